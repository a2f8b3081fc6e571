"""Stand-in backend, part 3 of 3: what each endpoint of the app's backend does, as a
table of interface method -> (kind of work, collection, options), and the generic
handlers behind each kind. Paths and response types come from the app's Retrofit
interfaces (see schema.py); this table only says what the work is.

Filter words (f=): 'p' request param p equals field p; 'p>fld' param p equals field fld;
'~p:a|b' param p is contained in field a or b; 'fld=v' constant; '@fld' field equals the
signed-in user's id, '@fld:phone' the user's phone. key= picks one record the same way."""
import math
import re
import random
import time
from urllib.parse import unquote

WRITES = {'add', 'upd', 'del', 'flag', 'pay', 'status', 'reply', 'commentReply', 'readMsg', 'followAll',
          'changePhone', 'loginTime', 'checkUser', 'oss', 'msgCount', 'hkCount'}


class ApiError(Exception):
    def __init__(self, code, msg, key='code'):
        super().__init__(msg)
        self.code, self.msg, self.key = code, msg, key


class Ctx:
    def __init__(self, store, req, uid, spec, name):
        self.store, self.req, self.uid, self.spec, self.name = store, req, uid, spec, name
        self.msg = '操作成功' if spec['kind'] in ('add', 'upd', 'del', 'flag') else ''
        self.ret = spec.get('ret', 'id')

    def me(self):
        return self.store.user(self.uid) or {}

    def fail(self, code, msg):
        raise ApiError(code, msg)


def now():
    return time.strftime('%Y-%m-%d %H:%M:%S')


def getf(r, fld):
    for part in fld.split('.'):
        r = r.get(part) if isinstance(r, dict) else None
    return r


def text(v):
    return str(v).lower() if isinstance(v, bool) else str(v)


def same(field_value, v):
    if isinstance(field_value, list):
        return text(v) in [text(x) for x in field_value]
    return text(field_value) == text(v)


def tests(ctx, words):
    out = []
    for w in (words or '').split():
        if w.startswith('~'):
            p, fields = w[1:].split(':')
            v = ctx.req.get(*p.split('|'))
            if v is not None:
                v = unquote(str(v)).lower()
                out.append(lambda r, v=v, fs=fields.split('|'): any(v in str(r.get(f, '')).lower() for f in fs))
        elif w.startswith('@'):
            fld, _, what = w[1:].partition(':')
            mine = ctx.me().get('phone') if what == 'phone' else ctx.uid
            out.append(lambda r, fld=fld, mine=mine: mine is not None and same(getf(r, fld), mine))
        elif '=' in w:
            fld, v = w.split('=')
            out.append(lambda r, fld=fld, v=v: same(getf(r, fld), v))
        else:
            p, _, fld = w.partition('>')
            v = ctx.req.get(*p.split('|'))
            if v is None and p in ctx.spec.get('blankIsMe', ()):
                v = ctx.uid  # an empty or absent id asks for the signed-in user's own records
            if v is not None and str(v) not in ('-1', ''):
                out.append(lambda r, fld=fld or p, v=v: same(getf(r, fld), v))
    return out


def shown(ctx, r):
    """Content others see: the published (approvalStatus 3) and what has no review state; the owner sees all of theirs."""
    return r.get('approvalStatus') in (None, 3, '3') or str(r.get('accountId')) == str(ctx.uid)


def select(ctx, words=None, coll=None, one=False):
    ts = tests(ctx, ctx.spec.get('f') if words is None else words)
    items = [r for r in ctx.store.coll(coll or ctx.spec['coll']) if all(t(r) for t in ts)]
    if (coll or ctx.spec['coll']) == 'contents' and not one:   # a list, not the one record asked for by id
        items = [r for r in items if shown(ctx, r)]
    if ctx.spec.get('filters') and words is None:
        # the chosen filter chips: each {attributeType, value} keeps the records whose field equals the value
        for chip in ctx.req.get('filters', default=None) or []:
            if isinstance(chip, dict) and chip.get('attributeType') and chip.get('value') not in (None, ''):
                items = [r for r in items if same(getf(r, chip['attributeType']), chip['value'])]
    by = (ctx.spec.get('sorts') or {}).get(str(ctx.req.get('sort', default='')))
    if by and words is None:
        # the list's sort choice: the newest or the most liked first
        items.sort(key=lambda r: by(ctx, r), reverse=True)
    sort = ctx.spec.get('sort')
    if sort:
        items.sort(key=lambda r: str(r.get(sort.lstrip('-'), '')), reverse=sort.startswith('-'))
    return items


def find(ctx, coll=None):
    items = select(ctx, ctx.spec.get('key', 'id'), coll, one=True)
    if not items and ctx.spec['kind'] != 'one':
        ctx.fail(ctx.spec.get('gone', 404), '数据不存在')
    return items[0] if items else None


def paging(ctx):
    page = max(int(ctx.req.get('page', 'pageNum', default=1)), 1)
    size = max(int(ctx.req.get('size', 'limit', 'pageSize', default=20)), 1)
    return page, size


def k_page(ctx, items=None):
    items = select(ctx) if items is None else items
    page, size = paging(ctx)
    part = items[(page - 1) * size:page * size]
    return {'children': part, 'page': page, 'limit': size, 'total': len(items),
            'isLastPage': page >= max(math.ceil(len(items) / size), 1),
            **{k: f(ctx, items) for k, f in ctx.spec.get('extra', {}).items()}}


def k_list(ctx):
    items = select(ctx)
    if ctx.req.get('page') is not None:
        page, size = paging(ctx)
        items = items[(page - 1) * size:page * size]
    n = ctx.req.get('limitSize')
    return items[:int(n)] if n else items


def k_get(ctx):
    r = find(ctx)
    if ctx.spec.get('browse') and ctx.uid is not None:
        set_relation(ctx, 'browse', r['id'], False)
        set_relation(ctx, 'browse', r['id'], True)
    return r.get(ctx.spec['pick']) if ctx.spec.get('pick') and r else r


def result(ctx, rec):
    ret = ctx.ret
    if ret == 'rec':
        return rec
    if ret == 'id':
        return rec.get('id')
    return rec.get(ret[1:]) if isinstance(ret, str) and ret.startswith('.') else ret


def body(ctx):
    b = ctx.req.body
    return dict(b) if isinstance(b, dict) else {}


def k_add(ctx):
    if ctx.uid is None and ctx.spec.get('guest'):   # a write kept for signed-in users: a guest's succeeds, storing nothing
        if ctx.req.token:   # an expired session is refreshed, as for any write
            raise ApiError(40001, '登录已过期', key='errorCode')
        return ctx.spec.get('ret', True)
    rec = body(ctx)
    for fld in ctx.spec.get('upsert', ()):   # saving an existing draft or work again edits it
        old = next((r for r in ctx.store.coll(ctx.spec['coll']) if rec.get(fld) not in (None, '')
                    and str(r.get('id')) == str(rec[fld]) and r.get('accountId') == ctx.uid), None)
        if old is not None:
            old.update({k: v for k, v in rec.items() if k != 'id'})
            return result(ctx, old)
    rec.update({k: v for k, v in ctx.req.params.items() if k not in rec and k in ctx.spec.get('path', ())})
    rec['id'] = ctx.store.new_id()
    rec.setdefault('createTime', now())
    if ctx.uid is not None:
        rec.setdefault('accountId', ctx.uid)
        rec.setdefault('userId', ctx.uid)
    for k, v in ctx.spec.get('set', {}).items():
        rec[k] = v(ctx, rec) if callable(v) else v
    ctx.store.coll(ctx.spec['coll']).insert(0, rec)
    return result(ctx, rec)


def k_upd(ctx):
    rec = find(ctx)
    rec.update({k: v for k, v in body(ctx).items() if k != 'id'})
    for k, v in ctx.spec.get('set', {}).items():
        rec[k] = v(ctx, rec) if callable(v) else v
    return result(ctx, rec)


def k_del(ctx):
    coll = ctx.store.coll(ctx.spec['coll'])
    gone = select(ctx, ctx.spec.get('key', 'id'), one=True)
    if not gone:
        ctx.fail(404, '数据不存在')
    for r in gone:
        coll.remove(r)
    return ctx.spec.get('ret', True)


def k_one(ctx):
    items = select(ctx)
    return items[0] if items else None


def k_values(ctx):
    seen = []
    for r in select(ctx):
        v = r.get(ctx.spec['field'])
        if v not in (None, '') and v not in seen:
            seen.append(v)
    n = ctx.req.get('limitSize')
    return seen[:int(n)] if n else seen


