"""Stand-in backend: the work behind the publishing endpoints (publishing notes and cases) that the
generic kinds of routes.py do not cover. routes.py imports this module at its end."""
import routes
from routes import d, select, MINE


def k_second_space(ctx):
    """getSecondSpace: spaceId 0 gives every first-level space with its children in childSpaces;
    any other id gives that space's children."""
    spaces = ctx.store.coll('spaces')
    pid = str(ctx.req.get('spaceId', default='0'))
    kids = lambda p: [r for r in spaces if str(r.get('parentId')) == p]
    if pid == '0':
        return [dict(r, childSpaces=kids(str(r['id']))) for r in kids('0')]
    return [dict(r, childSpaces=[]) for r in kids(pid)]


def k_del_works_file(ctx):
    """delWorksFile: drops the picture with this id from the signed-in user's saved cases."""
    fid = str(ctx.req.get('id', default=''))
    found = False
    for work in select(ctx, '@accountId contentType=2', 'contents'):
        for space in work.get('workFiles') or []:
            for group in space.get('groupList') or []:
                pics = group.get('picList') or []
                keep = [p for p in pics if str(p.get('id')) != fid]
                found = found or len(keep) != len(pics)
                group['picList'] = keep
    if not found:
        ctx.fail(404, '数据不存在')
    return True


routes.KINDS.update({'secondSpace': k_second_space, 'delWorksFile': k_del_works_file})
routes.TABLE.update({
    'getSecondSpace': d('secondSpace'),
    'delWorksFile': d('delWorksFile', **MINE),
    'getMarketAppProjectList': d('page', 'projects', '~keyWord:cusName|cusCode|propertyName|projectAddress'),
})
