"""Stand-in backend: the work behind the contract, money and family endpoints (contracts and e-sign, design stop and
refund, quotations, reconciliation, invoices, family members) and the customer project's (the house
menu, stage confirmations, NPS) that the generic kinds of routes.py do not cover. routes.py registers
these kinds at its end; server.py serves the e-sign pages."""
import base64
import html
import io
import sys
import time
from urllib.parse import parse_qs

import routes
from routes import body, find, k_add, k_upd, paging, select, now

try:
    import qrcode.image.pure
except ImportError:   # Debian's python3-qrcode, for a python3 that does not read Debian's packages
    sys.path.append('/usr/lib/python3/dist-packages')
    try:
        import qrcode.image.pure
    except ImportError:
        qrcode = None


def host(ctx):
    return ctx.req.h.headers.get('Host', '127.0.0.1')


def house(ctx, cus_code):
    return next((h for h in ctx.store.coll('houses') if h.get('cusCode') == cus_code), {})


# --- e-sign: personal authentication and the signing page, each a page of this stand-in ---------

def k_auth_result(ctx):
    """The authentication recorded for a phone; none yet is an unauthenticated one."""
    contact = str(ctx.req.get('contact', default=''))
    rec = next((r for r in ctx.store.coll('personalAuth') if (r.get('user') or {}).get('contact') == contact
                and r.get('realName')), None)
    return {'realName': True, 'status': '1'} if rec else {'realName': False, 'status': '0'}


def k_auth_url(ctx):
    """Starts an authentication: the page the app shows, which returns to callbackPage when done."""
    k_add(ctx)
    rec = ctx.store.coll('personalAuth')[0]
    rec['realName'] = False
    rec['authId'] = rec['id']
    rec['authUrl'] = 'http://%s/stub/esign/auth?id=%s' % (host(ctx), rec['id'])
    return rec


def k_signature_page(ctx):
    """The signing page of a contract, its address Base64-encoded as the signing service sends it."""
    k_add(ctx)
    rec = ctx.store.coll('signatures')[0]
    url = 'http://%s/stub/esign/sign?id=%s' % (host(ctx), rec['id'])
    rec['pageUrl'] = base64.b64encode(url.encode('utf-8')).decode('ascii')
    return rec


PAGE = ('<!DOCTYPE html><html><head><meta charset="utf-8"><title>%s</title></head>'
        '<body><h3>%s</h3><p>%s</p><a id="done" href="%s">%s</a></body></html>')


def esign_page(store, path, query):
    """GET stub/esign/{auth,sign}[/done]?id=: the page, then its completion, which records the
    authentication or the signature and redirects to the page the app asked to come back to.
    Returns (status, body, headers)."""
    rid = parse_qs(query).get('id', [''])[0]
    kind = 'personalAuth' if path.startswith('stub/esign/auth') else 'signatures'
    with store.lock:
        rec = next((r for r in store.coll(kind) if str(r.get('id')) == rid), None)
        if rec is None:
            return 404, b'no such page', ()
        if not path.endswith('/done'):
            if kind == 'personalAuth':
                body = PAGE % ('实名认证', '实名认证', html.escape('%s %s' % (rec.get('username', ''), rec.get('idCardNo', ''))),
                               '/stub/esign/auth/done?id=' + rid, '确认认证')
            else:
                contract = next((c for c in store.coll('contracts') if c.get('sn') == rec.get('contractId')), {})
                body = PAGE % ('合同签署', html.escape(contract.get('title', '合同')), html.escape(contract.get('sn', '')),
                               '/stub/esign/sign/done?id=' + rid, '确认签署')
            return 200, body.encode('utf-8'), ()
        if kind == 'personalAuth':
            rec['realName'] = True
        else:
            rec['signed'] = True
            for c in store.coll('contracts'):
                if c.get('sn') == rec.get('contractId'):
                    c['state'] = '已签署'
                    c['signedDate'] = time.strftime('%Y-%m-%d')
        return 302, b'', (('Location', rec.get('callbackPage') or ''),)


# --- family members: permissions as names, invitations ----------------------------------------

def powers(ctx, ids):
    byid = {str(p.get('powerId')): p for p in ctx.store.coll('permissions')}
    return [{'id': i + 1, 'powerID': int(pid), 'powerName': byid[str(pid)].get('powerName'), 'userAccount': '',
             'userID': 0} for i, pid in enumerate(ids or []) if str(pid) in byid]


def k_permissions(ctx):
    """Every permission, the fixed ones and those the member (Phone) holds selected."""
    member = next((f for f in ctx.store.coll('family') if f.get('phone') == ctx.req.get('Phone', 'phone')
                   and f.get('cusCode') == ctx.req.get('CusCode', 'cusCode')), {})
    held = [str(p) for p in member.get('powerIds') or []]
    return [dict(p, selected=p.get('isFix') is True or str(p.get('powerId')) in held)
            for p in ctx.store.coll('permissions')]