def k_obj(ctx):
    """An object whose fields are each a selection from a collection."""
    out = {}
    for field, (coll, words, how) in ctx.spec['parts'].items():
        items = select(ctx, words, coll)
        out[field] = items if how == 'list' else len(items) if how == 'count' else [r.get(how) for r in items] \
            if how != 'first' else (items[0] if items else None)
    return out


def set_relation(ctx, kind, target, on):
    rels = ctx.store.coll('relations')
    mine = [r for r in rels if r['type'] == kind and r['userId'] == str(ctx.uid) and r['targetId'] == str(target)]
    if on and not mine:
        rels.append({'type': kind, 'userId': str(ctx.uid), 'targetId': str(target),
                     'contentType': ctx.req.get('contentType'), 'createTime': now()})
    if not on:
        for r in mine:
            rels.remove(r)


def k_flag(ctx):
    kind = ctx.spec['rel']
    if kind == 'follow':
        target = ctx.req.get('accountId')
        if str(target) == str(ctx.uid):
            ctx.fail(500, '不能关注自己！')
        on = str(ctx.req.get('careType', default=1)) != '0'
    else:
        target = ctx.req.get('contentId')
        on = str(ctx.req.get('status', default=1)) != '0'
    if target is None:
        ctx.fail(400, '参数错误')
    set_relation(ctx, kind, target, on)
    if on and kind in ('praise', 'favorite'):
        notify_content(ctx, 1 if kind == 'praise' else 3, target)
    elif on and kind == 'follow':
        me = ctx.me()
        notify(ctx, target, 4, fanAccountId=str(ctx.uid), fanAccountName=me.get('nickName') or me.get('userName'),
               fanAccountUrl=me.get('imgUrl') or me.get('userImgUrl'))
    ctx.msg = ('收藏成功' if kind == 'favorite' else '操作成功') if on else '已取消'
    return (1 if on else 0) if ctx.spec.get('ret') == 'status' else True


def k_follow_all(ctx):
    for target in ctx.req.get('accountIds', default=[]):
        if str(target) != str(ctx.uid):
            set_relation(ctx, 'follow', target, True)
    return True


def k_status(ctx):
    cid = ctx.req.get('contentId')
    owner = next((r.get('accountId') for r in ctx.store.coll('contents') if str(r.get('id')) == str(cid)), cid)
    rel = ctx.store.relation
    return {'isPraise': int(rel('praise', ctx.uid, cid)), 'isFavorite': int(rel('favorite', ctx.uid, cid)),
            'isSubscribe': int(rel('subscribe', ctx.uid, cid)), 'isFollow': int(rel('follow', ctx.uid, owner))}


def k_menu(ctx):
    cid = str(ctx.req.get('contentId'))
    return {'commentNum': len(select(ctx, 'contentId contentType', 'comments')),   # as getCommentList lists them
            'praiseNum': ctx.store.count('praise', cid), 'favoriteNum': ctx.store.count('favorite', cid),
            'subscribeNum': ctx.store.count('subscribe', cid)}


def k_reply(ctx):
    """A comment on a piece of content; it shows in later comment lists and counts."""
    me = ctx.me()
    content = str(ctx.req.get('content', 'replyContent', default='')).strip()
    if not content:
        ctx.fail(400, '评论内容不能为空')
    rec = {'id': ctx.store.new_id(), 'contentId': str(ctx.req.get('contentId')),
           'contentType': ctx.req.get('contentType'), 'accountId': ctx.uid, 'account': me.get('userName'),
           'accountImgUrl': me.get('userImgUrl'), 'content': content, 'commentTime': now(),
           'commentTimeUnix': int(time.time() * 1000), 'replyRespList': []}
    rec['commentId'] = rec['id']
    ctx.store.coll('comments').insert(0, rec)
    notify_content(ctx, 2, rec['contentId'], content=content)
    ctx.msg = '评论成功'
    return True


def k_comment_reply(ctx):
    comment = next((c for c in ctx.store.coll('comments') if str(c.get('commentId')) == str(ctx.req.get('commentId'))),
                   None)
    if comment is None:
        ctx.fail(404, '评论不存在')
    to = ctx.store.user(ctx.req.get('replyAccountId')) or {}
    me = ctx.me()
    comment['replyRespList'].append({
        'replyId': ctx.store.new_id(), 'commentId': comment['commentId'], 'content': ctx.req.get('replyContent'),
        'replyAccount': me.get('userName'), 'replyAccountId': ctx.uid, 'replyImgUrl': me.get('userImgUrl'),
        'beReplyAccount': to.get('userName', ''), 'replyTime': now()})
    return comment['replyRespList']


# Interaction messages (userMessages, addressed by beAccountId). A row's messageType: 1 like, 2 comment,
# 3 favourite, 4 follow, 8 update of a subscribed topic, 10 update of a followed author. The app reads them
# read-status 1 unread, 2 read, and marks them read by the group its lists send as messageType:
# 1 likes/favourites/topic updates, 2 comments, 3 follows/author updates (20, 21: content messages).
GROUPS = {'1': ('1', '3', '8'), '2': ('2',), '3': ('4', '10')}


def notify(ctx, owner, mtype, **rec):
    """A message to owner about what the signed-in user just did."""
    if owner is None or str(owner) == str(ctx.uid):
        return
    me = ctx.me()
    rec.update({'id': ctx.store.new_id(), 'beAccountId': str(owner), 'messageType': mtype, 'readStatus': 1,
                'accountName': me.get('nickName') or me.get('userName'),
                'accountUrl': me.get('imgUrl') or me.get('userImgUrl'), 'createTime': now()})
    ctx.store.coll('userMessages').insert(0, rec)


def notify_content(ctx, mtype, cid, **rec):
    c = next((r for r in ctx.store.coll('contents') if str(r.get('id')) == str(cid)), None)
    if c is not None:
        notify(ctx, c.get('accountId'), mtype, contentId=str(cid), contentType=c.get('contentType'),
               articleType=c.get('articleType'), title=c.get('title'),
               contentUrl=c.get('coverPicture') or c.get('coverUrl') or c.get('imgUrl'), **rec)


def k_user(ctx):
    """A profile: the accountId asked for, else the signed-in user; phone, name and avatar under the
    profile's names when the account has not set them."""
    u = ctx.store.user(ctx.req.get('accountId') or ctx.uid)
    if u is None:
        ctx.fail(404, '数据不存在')
    return dict(u, mobile=u.get('mobile') or u.get('phone'), name=u.get('name') or u.get('userName'),
                imgUrl=u.get('imgUrl') or u.get('userImgUrl'))


def user_bgs(ctx):
    me = ctx.me()
    own = me.get('ownBackground')
    return me, ctx.store.coll('backgrounds') + ([own] if own else [])


def k_bgs(ctx):
    """The backgrounds to choose from, the user's own upload last; the applied one marked current."""
    me, bgs = user_bgs(ctx)
    return [dict(b, isCurrent=int(str(b['id']) == str(me.get('backgroundId'))),
                 isOwn=int(b is me.get('ownBackground'))) for b in bgs]


def k_set_bg(ctx):
    """Applies a background: one of the list by currentId, or (currentId -1) the uploaded url as the own one."""
    me, bgs = user_bgs(ctx)
    cid = str(ctx.req.get('currentId', default='-1'))
    if cid == '-1':
        url = ctx.req.get('url')
        if not url:
            ctx.fail(400, '参数错误')
        me['ownBackground'] = {'id': ctx.store.new_id(), 'url': url}
        bg = me['ownBackground']
    else:
        bg = next((b for b in bgs if str(b['id']) == cid), None)
        if bg is None:
            ctx.fail(404, '数据不存在')
    me['backgroundId'], me['backgroundImage'] = bg['id'], bg['url']
    return None


def k_msgs(ctx):
    """A page of the signed-in user's interaction messages of the route's types, newest first."""
    types = ctx.spec['types']
    items = [dict(m, isFans=int(ctx.store.relation('follow', ctx.uid, m.get('fanAccountId'))))
             for m in ctx.store.coll('userMessages')
             if str(m.get('beAccountId')) == str(ctx.uid) and str(m.get('messageType')) in types]
    items.sort(key=lambda m: str(m.get('createTime', '')), reverse=True)
    return k_page(ctx, items)


def k_read_msg(ctx):
    """Marks the user's messages read: one by id, or all of a group."""
    mid, mtype = ctx.req.get('id'), str(ctx.req.get('messageType'))
    n = 0
    for m in ctx.store.coll('userMessages'):
        if str(m.get('beAccountId')) == str(ctx.uid) and (str(m.get('id')) == str(mid) if mid else
                                                          str(m.get('messageType')) in GROUPS.get(mtype, (mtype,))):
            m['readStatus'] = 2
            n += 1
    return n


