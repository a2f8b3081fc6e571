"""Stand-in backend: the work behind the questionnaire's endpoints (smart match, style test, designer finder,
branch offices) that the generic kinds of routes.py do not cover. routes.py imports this module at
its end; it adds its kinds and points their table entries at them."""
import math

import routes
from routes import d, k_add, k_page, select, MINE


def me_latest(ctx, coll):
    """The signed-in user's latest record of coll (records are stored newest first)."""
    return next((r for r in ctx.store.coll(coll) if r.get('userId') == ctx.uid), None)


def with_cases(ctx, designers):
    """Each designer with their first three published cases, as the lists show them."""
    out = []
    for u in designers:
        cases = [c for c in ctx.store.coll('contents') if str(c.get('contentType')) == '2'
                 and str(c.get('accountId')) == str(u.get('id')) and routes.shown(ctx, c)]
        out.append(dict(u, workCount=len(cases), cases=[
            {'coverPicture': c.get('cover', ''), 'id': c.get('id'), 'title': c.get('title', '')} for c in cases[:3]]))
    return out


# --- smart match ------------------------------------------------------------------------------

def k_mate_designers(ctx):
    """The designers whose styles meet the styles chosen in the user's last questionnaire; all
    designers when no answer names a style any of them has."""
    designers = [u for u in select(ctx, 'designer=true', 'users') if str(u.get('id')) != str(ctx.uid)]   # not to himself
    answer = me_latest(ctx, 'mateResults') or {}
    chosen = {r.get('optionName') for r in answer.get('results') or [] if isinstance(r, dict)}
    hit = [u for u in designers if chosen & set(u.get('excellentStyle') or [])]
    return with_cases(ctx, hit or designers)


# --- designer finder --------------------------------------------------------------------------

def latest_content(ctx, uid):
    return max((str(c.get('createTime', '')) for c in ctx.store.coll('contents') if str(c.get('accountId')) == str(uid)),
               default='')


SORTS = {  # sortType of the finder's sort menu
    1: lambda ctx, u: ctx.store.count('follow', u.get('id')),                       # 热门: most fans
    2: lambda ctx, u: latest_content(ctx, u.get('id')),                            # 最近活跃
    3: lambda ctx, u: u.get('workCount', 0),                                        # 发布案例
    4: lambda ctx, u: sum(1 for c in ctx.store.coll('contents') if str(c.get('accountId')) == str(u.get('id'))),
}


def k_designers2(ctx):
    """The finder's designers, filtered by style and trait, sorted by the chosen sort (6 keeps the
    stored order), with their cases."""
    items = with_cases(ctx, select(ctx))
    by = SORTS.get(int(ctx.req.get('sortType', default=6)))
    if by:
        items.sort(key=lambda u: by(ctx, u), reverse=True)
    return k_page(ctx, items)


def k_filter_data(ctx):
    """The finder's filter groups, and whether the signed-in user has done the smart match."""
    rec = dict(ctx.store.coll('designerFilterGroups')[0])
    rec['isMatchingCompleted'] = me_latest(ctx, 'mateResults') is not None if ctx.uid else False
    return rec


# --- style test -------------------------------------------------------------------------------

def answered_ids(answers):
    ids = []
    for a in answers or []:
        if isinstance(a, dict):
            ids += [i for i in str(a.get('answer', '')).split(',') if i]
    return ids


def k_test_groups(ctx):
    """Without answers the first two question groups; with the first answers the rest: the groups
    that follow the chosen options, then the general ones, five in all."""
    groups = ctx.store.coll('styleTestGroups')
    answers = ctx.req.get('answers', default=None)
    if not answers:
        chosen = [g for g in groups if g.get('stage') == 1]
    else:
        ids = set(answered_ids(answers))
        later = [g for g in groups if g.get('stage') != 1]
        chosen = [g for g in later if ids & set(g.get('after') or [])] + [g for g in later if not g.get('after')]
        chosen = chosen[:5]
    return {'questionnaireId': str(ctx.req.get('questionnaireId', default='2')), 'questionsTotal': 7,
            'options': chosen}


def style_shares(ctx, answers):
    """Each style's share (percent, largest first) of the options chosen: an option chosen in a
    "不喜欢" group counts against its style."""
    kids = {}
    for g in ctx.store.coll('styleTestGroups'):
        for o in g.get('options') or []:
            kids[str(o['optionId'])] = (o.get('styleId'), '不喜欢' in g.get('questionsName', ''))
    score = {}
    for oid in answered_ids(answers):
        style, against = kids.get(oid, (None, False))
        if style:
            score[style] = score.get(style, 0) + (-1 if against else 1)
    score = {s: v for s, v in score.items() if v > 0}
    total = sum(score.values())
    return [(s, round(v * 100.0 / total, 1)) for s, v in sorted(score.items(), key=lambda kv: -kv[1])]


def k_save_test(ctx):
    answers = ctx.req.get('answers', default=None)
    if not answers:
        ctx.fail(500, '请完成测试')
    if not style_shares(ctx, answers):
        ctx.fail(500, '请至少选择一个喜欢的选项')
    return k_add(ctx)


