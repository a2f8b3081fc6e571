"""Stand-in backend: the work behind part P10's endpoints (contracts and e-sign, design stop and
refund, quotations, reconciliation, invoices, family members) that the generic kinds of routes.py
do not cover. routes.py registers these kinds at its end; server.py serves the e-sign pages."""
import base64
import html
import time
from urllib.parse import parse_qs

import routes
from routes import find, k_add, k_upd, paging, select, now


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
    """Every permission, those the member (Phone) holds selected."""
    member = next((f for f in ctx.store.coll('family') if f.get('phone') == ctx.req.get('Phone', 'phone')
                   and f.get('cusCode') == ctx.req.get('CusCode', 'cusCode')), {})
    held = [str(p) for p in member.get('powerIds') or []]
    return [dict(p, selected=str(p.get('powerId')) in held) for p in ctx.store.coll('permissions')]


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
                'invitationQRcode': {'qrCodeContent': code, 'base64QRCode': ''}})
    ctx.msg = '邀请成功'
    return code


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
    k_add(ctx)
    rec = ctx.store.coll('invoices')[0]
    rec.update({'sn': rec['id'], 'stateName': '申请中', 'isInvoiceSuc': 0, 'createUser': ctx.me().get('phone')})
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
                'billStatus': '1' if c['confirmState'] == '1' else '3'})
    return c['confirmState']


def k_confirm_quotation(ctx):
    k_upd(ctx)
    rec = find(ctx)
    rec['cusconfirmationInfo'] = confirmed(ctx)
    rec['isShowBtn'] = '0'
    rec['statusName'] = '已确认' if rec['cusconfirmationInfo']['confirmState'] == '1' else '已退回'
    return rec['cusconfirmationInfo']['confirmState']


def k_notice_read(ctx):
    rec = find(ctx)
    rec['customerNoticeReconciliation'] = dict(rec.get('customerNoticeReconciliation') or {}, isRead=1)
    return None


KINDS = {'esignAuthResult': k_auth_result, 'esignAuthUrl': k_auth_url, 'esignPage': k_signature_page,
         'familyPermissions': k_permissions, 'familyInvite': k_invite, 'familyPower': k_family_power,
         'createInvoice': k_create_invoice, 'companies': k_companies, 'confirmStatement': k_confirm_statement,
         'confirmQuotation': k_confirm_quotation, 'noticeRead': k_notice_read}
routes.KINDS.update(KINDS)