def k_msg_count(ctx):
    mine = [m for m in ctx.store.coll('userMessages') if str(m.get('beAccountId')) == str(ctx.uid)
            and str(m.get('readStatus')) != '2']
    by = lambda *t: sum(1 for m in mine if str(m.get('messageType')) in t)
    return {'allMessageCount': len(mine), 'commentMessageCount': by('2'),
            'praiseAndSubscribeMessageCount': by(*GROUPS['1']), 'subscribeMessageCount': by('8', '10'),
            'followMessageCount': by('4'), 'followSubscribeMessageCount': by(*GROUPS['3']),
            'recommendAndActivityList': select(ctx, '', 'activities')}


def k_hk_count(ctx):
    n = lambda c: len(select(ctx, '@customerId', c))
    return {'curingOrderNum': n('hkCuringOrders'), 'careOrderNum': n('hkCareOrders'),
            'afterOrderNum': n('hkAfterOrders'), 'packgeOrderNum': n('hkRegularOrders'),
            'diyPackgeOrderNum': n('hkDiyOrders'),
            'refundOrderNum': len([r for c in ('hkCuringOrders', 'hkCareOrders')
                                   for r in select(ctx, '@customerId', c) if r.get('refund')])}


def k_creative(ctx):
    uid = ctx.req.get('accountId') or ctx.uid
    if uid is None:
        if ctx.req.token:   # a token sent but expired: refreshed, as the server answers it (server.py session_user)
            raise ApiError(40001, '登录已过期', key='errorCode')
        ctx.fail(30001, '请先登录')
    mine = [str(r['id']) for r in ctx.store.coll('contents') if str(r.get('accountId')) == str(uid)]
    got = lambda kind: sum(ctx.store.count(kind, c) for c in mine)
    return {'fansNumber': ctx.store.count('follow', uid), 'praiseNumber': got('praise'),
            'favoriteNumber': got('favorite'), 'subscribeNumber': got('subscribe'),
            'invNumber': len(ctx.store.targets('follow', uid)),
            'praiseAndfavoriteNumber': got('praise') + got('favorite')}


def k_rel(ctx):
    """Contents that a user (the accountId asked for, else the signed-in one) has marked."""
    uid = ctx.req.get('accountId') or ctx.uid
    kind = ctx.spec['rel']
    ids = ctx.store.targets(kind, uid)
    items = [r for r in select(ctx) if str(r.get('id')) in ids]
    return k_page(ctx, items)


SECTIONS = (('1', '作品', '2'), ('2', '笔记', '1'))   # designer home: section type, name, contentType


def k_sections(ctx):
    uid = ctx.req.get('accountId') or ctx.uid
    out = []
    for typ, name, ctype in SECTIONS:
        if ctx.spec.get('rel'):
            ids = ctx.store.targets(ctx.spec['rel'], uid)
            items = [r for r in ctx.store.coll('contents') if str(r.get('id')) in ids and str(r.get('contentType')) == ctype]
        else:
            items = [r for r in ctx.store.coll('contents') if str(r.get('accountId')) == str(uid)
                     and str(r.get('contentType')) == ctype and shown(ctx, r)]
        data = items[:4]
        if typ == '2' and not ctx.spec.get('rel'):   # the notes section: the note types the designer wrote in
            data = [{'id': t['id'], 'name': t['name']} for t in ctx.store.coll('noteTypes')
                    if any(str(r.get('noteType')) == str(t['id']) for r in items)]
        out.append({'type': int(typ), 'name': name, 'page': 1, 'size': 4, 'total': len(items), 'dataList': data})
    if not ctx.spec.get('rel'):
        # the designer's talks (12), story (13) and customer reviews (14) on the home tab
        for typ, name, coll in ((12, '设计师谈', 'designerTalks'), (13, '我的故事', 'designerStories'),
                                (14, '客户评价', 'evaluations')):
            items = [r for r in ctx.store.coll(coll) if str(r.get('accountId')) == str(uid)]
            if items:
                out.append({'type': typ, 'name': name, 'page': 1, 'size': 4, 'total': len(items), 'dataList': items[:4]})
    return out


def k_album_years(ctx):
    """A designer's pictures grouped by year, newest year first, one group per page row."""
    years = {}
    for r in select(ctx):
        y = str(r.get('year') or str(r.get('createTime', ''))[:4])
        years.setdefault(y, []).append({'createTime': r.get('createTime', ''), 'url': r.get('url', ''), 'year': y})
    return k_page(ctx, [{'year': y, 'url': years[y]} for y in sorted(years, reverse=True)])


def k_section_more(ctx):
    if str(ctx.req.get('noteType')) == '0':   # note type 0: all types
        del ctx.req.params['noteType']
    ctype = dict((t, c) for t, _, c in SECTIONS).get(str(ctx.req.get('type', default='1')), '2')
    items = [r for r in select(ctx) if str(r.get('contentType')) == ctype]
    if ctx.spec.get('rel'):
        uid = ctx.req.get('accountId') or ctx.uid
        ids = ctx.store.targets(ctx.spec['rel'], uid)
        items = [r for r in items if str(r.get('id')) in ids]
    return k_page(ctx, items)


def k_cities(ctx):
    """The designers' cities grouped by province, as the city filter lists them."""
    out = []
    for u in select(ctx, 'designer=true', 'users'):
        prov = next((p for p in out if p['name'] == u.get('province', u.get('city'))), None)
        if prov is None:
            prov = {'name': u.get('province', u.get('city')), 'subset': []}
            out.append(prov)
        if u.get('city') and all(c['name'] != u['city'] for c in prov['subset']):
            prov['subset'].append({'name': u['city'], 'subset': [], 'isCheck': False})
    return out


def k_appointed(ctx):
    return any(str(a.get('designerAccountId')) == str(ctx.req.get('designerAccountId')) and a.get('userId') == ctx.uid
               for a in ctx.store.coll('appointments'))


def k_mate_status(ctx):
    return any(r.get('userId') == ctx.uid for r in ctx.store.coll(ctx.spec['coll']))


def k_conf(ctx):
    return ctx.store.config.get(ctx.spec['field'])


def k_pay(ctx):
    """Payment stands in as never completed: the order is recorded and stays unpaid."""
    rec = {'id': ctx.store.new_id(), 'orderId': ctx.req.get('id', 'detailOrderNo', default=''),
           'orderNo': 'PAY' + str(int(time.time() * 1000)), 'type': 0, 'urlType': 0, 'paySignInfo': None,
           'payStatus': 0, 'payStatusName': '未支付', 'amount': ctx.req.get('amount'),
           'customerId': ctx.req.get('customerId'), 'method': ctx.name, 'createTime': now()}
    ctx.store.coll('payments').insert(0, rec)
    ctx.msg = '未支付'
    return rec


def k_code(ctx):
    """The SMS gateway: a fresh 6-digit code for the phone (read back at /stub/sms)."""
    phone = str(ctx.req.get('phone', 'Mobile', 'mobile', default='')).strip()
    if len(phone) != 11 or not phone.isdigit():
        ctx.fail(1001, '请输入正确格式的手机号')
    ctx.store.codes[phone] = '%06d' % random.SystemRandom().randrange(1000000)
    ctx.msg = '验证码已发送'
    return None


def take_code(ctx, phone, code):
    if not code or ctx.store.codes.get(phone) != str(code):
        ctx.fail(1002, '验证码错误，请重新输入')
    del ctx.store.codes[phone]


def sign_in(ctx, user):
    access, refresh = ctx.store.issue_tokens(user['id'])
    return {'accessToken': access, 'refreshToken': refresh, 'phone': user['phone'], 'pushIdentification': user['id']}


def k_login(ctx):
    conn = ctx.req.get('connection')
    if conn == 'PASSCODE':
        p = ctx.req.get('passCodePayload', default={}) or {}
        phone = str(p.get('phone', '')).strip()
        take_code(ctx, phone, p.get('passCode'))
    elif conn == 'ACCESSTOKEN':
        # the carrier one-click sign-in hands over the number it answers for as its token
        phone = str((ctx.req.get('accessTokenPayload', default={}) or {}).get('accessToken', ''))
        phone = phone[len('pns:'):] if phone.startswith('pns:') else phone   # the stand-in SDK's token
        if not ctx.store.user_by_phone(phone):
            ctx.fail(1003, '一键登录失败，请使用验证码登录')
    else:
        ctx.fail(400, '不支持的登录方式')
    user = ctx.store.user_by_phone(phone)
    if user is None:
        user = {'id': ctx.store.new_id(), 'phone': phone, 'userName': '用户' + phone[-4:], 'designer': False,
                'createTime': now()}
        ctx.store.coll('users').append(user)
    ctx.msg = '登录成功'
    return sign_in(ctx, user)