def k_style_result(ctx):
    """The report of the user's last style test: the styles' shares, the leading style with its
    words and colours, and designers and cases of that style."""
    test = me_latest(ctx, 'styleResults')
    if test is None:
        ctx.fail(500, '您还没有完成风格测试')
    shares = style_shares(ctx, test.get('answers'))[:3]
    styles = {s['styleId']: s for s in ctx.store.coll('testStyles')}
    top = styles[shares[0][0]]
    names = {styles[s]['styleName'] for s, _ in shares}
    designers = [u for u in select(ctx, 'designer=true', 'users') if set(u.get('excellentStyle') or []) & {top['styleName']}]
    cases = [c for c in ctx.store.coll('contents') if str(c.get('contentType')) == '2'
             and any(n in c.get('title', '') for n in names)]
    work = lambda c: dict(c, favorite=int(ctx.store.relation('favorite', ctx.uid, c.get('id'))),
                          praise=ctx.store.count('praise', c.get('id')), width=1.0, height=1.0)
    return {'styleList': [{'styleId': s, 'styleName': styles[s]['styleName'], 'proportion': ('%g' % p),
                           'coverDrawing': styles[s]['coverDrawing']} for s, p in shares],
            'highestStyle': top['styleName'], 'highestStyleContent': top['highestStyleContent'],
            'highestStyleList': [{'highestStyle': styles[s]['styleName'],
                                  'highestStyleContent': styles[s]['highestStyleContent'],
                                  'keywords': styles[s]['keywords']} for s, _ in shares],
            'coverDrawing': top['coverDrawing'], 'colorDegreeName': top['colorDegreeName'],
            'colorMatchingName': top['colorMatchingName'], 'emotionalUrl': '',
            'designers': designers, 'likeWorks': [work(c) for c in cases[:2]], 'moreWorks': [work(c) for c in cases]}


def k_user_info3(ctx):
    """The 我的 profile: with the house the user's last questionnaire described (type 11, area 12,
    address 14, layout 15) and the styles of the last style test, where the record has none itself."""
    out = routes.k_user(ctx)
    answer = me_latest(ctx, 'mateResults')
    if answer and not out.get('userHouseInfoVo'):
        picked = lambda q: [r for r in answer.get('results') or [] if isinstance(r, dict) and str(r.get('questionsId')) == q]
        names = lambda q: ''.join(str(r.get('optionName') or '') for r in picked(q))
        where = (picked('14') or [{}])[0]
        # the layout wheels send their unit word alone ("室") when left unturned: no layout then
        layout = ''.join(str(r.get('optionName') or '') for r in picked('15')
                         if any(ch.isdigit() for ch in str(r.get('optionName'))) or '不确定' in str(r.get('optionName')))
        house = {'category': names('11'), 'area': names('12'), 'layout': layout or '户型未定', 'expectedTime': '',
                 'address': where.get('optionName', ''), 'location': where.get('optionName', ''),
                 'residenceName': where.get('residenceName') or where.get('optionName', '')}
        if layout or any(v for k, v in house.items() if k != 'layout'):
            out['userHouseInfoVo'] = house
    test = me_latest(ctx, 'styleResults')
    if test and not out.get('styleLabelList'):
        styles = {s['styleId']: s for s in ctx.store.coll('testStyles')}
        out['styleLabelList'] = [{'styleId': s, 'styleName': styles[s]['styleName'], 'proportion': '%g' % p,
                                  'coverDrawing': styles[s]['coverDrawing']}
                                 for s, p in style_shares(ctx, test.get('answers'))[:3] if s in styles]
    return out


# --- branch offices ---------------------------------------------------------------------------

def km(lat1, lon1, lat2, lon2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lon2 - lon1) / 2) ** 2
    return 6371.0 * 2 * math.asin(math.sqrt(a))


def k_stores(ctx):
    """The branch offices matching the name typed; with a position, nearest first with the
    distance in km, else in their own order without a distance."""
    items = [dict(s) for s in select(ctx)]
    lat, lon = ctx.req.get('latitude'), ctx.req.get('longitude')
    for s in items:
        s['distance'] = '%.1f' % km(float(lat), float(lon), s['latitude'], s['longitude']) if lat and lon else ''
    items.sort(key=lambda s: float(s['distance']) if s['distance'] else s.get('orderSort', 0))
    return items


KINDS = {'mateDesigners': k_mate_designers, 'designers2': k_designers2, 'filterData': k_filter_data,
         'testGroups': k_test_groups, 'saveTest': k_save_test, 'styleResult': k_style_result,
         'stores': k_stores, 'userInfo3': k_user_info3}
routes.KINDS.update(KINDS)

routes.TABLE.update({
    'getQuestionList': d('list', 'smartQuestions'),
    'getMateDesignerList': d('mateDesigners', **MINE),
    'getDesignerList2': d('designers2', 'users', routes.DESIGNER + ' excellentStyleId>styleIds personalityTagId>tagIds'),
    'getFilterData': d('filterData'),
    'getTestInfo': d('one', 'styleTestInfo'),
    'getTestStyleList': d('testGroups'),
    'saveTestStyleList': d('saveTest', 'styleResults', auth=True),
    'getStyleResult': d('styleResult', **MINE),
    'getStoreAddressList': d('stores', 'branchStores', '~companyName:companyName|address'),
    'userAccountInfo3': d('userInfo3', **MINE),
})