def k_invite(ctx):
    """A new member, waiting to accept: the invitation carries a code the invitee enters."""
    if any(f.get('phone') == ctx.req.get('phone') and f.get('cusCode') == ctx.req.get('cusCode')
           for f in ctx.store.coll('family')):
        ctx.fail(500, '该手机号已是家庭成员')
    k_add(ctx)
    rec = ctx.store.coll('family')[0]
    h = house(ctx, rec.get('cusCode'))
    code = '%06d' % (int(rec['id']) % 1000000)
    rec.update({'status': 2, 'statusStr': '待验证', 'powers': powers(ctx, rec.get('powerIds')),
                'cusName': h.get('cusName'), 'propertyName': h.get('propertyName'), 'mpNum': h.get('mpNum'),
                'invitationQRcode': {'qrCodeContent': code, 'base64QRCode': qr_image(code)}})
    ctx.msg = '邀请成功'
    return code


def qr_image(text):
    """A QR code of text as a PNG data URL (what the app's image loader shows); '' without python3-qrcode."""
    if qrcode is None:
        return ''
    out = io.BytesIO()
    qrcode.make(text, image_factory=qrcode.image.pure.PyPNGImage).save(out)
    return 'data:image/png;base64,' + base64.b64encode(out.getvalue()).decode('ascii')


def k_family_power(ctx):
    """New permissions for a member; granting any to a revoked member authorises them again."""
    rec = find(ctx)
    ids = ctx.req.get('powerIds', default=[]) if ctx.spec.get('grant') else []
    rec['powerIds'] = ids
    rec['powers'] = powers(ctx, ids)
    if not ids:
        rec.update({'status': 0, 'statusStr': '已撤销'})
    elif rec.get('status') == 0:
        rec.update({'status': 1, 'statusStr': '已授权'})
    return None


# --- money: invoices, bank search, statements and quotations confirmed --------------------------

def k_create_invoice(ctx):
    """An invoice request kept as asked (title, tax number, amount), the project's invoicable amount
    lowered by it, row by row."""
    k_add(ctx)
    rec = ctx.store.coll('invoices')[0]
    rec.update({'sn': rec['id'], 'stateName': '申请中', 'isInvoiceSuc': 0, 'createUser': ctx.me().get('phone'),
                'buyerName': rec.get('invoiceTitle'), 'totalAmtIncludTax': rec.get('thisInvoiceAmt')})
    summary = next((r for r in ctx.store.coll('invoiceSummary') if r.get('cusCode') == rec.get('cusCode')), None)
    left = float(rec.get('thisInvoiceAmt') or 0)
    amount = lambda x: ('%.2f' % x).rstrip('0').rstrip('.')
    taken = []   # the payments the amount is taken off (设计款, 工程款): the invoice's moneyProperty
    if summary is not None:
        summary['countAmount'] = amount(float(summary.get('countAmount') or 0) - left)
        for row in summary.get('invoiceList') or []:
            take = min(left, float(row.get('remainInvoiceAmt') or 0))
            row['remainInvoiceAmt'] = amount(float(row.get('remainInvoiceAmt') or 0) - take)
            row['alreadyInvoiceAmt'] = amount(float(row.get('alreadyInvoiceAmt') or 0) + take)
            taken += [row.get('title')] if take > 0 else []
            left -= take
    rec['moneyProperty'] = '、'.join(taken)
    return None


def k_companies(ctx):
    page, size = paging(ctx)
    items = select(ctx, '~word:name', 'companies')
    return {'result': {'items': items[(page - 1) * size:page * size]}}


def confirmed(ctx):
    state = str(ctx.req.get('confirmState', default=''))
    return {'confirmState': state, 'confirmImage': ctx.req.get('confirmImage', default=''),
            'comments': ctx.req.get('comments', default=''), 'confirmTime': now()}


def k_confirm_statement(ctx):
    """The customer returns (0) or confirms (1, with the signature) a statement."""
    k_upd(ctx)
    rec = find(ctx)
    c = confirmed(ctx)
    rec.update({'confirmResult': int(c['confirmState'] or -1), 'isConfirmed': c['confirmState'] == '1',
                'signature': c['confirmImage'], 'remark': c['comments'], 'confirmTime': c['confirmTime'],
                'billStatus': '1' if c['confirmState'] == '1' else '3',
                'billStatusName': '待付款' if c['confirmState'] == '1' else '客户退回'})
    return c['confirmState']


def k_confirm_quotation(ctx):
    k_upd(ctx)
    rec = find(ctx)
    rec['cusconfirmationInfo'] = confirmed(ctx)
    rec['isShowBtn'] = '0'
    rec['statusName'] = '已确认' if rec['cusconfirmationInfo']['confirmState'] == '1' else '已退回'
    # the detail's head and progress follow the answer: no longer 待您确认; a confirmed change is complete
    rec['nodeHandledName'] = rec['statusName']
    if rec['cusconfirmationInfo']['confirmState'] == '1':
        steps = rec.get('quotationProgress') or []
        rec['quotationProgress'] = [dict(p, isComplete=1, isCurrentNode=int(p is steps[-1])) for p in steps]
        rec['nodeName'] = steps[-1].get('progressName', '') if steps else ''
    return rec['cusconfirmationInfo']['confirmState']