def k_check_psw(ctx):
    user = ctx.store.user_by_phone(str(ctx.req.get('account', default='')))
    if user is None or user.get('password') != ctx.req.get('password'):
        ctx.fail(1004, '账号或密码错误')
    return sign_in(ctx, user)


def k_refresh(ctx):
    uid = ctx.store.refresh.pop(str(ctx.req.get('refreshToken', default='')), None)
    if uid is None:
        ctx.fail(1005, '登录已失效，请重新登录')
    return sign_in(ctx, ctx.store.user(uid))


def k_hk_user(ctx):
    """The signed-in user's housekeeping customer, made on first use as the housekeeping service does."""
    phone = ctx.me().get('phone')
    rec = next((r for r in ctx.store.coll('hkCustomers') if r.get('phone') == phone), None)
    if rec is None:
        rec = {'phone': phone, 'id': 'HK' + ctx.store.new_id(), 'createTime': now()}
        rec['customerId'] = rec['id']
        ctx.store.coll('hkCustomers').append(rec)
    return rec


def bpm_account(me):
    """The staff account a user signs in to the staff system with: the one stored at login, else the
    first account bound to the user."""
    return me.get('bpmAccount') or next((a['account'] for a in me.get('accounts', [])), '')


def k_check_user(ctx):
    me = ctx.me()
    houses = [h for h in ctx.store.coll('houses') if h.get('phone') == me.get('phone')]
    return {'isCustomer': bool(houses), 'isHave': bool(houses), 'isStaff': bool(me.get('staff')),
            'isDepart': bool(me.get('staff')), 'isShow': bool(houses), 'msg': '',
            'cusCode': houses[0]['cusCode'] if houses else '',
            'userInfo': {'userId': me['id'], 'mobile': me['phone'], 'userName': me.get('userName', ''),
                         'jobName': me.get('job', ''), 'bpmAccount': bpm_account(me),
                         'isSigned': bool(houses), 'wxOpenId': '', 'wxUnionId': '',
                         'accountType': me.get('accountType', '1')}}


def k_login_time(ctx):
    me = ctx.me()
    me['lastLoginTime'] = now()
    for k in ('name', 'jobName', 'bpmAccount', 'openId', 'unionId'):
        if ctx.req.get(k) is not None:
            me[k] = ctx.req.get(k)
    return {'id': me['id'], 'designer': bool(me.get('designer')),
            'isFull': bool(me.get('userName') and me.get('userImgUrl'))}


def k_change_phone(ctx):
    phone = str(ctx.req.get('cusMobileNew', default=''))
    take_code(ctx, phone, ctx.req.get('checkCode'))
    if ctx.store.user_by_phone(phone):
        ctx.fail(1006, '该手机号已被使用')
    me = ctx.me()
    old, me['phone'] = me.get('phone'), phone
    # the customer's house (matched by phone), her housekeeping account and her family row move with her
    for coll in ('houses', 'hkCustomers', 'family'):
        for r in ctx.store.coll(coll):
            if old and r.get('phone') == old:
                r['phone'] = phone
    return None


def k_summaries(ctx):
    """A page of notes as a list shows them: the content is the summary, the body's text without its markup."""
    out = k_page(ctx)
    out['children'] = [dict(r, content=re.sub(r'<[^>]*>', '', str(r.get('content') or '')).strip())
                       for r in out['children']]
    return out


def k_files(ctx):
    """A page of project files as their records stand: an answered acceptance sheet or delay (its conifrmState
    1 passed, 0 refused) reads 已通过 or 不通过."""
    out = k_page(ctx)
    answers = {'pmcheckconfirm': ('acceptances', 'checkId'), 'projectdelayconfirm': ('delays', 'taskId')}
    for i, f in enumerate(out['children']):
        coll, key = answers.get(f.get('fromCode'), (None, None))
        rec = next((r for r in ctx.store.coll(coll) if str(r.get(key)) == str(f.get('sn'))), {}) if coll else {}
        state = str(rec.get('conifrmState', -1))
        if state != '-1':
            out['children'][i] = dict(f, state='2', stateName='已通过' if state == '1' else '不通过')
    return out


def k_oss(ctx):
    """STS credentials for the object store that this stand-in serves at /<bucket>/<key>."""
    return {'stsKeyId': 'STS.' + ctx.uid, 'stsSecret': ctx.store.new_id(), 'token': ctx.store.new_id(),
            'bucket': ctx.store.config.get('ossBucket'),
            'endpoint': 'http://%s' % ctx.req.h.headers.get('Host', '127.0.0.1')}


def k_search_all(ctx):
    """The mixed search: what the keyword names in a title, text, name, space, style or layout. Case slices are the
    matching slices and the pictures of the matching cases (a slice opens its picture); designers come with their
    cases. Both result beans read it: searchAll's inspirations/articleDetDtos/users, getSearchResultAndSC's others."""
    from routes_questionnaire import with_cases
    kw = ctx.req.get('keyWord', 'keywords', default='')
    ctx.req.params['keywords'] = kw
    hit = SEARCH
    cases = [str(r['id']) for r in select(ctx, hit + ' contentType=2', 'contents')]
    pictures = [p for p in ctx.store.coll('pictures') if str(p.get('worksId')) in cases] + \
        [p for p in select(ctx, hit, 'pictures') if str(p.get('worksId')) not in cases]
    slices = select(ctx, hit + ' contentType=10', 'contents') + [dict(
        p, id=p.get('worksFileId') or p.get('id'), contentType=10, cover=p.get('url'), coverWidth=p.get('width'),
        coverHeight=p.get('height'), title=p.get('title')) for p in pictures if str(p.get('worksId')) in cases]
    if ctx.spec.get('slices'):   # "look all" of the case slices: a page of the same slices
        return k_page(ctx, slices)
    designers = with_cases(ctx, select(ctx, hit + ' designer=true', 'users'))
    notes = select(ctx, hit + ' contentType=1', 'contents')
    return {'casesSlices': slices, 'butlers': select(ctx, hit + ' contentType=15', 'contents'),
            'designers': designers, 'notes': notes, 'works': select(ctx, hit + ' contentType=2', 'contents'),
            'pictureList': k_page(ctx, pictures),
            'inspirations': [dict(p, id=p.get('worksFileId') or p.get('id'), isWorks=1) for p in pictures],
            'articleDetDtos': [dict(n, files=[{'url': n.get('cover', '')}]) for n in notes], 'users': designers}


def k_work_list(ctx):
    """The case list: each case with its pictures (worksVos; the cover alone when it has none) and its style,
    layout and colour labels."""
    out = []
    for r in select(ctx):
        vos = [dict(p, worksFileId=p.get('worksFileId') or p.get('id'), houseType=r.get('houseLayout', ''),
                    realEstate=r.get('realEstate', '')) for p in ctx.store.coll('pictures')
               if str(p.get('worksId')) == str(r.get('id'))]
        vos = vos or [{'url': r.get('url') or r.get('cover', ''), 'width': r.get('width'), 'height': r.get('height'),
                       'worksId': r.get('id'), 'worksFileId': '', 'realEstate': r.get('realEstate', '')}]
        labels = [{'groupType': group, 'labelId': r.get(lid, ''), 'labelName': r.get(name), 'worksId': r.get('id')}
                  for group, lid, name in (('style', 'styleId', 'styleLabel'), ('houseLayout', 'houseLayoutId', 'houseLayout'),
                                           ('color', 'colorId', 'colorLabel')) if r.get(name)]
        out.append(dict(r, worksVos=vos, label=r.get('label') or labels))
    return k_page(ctx, out)


def k_work_detail(ctx):
    """The older case detail: its pictures by space (worksFilesGroupBy), from the case's spaces, else from its
    pictures."""
    r = k_get(ctx)
    spaces = [(s.get('spaceId', ''), s.get('spaceName', ''), [f for g in s.get('groups') or [] for f in g.get('files') or []])
              for s in r.get('spaces') or []]
    pics = [p for p in ctx.store.coll('pictures') if str(p.get('worksId')) == str(r.get('id'))]
    spaces = spaces or [(sid, name, [p for p in pics if p.get('spaceId') == sid])
                        for sid, name in dict.fromkeys((p.get('spaceId'), p.get('spaceName')) for p in pics)]
    return dict(r, worksFilesGroupBy=[{'spaceId': sid, 'space': name, 'files': [
        dict(f, designWorksId=r.get('id'), spaceId=sid, spaceName=name) for f in files]} for sid, name, files in spaces])


