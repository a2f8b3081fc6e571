"""Stand-in backend: the work behind the housekeeping endpoints (domain:HOUSEKEEP) that the
generic kinds of routes.py do not cover, and the housekeeping H5 pages that the app's web container
loads. routes.py registers these kinds at its end; server.py serves the pages."""
from urllib.parse import parse_qs

import routes
from routes import k_list, k_pay, select


def k_hk_page(ctx):
    """An order list: the page asked for, and the whole count, which the housekeeping host answers
    beside the data (the lists show their empty page when it is 0)."""
    items = select(ctx)
    ctx.count = len(items)
    return k_list(ctx)


def claims(ctx, coupon_id):
    return [c for c in ctx.store.coll('couponClaims')
            if str(c.get('couponId')) == str(coupon_id) and c.get('accountId') == ctx.uid]


def k_hk_coupons(ctx):
    """The coupons the customer can still claim: each up to its limitNumber (1 when unset)."""
    return [c for c in select(ctx) if len(claims(ctx, c.get('id'))) < int(c.get('limitNumber') or 1)]


def k_hk_claim(ctx):
    """Claims a coupon for the signed-in customer; an unknown coupon or one claimed up to its limit
    is refused."""
    cid = str(ctx.req.get('couponId', default='') or '')
    coupon = next((c for c in ctx.store.coll('coupons') if str(c.get('id')) == cid), None)
    if coupon is None:
        ctx.fail(1, '优惠券不存在')
    if len(claims(ctx, cid)) >= int(coupon.get('limitNumber') or 1):
        ctx.fail(1, '您已领取过该优惠券')
    ctx.store.coll('couponClaims').insert(0, {'id': ctx.store.new_id(), 'couponId': cid, 'accountId': ctx.uid,
                                              'customerId': ctx.req.get('customerId', default=''),
                                              'createTime': routes.now()})
    ctx.msg = '领取成功'
    return True


def k_hk_balance_pay(ctx):
    """A payment from the housekeeping balance: refused with code 2 when the balance does not cover
    the order (the app then asks for another way to pay); else recorded, and unpaid as every payment
    of this stand-in."""
    key = ctx.req.get('detailOrderNo', 'curingOrderId', default='')
    order = next((o for o in ctx.store.coll('hkCuringOrders')
                  if key and key in (o.get('detailOrderNo'), o.get('curingOrderId'))), None)
    if order is None:
        ctx.fail(1, '订单不存在')
    supplement = ctx.name == 'paySupplementCuringOrderByBalance'
    amount = float((order.get('bkPayAmount') if supplement else order.get('payAmount')) or 0)
    wallet = next((w for w in ctx.store.coll('hkWallets')), {})
    if float(wallet.get('balance') or 0) < amount:
        ctx.fail(2, '余额不足')
    return k_pay(ctx)


routes.KINDS.update({'hkPage': k_hk_page, 'hkCoupons': k_hk_coupons, 'hkClaim': k_hk_claim,
                     'hkBalancePay': k_hk_balance_pay})
for name in ('getAllCuringOrderList', 'getPayCuringOrderlist', 'getOrderCuringOrderlist',
             'getRefundCuringOrderlist', 'getAfterCuringOrderlist', 'getAllCareOrderList', 'getCareOrderlist',
             'getDemandCareOrderlist', 'getRefundCareOrderlist', 'getRegularPackageList', 'getDIYPackageList',
             'getCustomerBalanceChangeForCustomer', 'getCustomerBalanceChangeForCustomerCz',
             'getProductPackageForCustomerList', 'getDIYProductPackageForCustomerList'):
    routes.TABLE[name] = dict(routes.TABLE[name], kind='hkPage')
routes.TABLE['getCouponListByCustomerId'] = routes.d('hkCoupons', 'coupons', 'hk=1', **routes.MINE)
routes.TABLE['saveCustomerCoupon'] = routes.d('hkClaim', **routes.MINE)
routes.TABLE['payCuringOrderByBalanceForBCM'] = routes.d('hkBalancePay', **routes.MINE)
routes.TABLE['paySupplementCuringOrderByBalance'] = routes.d('hkBalancePay', **routes.MINE)
routes.TABLE['getMemberRecharge'] = routes.d('one', 'hkRecharge', 'hk=1')


# --- the housekeeping H5 pages: GET home/guanjia/<env>/index.html and home/h5/<env>/index.html -----
# The page reads its route from the address's fragment (#/pages/...) and talks to the app through
# the bridge the web container adds (window.sczsWebClient).

PAGE = '''<!DOCTYPE html><html><head><meta charset="utf-8"><title>到家服务</title></head><body>
<h3 id="title"></h3><p id="info"></p>
<button id="order" onclick="createOrder()">立即下单</button>
<button id="orders" onclick="sczsWebClient.turnToOrderList(JSON.stringify({type: '别墅养护', subType: '全部'}))">我的订单</button>
<button id="recharge" onclick="sczsWebClient.turnToRecharge()">会员充值</button>
<button id="home" onclick="sczsWebClient.goToOtherViews(JSON.stringify({name: 'stewardMainVC'}))">到家首页</button>
<button id="back" onclick="sczsWebClient.closeWebView()">返回</button>
<script>
var route = decodeURIComponent(location.hash.replace(/^#\\//, ''));
var q = {}; (route.split('?')[1] || '').split('&').forEach(function (p) { var kv = p.split('='); if (kv[0]) q[kv[0]] = kv.slice(1).join('='); });
document.getElementById('title').textContent = %s[route.split('?')[0]] || route;
document.getElementById('info').textContent = q.orderData || q.id || q.type || '';
function createOrder() {
  var d = {}; try { d = JSON.parse(q.orderData || '{}'); } catch (e) {}
  sczsWebClient.payCreatOrderSuccess(JSON.stringify({data: {id: d.id || q.id || '', detailOrderNo: d.detailOrderNo || '',
    curingOrderId: d.curingOrderId || '', productPackageParentId: d.id || q.id || '', urlType: 0,
    type: '别墅养护', subType: '全部'}}));
}
function backClick() { sczsWebClient.closeWebView(); }
function updateToken(s) {}
function getLocation(s) { document.getElementById('info').textContent = s; }
function getCustomerOtherMs() {}
</script></body></html>'''

TITLES = {'pages/details/curing-order': '服务详情', 'pages/details/package': '套餐详情',
          'pages/details/nurse': '护理服务', 'pages/order/pay': '订单支付', 'pages/my/package/list': '我的套餐',
          'pages/my/address': '服务地址', 'pages/my/coupon': '我的优惠券', 'pages/gaisuan/gaisuan-detail': '概算详情'}


def h5_page(store, path, query):
    """Returns (status, body, headers) for a page path, or None when the path is none of them."""
    parts = path.split('/')
    if len(parts) != 4 or parts[1] not in ('guanjia', 'h5') or parts[3] != 'index.html':
        return None
    import json
    return 200, (PAGE % json.dumps(TITLES, ensure_ascii=False)).encode('utf-8'), ()