def k_notice_read(ctx):
    rec = find(ctx)
    rec['customerNoticeReconciliation'] = dict(rec.get('customerNoticeReconciliation') or {}, isRead=1)
    ctx.msg = '已阅读'   # the app shows this message as its toast
    return None


# --- the customer's project: the house menu, stage confirmations, the NPS rating ------------------

def k_house_menu(ctx):
    """The house's function menu and other views, with its to-dos: the house's open ones."""
    rec = dict(find(ctx))
    rec['toDoViews'] = [t for t in select(ctx, routes.HOUSE, 'todos') if t.get('isTodo') and not t.get('isDone')]
    return rec


def close_todos(store, from_code, cus_code, sn=None):
    """The house's open to-dos of one kind (and of one record, sn, when given) answered: done, no button."""
    for t in store.coll('todos'):
        if t.get('fromCode') == from_code and t.get('cusCode') == cus_code and not t.get('isDone') \
                and (sn is None or str(sn) in (str(t.get('sn')), str(t.get('taskid')))):
            t.update({'isDone': 1, 'isRead': 1, 'isTodo': False, 'isShowBtn': False, 'state': '1', 'stateName': '查看'})


def k_answer(ctx):
    """A to-do's answer: the spec's base kind does the work, then the to-do it answers is done (todo: its
    fromCode and the answered record's field its sn names, None for the house's one)."""
    out = routes.KINDS[ctx.spec['base']](ctx)
    rec = ctx.store.coll(ctx.spec['coll'])[0] if ctx.spec['base'] == 'add' else find(ctx)
    code, field = ctx.spec['todo']
    close_todos(ctx.store, code, rec.get('cusCode'), rec.get(field) if field else None)
    ctx.msg = '操作成功'
    return out


def k_plan(ctx):
    """A design plan by its id, or the plan of the project whose customer code is given (the schedule opened
    from the progress screens names the current project); submitting it (set) confirms it."""
    pid = str(ctx.req.get('planid', 'planId', default=''))
    plans = ctx.store.coll('designPlans')
    rec = next((p for p in plans if str(p.get('id')) == pid), None) or next(
        (p for p in plans if p.get('cusCode') == pid and p.get('isLastPlan')), None) or next(
        (p for p in plans if p.get('cusCode') == pid), None)
    if rec is None:
        ctx.fail(404, '数据不存在')
    if not ctx.spec.get('set'):
        return rec
    rec.update(ctx.spec['set'])
    close_todos(ctx.store, ctx.spec['todo'], rec.get('cusCode'))
    ctx.msg = '操作成功'
    return None


routes.KINDS.update({'answer': k_answer, 'plan': k_plan})   # the to-do answers' and the design plan's kinds


def k_return_button(ctx):
    """The return-stage button shows when there is a plan before the adjustment to return to."""
    return {'isShowReturnStageButton': bool(select(ctx))}


def k_achieve(ctx):
    """A stage's achievement confirmation answered: passed (state 1, with the ratings) or asked to
    change (state 2); the advice given is kept (an empty one too)."""
    rec = find(ctx)
    b = body(ctx)
    for k in ('designPlanSatisfaction', 'teamServiceSatisfaction', 'punctualitySatisfaction', 'isHasPower',
              'isApplySuperiorsTalk'):
        if k in b:
            rec[k] = b[k]
    if 'cusAdvice' in b:
        rec['cusAdvice'] = b['cusAdvice']
    rec.update({'state': ctx.spec['state'], 'cusConfirmTime': now()})
    close_todos(ctx.store, 'achieveconfirm', rec.get('cusCode'), rec.get('id'))
    if 'designPlanSatisfaction' in b:
        rec['cusCommentTime'] = now()
    return None


def k_nps(ctx):
    """The house's NPS rating; an unrated one until the customer rates."""
    return next(iter(select(ctx)), {'cusCode': ctx.req.get('cusCode'), 'npsEvaluation': '', 'remarks': ''})


KINDS = {'esignAuthResult': k_auth_result, 'esignAuthUrl': k_auth_url, 'esignPage': k_signature_page,
         'familyPermissions': k_permissions, 'familyInvite': k_invite, 'familyPower': k_family_power,
         'createInvoice': k_create_invoice, 'companies': k_companies, 'confirmStatement': k_confirm_statement,
         'confirmQuotation': k_confirm_quotation, 'noticeRead': k_notice_read, 'houseMenu': k_house_menu,
         'returnButton': k_return_button, 'achieve': k_achieve, 'nps': k_nps}
routes.KINDS.update(KINDS)