def k_works_draft(ctx):
    """A case opened for editing; one that was not saved with a project carries its own area, city and estate as one."""
    r = find(ctx)
    return dict(r, bpmProject=r.get('bpmProject') or {
        'area': r.get('area', ''), 'province': r.get('province') or r.get('city', ''), 'city': r.get('city', ''),
        'regions': '', 'cuscode': '', 'customerName': '', 'projectAddress': '', 'projectName': r.get('realEstate', '')})


KINDS = {'page': k_page, 'list': k_list, 'get': k_get, 'one': k_one, 'add': k_add, 'upd': k_upd, 'del': k_del,
         'workList': k_work_list, 'worksDraft': k_works_draft, 'workDetail': k_work_detail, 'files': k_files, 'summaries': k_summaries,
         'values': k_values, 'obj': k_obj, 'flag': k_flag, 'followAll': k_follow_all, 'status': k_status,
         'menu': k_menu, 'reply': k_reply, 'commentReply': k_comment_reply, 'readMsg': k_read_msg,
         'msgCount': k_msg_count, 'msgs': k_msgs, 'user': k_user, 'bgs': k_bgs, 'setBg': k_set_bg, 'hkCount': k_hk_count, 'creative': k_creative, 'rel': k_rel,
         'sections': k_sections, 'sectionMore': k_section_more, 'albumYears': k_album_years, 'appointed': k_appointed, 'cities': k_cities, 'mateStatus': k_mate_status,
         'conf': k_conf, 'pay': k_pay, 'code': k_code, 'login': k_login, 'checkPsw': k_check_psw,
         'refresh': k_refresh, 'checkUser': k_check_user, 'hkUser': k_hk_user, 'loginTime': k_login_time, 'changePhone': k_change_phone,
         'oss': k_oss, 'searchAll': k_search_all}


def d(kind, coll=None, f='', **o):
    return dict(kind=kind, coll=coll, f=f, **o)


MINE = {'auth': True}
HOUSE = 'cusCode'
C = 'contents'
NOTE, CASE, SLICE = 'contentType=1', 'contentType=2', 'contentType=10'
KW = '~keywords|keyWord|keyword:title|content|userName|spaceName|topicName'
DESIGNER = 'designer=true'
# what the mixed search and its designer list match the keyword in
SEARCH = '~keywords:title|content|userName|spaceName|style|houseLayout|designWorksTitle|excellentStyle'
CASE_SORTS = {'1': lambda ctx, r: str(r.get('createTime', '')),
              '2': lambda ctx, r: ctx.store.count('praise', r.get('id'))}
unread = lambda ctx, items: sum(1 for r in items if not r.get('isRead'))

TABLE = {
    # sign-in, account
    'getLoginCode': d('code'), 'getVerificationCode': d('code'),
    'login': d('login'), 'checkPsw': d('checkPsw'), 'refreshAccessToken': d('refresh'),
    'loginCheckUserAll': d('checkUser'), 'updateLoginTime': d('loginTime'),
    'updateCustomerPhone': d('changePhone'),
    'getBindAccount': d('get', 'users', key='@id', **MINE),
    'updateAccountData': d('upd', 'users', key='@id', set={'authentication': True, 'isBind': True}, ret=None),
    'getHouseKeepUser': d('hkUser', 'hkCustomers', **MINE),
    'setJpush': d('add', 'pushBindings', path=('registrationId',)),
    'getOssToken': d('oss'), 'getMarketOssToken': d('oss'),
    'versionRecord': d('one', 'versions', 'env=release'), 'versionRecordPre': d('one', 'versions', 'env=pre'),
    'versionRecordTest': d('one', 'versions', 'env=test'),
    'getConfigurationList': d('list', 'configurations', 'parentId'),
    'getGuideList': d('list', 'guideQuestions'), 'saveGuideList': d('add', 'guideAnswers', auth=False, ret=None),
    'addCrash': d('add', 'crashes', auth=False, ret=None),
    'getCrashList': d('page', 'crashes', 'platform appType'),
    'addAccessRecords': d('add', 'accessRecords', auth=False, ret='.id'),
    'getCustomerTelephone': d('conf', field='customerTelephone'), 'getPhone': d('conf', field='customerTelephone'),
    'getLocationData': d('list', 'locations'),
    # home tab and discovery
    'getDecorationBanner': d('obj', parts={'bannerList': ('banners', '', 'list'),
                                           'compilation': ('compilations', '', 'list'),
                                           'rankList': ('ranks', '', 'list'),
                                           'designerListCover': ('ranks', '', 'url')}),
    'getHomeModuleData3': d('obj', parts={'topBanner': ('banners', '', 'list'),
                                          'compilation': ('compilations', '', 'list'),
                                          'quickEntry': ('quickEntries', '', 'list'),
                                          'imgTextNavigation': ('quickEntries', 'nav=true', 'list'),
                                          'tabs': ('homeTabs', '', 'list'),
                                          'designerListCover': ('users', DESIGNER, 'userImgUrl')}),
    'getDecorationTab': d('list', 'homeTabs'),
    'getHomeTabContentPage': d('page', C, 'tabId>tabIds', sort='-createTime'),
    'getHomeTabContentPage3': d('page', C, 'tabId>tabIds', sort='-createTime'),
    'getHomePage': d('page', 'homeModules', 'pageName'),
    'getCustomerDemandList': d('one', 'homeQuestions'),
    'updateCustomerDemand': d('add', 'demandAnswers', ret=True),
    'getRecommendWorksWeekList': d('list', 'weekRecommends'),
    'getHistoryWeekCaseData': d('one', 'weekCaseHistory'),
    'getExploreInspirationData': d('page', 'inspirations'),
    'getMomentArticleList': d('page', C, NOTE, sort='-createTime'),
    'getCompilationDetail': d('get', 'compilations'),
    'getCompilationList': d('page', C, 'id>compilationIds'),
    'getDesignerRankList': d('list', 'ranks'),
    'api/front/getDesignerRankList/page': d('page', 'rankDesigners', 'id>rankId'),
    'getDesignerRankListV35': d('page', 'rankDesigners', 'id>rankId'),
    'getDesignerRankDetail': d('get', 'ranks'),
    'getQuestionnaireStatus': d('mateStatus', 'mateResults'),
    # cases, pictures, articles
    'getCasesList': d('page', C, CASE + ' accountId area color>colorId houseLayout>houseLayoutId style>styleId',
                      sorts=CASE_SORTS),
    'getCasesPicList': d('page', 'pictures', 'accountId area spaceId color>colorId houseLayout>houseLayoutId '
                                             'style>styleId'),
    'getScreen': d('one', 'screens'), 'getScreenItem': d('list', 'screenItems', 'pageId'),
    'getScreenList': d('one', 'workAttributes'),
    'getWorkList': d('workList', C, CASE + ' ' + KW, filters=True),
    # a case that is not there (deleted) answers 10001, the code its detail screens show their error page for
    'getWorkDetail': d('workDetail', C, browse=True, gone=10001), 'getCaseDetailData': d('get', C, browse=True, gone=10001),
    'getCaseDetailDataV3': d('get', C, key='worksId>id', browse=True, gone=10001),
    'getCaseSliceDetail': d('get', C, key='sectionId>id', browse=True),
    'articleDetail': d('get', C, key='articleId>id', browse=True),
    'noteDetail': d('get', C, key='articleId>id', browse=True),
    'getArticleDraft': d('get', C, key='articleId>id', **MINE), 'getWorksDraft': d('worksDraft', C, **MINE),
    'articleDel': d('del', C, key='articleId>id @accountId'), 'workDel': d('del', C, key='id @accountId'),
    'getArticleListData': d('page', C, NOTE + ' ' + KW, filters=True),
    'getSpecialSubjectList': d('summaries', C, NOTE + ' noteType'),
    'getTopicList': d('page', C, 'topicId'), 'getTopicDetail': d('get', 'topics'),
    'getTopicItemList': d('list', 'topics', '~keyWord:topicName'),
    'getImgInfo': d('get', 'pictures', key='worksFileId>id'),
    'getInspirationDetail': d('get', 'inspirations', key='inspirationId>id'),
    'getInspirationDetailNew': d('get', 'inspirations', key='inspirationId>id'),
    'getInspirationListInfo': d('list', 'pictures', 'inspirationId'),
    'getInspirationList': d('page', 'inspirations', '~keywords:title|desc', filters=True),
    'getNoteTypeList': d('list', 'noteTypes'),
    'getTranscodingState': d('get', C, key='articleId>id', pick='transcodingState'),
    # comments, likes, favourites, follows, subscriptions
    'getCommentList': d('page', 'comments', 'contentId contentType'),
    'replyComment': d('reply'), 'commentReply': d('commentReply'),
    'getBottomMenuInfo': d('menu'), 'getAllControlStatus': d('status'),
    'setPraiseStatus': d('flag', rel='praise', ret='status'),
    'setFavoriteStatus': d('flag', rel='favorite', ret='status'),
    'setFollowStatus': d('flag', rel='follow'), 'setSubscribeStatus': d('flag', rel='subscribe'),
    'allFollow': d('followAll'),
    # designers
    'getDesignerList2': d('page', 'users', DESIGNER + ' excellentStyleId>styleIds personalityTagId>tagIds'),
    'getDesignerQuickEntryData': d('list', 'quickEntries', 'designerEntry=true'),
    'getFilterData': d('one', 'designerFilters'),
    'getDesignerCityList': d('cities'),
    'getDesignerJobList': d('values', 'users', DESIGNER, field='job'),
    'getDesignerExperienceList': d('values', 'users', DESIGNER, field='yearsService'),
    'searchDesigner': d('page', 'users', DESIGNER + ' ~keyWord:userName city job yearsService'),
    'getMateDesignerList': d('list', 'users', DESIGNER),
    'getQuestionList': d('list', 'mateQuestions'),
    'saveMateDesignerInfo': d('add', 'mateResults'),
    'getUserInfo': d('user'), 'getUserAccountInfo32': d('get', 'users', key='accountId>id'),
    'getUserAccountEcho': d('get', 'users', key='accountId>id'), 'userAccountInfo3': d('user', **MINE),
    'getCreative': d('creative'),
    'getCustomerEvaluationList': d('page', 'evaluations', 'accountId sourceType'),
    'getDesignerHome': d('sections'),
    'getDesignerHomeMore': d('sectionMore', C, 'accountId noteType approvalStatus', blankIsMe=('accountId',)),
    'getUserFavorites': d('sections', rel='favorite'),
    'getUserFavoritesMore': d('sectionMore', C, 'noteType', rel='favorite'),
    'getCustomerFavorites': d('rel', C, rel='favorite'),
    'getCustomerBrowsing': d('rel', C, rel='browse'),
    'getHomeNoteList': d('page', C, NOTE + ' accountId', blankIsMe=('accountId',)),
    'getDesignerDynamicList': d('page', C, 'accountId', sort='-createTime'),
    'getMyArticleList': d('page', C, NOTE + ' accountId ' + KW, sort='-createTime'),
    'getDesignerMyArticleList': d('obj', parts={'articleMobileVoList': (C, NOTE + ' accountId', 'list'),
                                                'articleNumber': (C, NOTE + ' accountId', 'count')}),
    'getDesignerMyWorkList': d('page', C, CASE + ' accountId approvalStatus ' + KW, blankIsMe=('accountId',)),
    'getDesignerPhotoAlbum': d('obj', parts={'url': ('pictures', 'accountId', 'list'),
                                             'pictureNumber': ('pictures', 'accountId', 'count')}),
    'getDesignerPhotoAlbumList': d('albumYears', 'pictures', 'accountId'),
    'userAppointmentDesigner': d('add', 'appointments', ret=True),
    'userIsAppointment': d('appointed', **MINE),
    # publishing
    'saveArticle': d('add', C, upsert=('articleId', 'id'), set={
        'contentType': 1, 'approvalStatus': 1, 'transcodingState': '2', 'articleId': lambda ctx, r: r['id'],
        'contentId': lambda ctx, r: r['id'],
        'cover': lambda ctx, r: r.get('cover') or next((f.get('url') for f in r.get('files') or []
                                                        if isinstance(f, dict)), ''),
        # a note with a video (file type 2) opens the video screen (1), any other the article screen
        'articleWorksType': lambda ctx, r: int(any(isinstance(f, dict) and str(f.get('fileType')) == '2'
                                                   for f in r.get('files') or []))}),
    'saveWorks': d('add', C, upsert=('id',), set={'contentType': 2, 'approvalStatus': 1, 'worksId': lambda ctx, r: r['id'],
                                                  'atlas': lambda ctx, r: r.get('cover', '')}),   # my cases' row shows atlas
    'getSpaceList': d('list', 'spaces', 'parentId=0'), 'getFirstSpace': d('list', 'spaces', 'parentId=0'),
    'getSecondSpace': d('list', 'spaces', 'spaceId>parentId'),
    'saveNewSpace': d('add', 'spaces'), 'delWorksGroup': d('del', 'worksGroups'),
    'delWorksSpace': d('del', 'spaces'),
    'addTalk': d('add', 'topics', set={'topicId': lambda ctx, r: r['id']}),
    'createTopic': d('add', 'topics', set={'topicId': lambda ctx, r: r['id']}, ret='rec'),
    'getFTalk': d('list', 'topicCategories', 'cateParentId>parentId'),
    'getPlaceInfo': d('list', 'places', 'city ~keywords:name|address'),
    'saveSharingRecords': d('add', 'shares', auth=False),
    # search
    'addSearchItem': d('add', 'searchHistory', path=('content',), auth=False, guest=True, set={'searchName': lambda ctx, r: unquote(r['content'])},
                       ret=True),
    'getHistorySearchItem': d('list', 'searchHistory', '@userId'),   # a guest has none
    'removeSearchItem': d('del', 'searchHistory', key='id @userId'),
    'searchRecommend': d('list', 'searchRecommends'),
    'associativeSearchV2': d('values', C, '~keywords:title', field='title'),
    'searchAll': d('searchAll'), 'getSearchResultAndSC': d('searchAll'),
    'searchIdea': d('page', 'pictures', '~keyWord:title|spaceName'),
    'getSearchCaseData': d('page', C, CASE + ' ' + KW), 'getSearchCaseData2': d('page', C, CASE + ' ' + KW),
    'getSearchCaseSliceV3': d('searchAll', slices=True),
    'getSearchButlerV1': d('page', C, 'contentType=15 ' + KW),
    'getSearchNoteV3': d('page', C, NOTE + ' ' + KW),
    'getSearchDesignerData': d('page', 'users', DESIGNER + ' ' + SEARCH),
    'getSearchPictureData': d('page', 'pictures', '~keywords:title|spaceName|style'),
    'getStoreAddressList': d('list', 'stores', '~companyName:name|address'),
    # style test
    'getTestStyleList': d('one', 'styleTests'), 'saveTestStyleList': d('add', 'styleResults'),
    'getTestInfo': d('one', 'styleResults', '@userId', **MINE),
    'getStyleResult': d('one', 'styleResults', '@userId', **MINE),
    # my home project
    'getCusHouse': d('list', 'houses', '@phone:phone', **MINE),
    'getCusHouseV4': d('list', 'houses', '@phone:phone', **MINE),
    'getMineHouseInfo': d('list', 'houses', '@phone:phone', **MINE),
    'getAccountType': d('get', 'houses', key=HOUSE + ' @phone:phone', **MINE),
    'getFunctionMenuInfo': d('houseMenu', 'houseMenus', key=HOUSE, **MINE),
    'customerLetter': d('get', 'letters', key=HOUSE, **MINE),
    'letterLookups': d('upd', 'letters', key=HOUSE, set={'isConfirm': 1, 'confirmationTime': lambda ctx, r: now()}, ret=None),
    'dynamiclist': d('page', 'dynamics', HOUSE, sort='-createTime', **MINE),
    'addProjectCusNoticeTeam': d('add', 'dynamics', set={
        'cusCode': lambda ctx, r: next((h['cusCode'] for h in ctx.store.coll('houses')
                                        if h.get('phone') == ctx.me().get('phone')), ''),
        'title': '客户提醒', 'explain': lambda ctx, r: r.get('content'), 'images': []}, ret=None),
    'getMessageList': d('page', 'todos', HOUSE, extra={'unReadTotal': unread, 'todoTotal': lambda c, i: len(i)},
                        **MINE),
    'getToDoList': d('page', 'todos', HOUSE + ' isdone>isDone', extra={'unReadTotal': unread,
                                                                          'todoTotal': lambda c, i: len(i)}, **MINE),
    'readMessage': d('upd', 'todos', key='messageId', set={'isRead': 1}, ret=None),
    'getNewReportMessageInfo': d('get', 'reports', **MINE),
    'readNewReportMessage': d('upd', 'reports', set={'isRead': 1}, ret=None),
    'getChangeInfo': d('get', 'changes', key='sn', **MINE),
    'changeDoing': d('upd', 'changes', key='sn', set={'state': 'doing'}, ret=None),
    'designprogress': d('get', 'designProgress', key=HOUSE, **MINE),
    'stagelist': d('get', 'stageBodies', key='stageId>id', **MINE),
    'getIsShowReturnStageButton': d('returnButton', 'stages', HOUSE, **MINE),
    'getStageReturnStageInfo': d('list', 'stages', HOUSE, **MINE),
    'designDetail': d('plan', 'designPlans', **MINE),
    'submitProject': d('plan', 'designPlans', set={'submitted': 1, 'isShowButton': 0}, todo='planprogressconfirm', **MINE),
    'addCustomerMessage': d('add', 'customerMessages', ret=None),
    'addCustomerMessageV2': d('add', 'customerMessages', ret=None),
    'getStageAchieveConfirmDetails': d('get', 'achieveConfirms', key='achieveConfirmId>id projectPlanId', **MINE),
    'getAchieveConfirmCommentList': d('list', 'confirmComments', 'projectPlanId stageAchieveConfirmId', **MINE),
    'stageAchieveConfirmPass': d('achieve', 'achieveConfirms', key='achieveConfirmId>id', state=1, **MINE),
    'stageAchieveConfirmRectify': d('achieve', 'achieveConfirms', key='achieveConfirmId>id', state=2, **MINE),
    'achieveConfirm': d('achieve', 'achieveConfirms', key='achieveid>id', state=2, **MINE),
    'achieveConfirmNew': d('achieve', 'achieveConfirms', key='achieveid>id', state=1, **MINE),
    'getPmProgress': d('get', 'pmProgress', key=HOUSE, **MINE),
    'checkPeriodIsAdjustComplete': d('get', 'pmProgress', key=HOUSE, pick='periodAdjustState', **MINE),
    'confirmConstrPlan': d('answer', 'pmProgress', key=HOUSE, set={'constrPlanConfirmed': 1, 'isShowBtn': False}, ret=None,
                           base='upd', todo=('constrPlan', None), **MINE),
    'getSgdelays': d('get', 'delays', key='taskId', **MINE),
    'getSgdelaypostv3': d('get', 'delays', key='taskId', **MINE),
    'getSgdelaypost': d('answer', 'delays', key='taskID>taskId', base='upd', todo=('projectdelayconfirm', 'taskId'), auth=True,
                        set={'status': '1',
        'conifrmState': lambda ctx, r: str(r.get('confirmResult')), 'refusedReason': lambda ctx, r: r.get('comments'),
        'confirmTime': lambda ctx, r: now()}, ret=None),
    'getEvaluates': d('get', 'evaluates', key='CheckId>checkId', **MINE),
    'getEvaluatesState': d('get', 'evaluates', key='checkId', **MINE),
    'subEvaluates': d('upd', 'evaluates', key='checkId', set={'state': 1, 'message': '已评价', 'result': 2,
        'handledEvaluateOutput': lambda ctx, r: {
            'serviceComment': r.get('serviceComment', ''),
            'qmRabioTypes': [dict(q, isSelect=True) for q in r.get('qmRabioReturnInputs') or []],
            'teamMembers': [{'name': m.get('memberName'), 'position': m.get('postName'), 'score': m.get('score'),
                             'image': ''} for m in r.get('teamMemberEvaluateReturnInputs') or []]}}, ret=None),
    'getYsdDetail': d('get', 'acceptanceLists', key='checkId', **MINE),
    'getYsdConfirmDetail': d('get', 'acceptances', key='checkId', **MINE),
    'submitYsd': d('upd', 'acceptances', key='checkId', set={
        'conifrmState': lambda ctx, r: int(r.get('confirmResult') or 0), 'isConfirmed': False, 'confirmTime': lambda ctx, r: now(),
        'jump': lambda ctx, r: {'isJump': str(r.get('confirmResult')) == '1' and any(
            e.get('checkId') == r.get('checkId') for e in ctx.store.coll('evaluates'))}}, ret='.jump'),
    'getSearchCusNPS': d('nps', 'nps', HOUSE, **MINE),
    'postSubmitCusNPS': d('answer', 'nps', set={'cusCode': lambda ctx, r: r.get('cuscode')}, ret=None, base='add',
                          todo=('cusnps', 'cusCode'), auth=True),
    'getDesignProjectStageInfo': d('get', 'stageInfo', key=HOUSE, **MINE),
    'myteam': d('list', 'team', HOUSE, **MINE),
    'projectCollection': d('get', 'payRecords', key=HOUSE, **MINE),
    'projectfilesTitle': d('list', 'projectFileMenus', HOUSE, **MINE),
    'projectfilesList': d('files', 'projectFiles', HOUSE + ' menutype fromcode>fromCode', **MINE),
    'projectOrdersTitle': d('get', 'orderTitles', key=HOUSE, **MINE),
    'projectOrderDetail': d('get', 'orders', key='orderCode', **MINE),
    'projectOrdersList': d('page', 'orders', HOUSE + ' fromcode>fromCode stateCode ~keyword:title', **MINE),
    # contracts, money, family, feedback
    'myContract': d('page', 'contracts', HOUSE, **MINE),
    'getContract': d('get', 'contracts', key='sn', **MINE),
    'getCusSign': d('get', 'contracts', key='contractId>sn', **MINE),
    'isShowDesignStop': d('get', 'houses', key=HOUSE, pick='showDesignStop', **MINE),
    'getDesignStopInfo': d('get', 'designStop', key=HOUSE, **MINE),
    'getDesignStopReasonList': d('list', 'stopReasons', 'parentId=0'),
    'getDesignStopReasonDetailList': d('list', 'stopReasons', 'reasonId>parentId'),
    'submitDesignStop': d('add', 'designStops', ret=None),
    'getDesignRefundInfo': d('get', 'refundInfo', key=HOUSE, **MINE),
    'getBankInfo': d('page', 'banks', '~BankName:bankName'),
    'getSubBankInfo': d('page', 'subBanks', 'BankName>bankName ~BankBranch:lName'),
    'createReturnOrder': d('add', 'returnOrders', ret=None),
    'quotationsTab': d('list', 'quotationTabs', HOUSE, **MINE),
    'quotationsList': d('page', 'quotations', HOUSE + ' typeCode', extra={'totalChangeAmount': lambda ctx, items: '%g' % sum(
        float((r.get('quotationAmountInfo') or {}).get('changeTotalAmount') or 0) for r in items)}, **MINE),
    'quotationDetail': d('get', 'quotations', key='quoteId>id', **MINE),
    'confirmQuotation': d('confirmQuotation', 'quotations', key='taskID>taskId', **MINE),
    'getReconciliations': d('get', 'reconciliations', key='taskId', **MINE),
    'getCustomerNoticeReconciliation': d('get', 'reconciliations', key='taskId', pick='customerNoticeReconciliation',
                                         **MINE),
    'confirmAccountStatement': d('confirmStatement', 'reconciliations', key='taskID>taskId', **MINE),
    'readCancel': d('upd', 'reconciliations', key='taskID>taskId', set={'cancelIsRead': '1'}, ret=None),
    'setCustomerNoticeReconciliationState': d('noticeRead', 'reconciliations', key='taskID>taskId', **MINE),
    'getInvoiceList': d('get', 'invoiceSummary', key=HOUSE, **MINE),
    'createInvoice': d('createInvoice', 'invoices', **MINE),
    'getMyInvoiceList': d('page', 'invoices', HOUSE, **MINE),
    'invoiceDetail': d('get', 'invoices', key='sn>id', **MINE),
    'searchCompany': d('companies'),
    'feedback': d('add', 'feedbacks', path=('code',), ret=None),
    'getFamilyList': d('list', 'family', HOUSE, **MINE),
    'getFamilyNamedMember': d('get', 'family', key='Phone>phone cusCode', **MINE),
    'getInvitationAuthorizationInfo': d('get', 'family', key='phone cusCode', **MINE),
    'getPermissionList': d('familyPermissions'),
    'inviteFamily': d('familyInvite', 'family', **MINE),
    'updateFamilyPower': d('familyPower', 'family', key='phone cusCode', grant=True, **MINE),
    'cancelFamilyPower': d('familyPower', 'family', key='phone cusCode', **MINE),
    'identityIdnumber': d('upd', 'contracts', key='contractId>sn', ret=None),
    'getPersonalAuthUrl': d('esignAuthUrl', 'personalAuth', **MINE),
    'getPersonalAuthResult': d('esignAuthResult', **MINE),
    'getSignaturePage': d('esignPage', 'signatures', **MINE),
    # housekeeping
    'getListByType': d('list', 'hkBanners', 'type'), 'getFirstListForCustomer': d('list', 'hkFirstList'),
    'getFloorForCustomer': d('list', 'hkFloors'), 'getNurseList': d('list', 'hkNurses'),
    'getProductPackageForCustomerIndex': d('list', 'hkPackages'),
    'getSecondList': d('list', 'hkCategories', 'name>parentName'),
    'getServiceItemByCateforyId': d('list', 'hkServiceItems', 'id>categoryId'),
    'getServiceItemHotList': d('list', 'hkServiceItems', 'name>parentName hot=1'),
    'getCouponListByCustomerId': d('list', 'coupons'),
    'saveCustomerCoupon': d('add', 'couponClaims', ret=True),
    'getMemberRecharge': d('one', 'hkRecharge'),
    'gotoRecharge': d('pay'), 'careContractPay': d('pay'), 'payCuringOrder': d('pay'),
    'payCuringOrderByBalanceForBCM': d('pay'), 'payPackageV2': d('pay'), 'payPackageV2diy': d('pay'),
    'paySupplementCuringOrder': d('pay'), 'paySupplementCuringOrderByBalance': d('pay'),
    'getHKMenuList': d('list', 'hkMenus'), 'getHKOrderNum': d('hkCount'),
    'getAllCuringOrderList': d('list', 'hkCuringOrders', '@customerId', **MINE),
    'getPayCuringOrderlist': d('list', 'hkCuringOrders', '@customerId payStatus', **MINE),
    'getOrderCuringOrderlist': d('list', 'hkCuringOrders', '@customerId orderStatus', **MINE),
    'getRefundCuringOrderlist': d('list', 'hkCuringOrders', '@customerId refund=true orderStatus', **MINE),
    'getAfterCuringOrderlist': d('list', 'hkAfterOrders', '@customerId orderStatus', **MINE),
    'getAllCareOrderList': d('list', 'hkCareOrders', '@customerId', **MINE),
    'getCareOrderlist': d('list', 'hkCareOrders', '@customerId orderStatus', **MINE),
    'getDemandCareOrderlist': d('list', 'hkCareOrders', '@customerId demandStatus', **MINE),
    'getRefundCareOrderlist': d('list', 'hkCareOrders', '@customerId refund=true orderStatus', **MINE),
    'getRegularPackageList': d('list', 'hkRegularOrders', '@customerId status', **MINE),
    'getDIYPackageList': d('list', 'hkDiyOrders', '@customerId status', **MINE),
    'getProductPackageForCustomerList': d('list', 'hkValuePackages'),
    'getDIYProductPackageForCustomerList': d('list', 'hkDiyPackages'),
    'getBalanceByCustomerId': d('get', 'hkWallets', key='customerId', **MINE),
    'getCustomerBalanceChangeForCustomer': d('list', 'hkBalanceLogs', 'customerId kind=consume', **MINE),
    'getCustomerBalanceChangeForCustomerCz': d('list', 'hkBalanceLogs', 'customerId kind=charge', **MINE),
    # messages, mine tab
    'getUserMessageCountForApp': d('msgCount'),
    'getUserMessageCommentList': d('msgs', types=GROUPS['2'], **MINE),
    'getUserMessagePraiseList': d('msgs', types=GROUPS['1'], **MINE),
    'getUserMessageFollowList': d('msgs', types=GROUPS['3'], **MINE),
    'getUserMessageSubscribeList': d('msgs', types=('8', '10'), **MINE),
    'getUserMessageContentList': d('page', 'userMessages', '@beAccountId messageType', **MINE),
    'modifyReadStatus': d('readMsg'),
    'editUserInfo': d('upd', 'users', key='@id', ret=None), 'editUserBg': d('setBg', auth=True),
    'getUserBg': d('bgs', auth=True),
    'getHouseLayoutList': d('list', 'labels', 'type=houseLayout'), 'getStyleList': d('list', 'labels', 'type=style'),
    'getUserPersonalityLabelList': d('list', 'labels', 'type=personality'),
}

# The core's fixed paths: statistics, share reading and the raw token refresh.
FIXED = {
    'usc/Login/RefreshAccessToken': ('refreshToken', d('refresh'), 'uni.UNI6E20F6C.ui.other.login.bean.LoginSuccessBean'),
    'dpm/v1/Statistics/UpdateExitTime': ('updateExitTime', d('upd', 'accessRecords', auth=False, ret=None), 'Any'),
    'log/event/onPageView': ('onPageView', d('add', 'pageViews', auth=False, ret=None), 'Any'),
    'api/front/crm-share-reading/share-read-mq': ('shareReadMq', d('add', 'shareReads', auth=False), 'String'),
    'api/front/search/v2.8/statistics-hits': ('searchPV', d('add', 'searchHits', auth=False, ret=None), 'Any'),
}

# Endpoints whose callers take code 0 as success; all others answer 200.
ZERO = set('''achieveConfirm achieveConfirmNew addAccessRecords addCrash addCustomerMessage addCustomerMessageV2
addProjectCusNoticeTeam cancelFamilyPower changeDoing checkPeriodIsAdjustComplete checkPsw confirmAccountStatement
confirmConstrPlan confirmQuotation createInvoice createReturnOrder customerLetter designDetail designprogress dynamiclist
feedback getAccountType getAchieveConfirmCommentList getBankInfo getBindAccount getChangeInfo getContract
getCouponListByCustomerId getCrashList getCusHouse getCusHouseV4 getCusSign getCustomerNoticeReconciliation
getDesignProjectStageInfo getDesignRefundInfo getDesignStopInfo getDesignStopReasonDetailList getDesignStopReasonList
getEvaluates getEvaluatesState getFamilyList getFamilyNamedMember getFirstListForCustomer getFloorForCustomer
getFunctionMenuInfo getGuideList getHouseKeepUser getInvitationAuthorizationInfo getInvoiceList
getIsShowReturnStageButton getListByType getLoginCode getMemberRecharge getMessageList getMineHouseInfo
getMyInvoiceList getNewReportMessageInfo getNurseList getOssToken getPermissionList getPersonalAuthResult
getPersonalAuthUrl getPhone getPmProgress getProductPackageForCustomerIndex getReconciliations getSearchCusNPS
getSecondList getServiceItemByCateforyId getServiceItemHotList getSgdelaypost getSgdelaypostv3 getSgdelays
getSignaturePage getStageAchieveConfirmDetails getStageReturnStageInfo getSubBankInfo getToDoList getYsdDetail
gotoRecharge identityIdnumber inviteFamily invoiceDetail isShowDesignStop letterLookups login loginCheckUserAll
myContract myteam postSubmitCusNPS projectCollection projectOrdersList projectOrdersTitle projectfilesList
projectfilesTitle quotationDetail quotationsList quotationsTab readCancel readNewReportMessage saveCustomerCoupon
searchCompany setCustomerNoticeReconciliationState setJpush stageAchieveConfirmPass stageAchieveConfirmRectify
stagelist subEvaluates submitDesignStop submitProject updateFamilyPower versionRecord versionRecordPre
versionRecordTest careContractPay getAfterCuringOrderlist getAllCareOrderList getAllCuringOrderList
getBalanceByCustomerId getCareOrderlist getCustomerBalanceChangeForCustomer getCustomerBalanceChangeForCustomerCz
getDIYPackageList getDIYProductPackageForCustomerList getDemandCareOrderlist getHKMenuList getHKOrderNum
getOrderCuringOrderlist getPayCuringOrderlist getProductPackageForCustomerList getRefundCareOrderlist
getRefundCuringOrderlist getRegularPackageList getVerificationCode payCuringOrder payCuringOrderByBalanceForBCM
payPackageV2 payPackageV2diy paySupplementCuringOrder paySupplementCuringOrderByBalance updateCustomerPhone
refreshToken updateExitTime getYsdConfirmDetail submitYsd projectOrderDetail'''.split())

import routes_contracts  # noqa: E402,F401  (contracts' and the customer project's kinds)
import routes_publishing  # noqa: E402,F401  (publishing's kinds)
import routes_questionnaire  # noqa: E402,F401  (questionnaire's kinds)
import routes_housekeeping  # noqa: E402,F401  (housekeeping's kinds)
