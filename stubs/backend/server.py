"""Stand-in backend, part 2 of 3: the HTTP server. It stands in for the app's backend
hosts (main API, market/SPACE, housekeeping, statistics, contract signing), the SMS
gateway that sends login codes, and the Aliyun OSS bucket that uploads go to.

Start: python3 stubs/backend/server.py --port 8911
Data lives in memory, seeded from data.json beside this file."""
import argparse
import glob
import colorsys
import copy
import hashlib
import json
import os
import re
import secrets
import struct
import sys
import threading
import time
import traceback
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

import routes
import routes_contracts
import routes_housekeeping
import schema
from routes import ApiError

HERE = os.path.dirname(os.path.abspath(__file__))
TOKEN_TTL = 7200


class Store:
    def __init__(self, seed):
        self.lock = threading.RLock()
        self.colls = {k: v for k, v in seed['collections'].items()}
        self.config = seed.get('config', {})
        self.seq = 1000
        self.sessions = {}   # access token -> (user id, expiry)
        self.refresh = {}    # refresh token -> user id
        self.codes = {}      # phone -> code sent by the SMS stand-in
        self.objects = {}    # OSS "bucket/key" -> (content type, bytes)

    def coll(self, name):
        return self.colls.setdefault(name, [])

    def new_id(self):
        self.seq += 1
        return str(self.seq)

    def user(self, uid):
        return next((u for u in self.coll('users') if str(u.get('id')) == str(uid)), None)

    def user_by_phone(self, phone):
        return next((u for u in self.coll('users') if u.get('phone') == phone), None)

    def issue_tokens(self, uid):
        access, refresh = secrets.token_hex(16), secrets.token_hex(16)
        self.sessions[access] = (str(uid), time.time() + TOKEN_TTL)
        self.refresh[refresh] = str(uid)
        return access, refresh

    def relation(self, kind, uid, target):
        return any(r['type'] == kind and r['userId'] == str(uid) and r['targetId'] == str(target)
                   for r in self.coll('relations'))

    def targets(self, kind, uid):
        """The ids that user [uid] has marked with [kind] (followed, favourited, ...)."""
        return [r['targetId'] for r in self.coll('relations') if r['type'] == kind and r['userId'] == str(uid)]

    def count(self, kind, target):
        return sum(1 for r in self.coll('relations') if r['type'] == kind and r['targetId'] == str(target))


# Fields computed from stored relations for the signed-in user, whatever the bean calls them.
STATE = {'isPraise': 'praise', 'isFavorite': 'favorite', 'isSubscribe': 'subscribe'}
FOLLOW = ('isFollow', 'isCare', 'isFans', 'isInterest')
COUNTS = {'praiseNum': 'praise', 'favoriteNum': 'favorite', 'subscribeNum': 'subscribe'}
AUTHOR = {'createName': 'userName', 'accountName': 'userName', 'account': 'userName', 'userName': 'userName',
          'nickName': 'userName', 'name': 'userName', 'userImgUrl': 'userImgUrl', 'accountImgUrl': 'userImgUrl',
          'imgUrl': 'userImgUrl', 'job': 'job', 'userSign': 'userSign', 'identification': 'identification',
          'yearsService': 'yearsService', 'city': 'city'}
INTS = ('Int', 'Long', 'Short', 'Byte', 'Integer', 'int', 'long')


class Shaper:
    """Turns stored records into the JSON of the bean a response is read into."""

    def __init__(self, sources, store, uid):
        self.src, self.store, self.uid = sources, store, uid

    def shape(self, value, t, depth=0):
        head, args = schema.parse_type(t)
        if head in ('Any', 'Object', 'T') or depth > 8:
            return value
        if head == 'String':
            if value is None:
                return ''
            return json.dumps(value) if isinstance(value, (dict, list)) else (
                str(value).lower() if isinstance(value, bool) else str(value))
        if head in INTS:
            try:
                return int(float(value)) if value not in (None, '') else 0
            except (TypeError, ValueError):
                return 0
        if head in ('Double', 'Float', 'double', 'float', 'Number'):
            try:
                return float(value) if value not in (None, '') else 0.0
            except (TypeError, ValueError):
                return 0.0
        if head in ('Boolean', 'boolean'):
            return value in (True, 1, '1', 'true')
        if head in schema.LISTS:
            return [self.shape(v, args[0] if args else 'Any', depth + 1) for v in value] \
                if isinstance(value, list) else []
        if head in ('Map', 'HashMap', 'MutableMap', 'LinkedHashMap'):
            return value if isinstance(value, dict) else {}
        if head.endswith('PageListBean') and isinstance(value, dict) and 'children' in value:
            out = dict(value)
            out['children'] = self.shape(value['children'], 'List<%s>' % (args[0] if args else 'Any'), depth)
            return out
        if head.endswith('BaseResponse'):
            return value
        fields = self.src.fields(head)
        if fields is None or not isinstance(value, dict):
            return value
        nullable = self.src.nullable(head)
        return {name: self.field(value, name, ft, depth, name in nullable) for name, ft in fields}

    def field(self, rec, name, ft, depth, nullable=False):
        rid = rec.get('id')
        person = rec.get('userId') or rec.get('accountId') or (rid if rec.get('phone') else None)
        if name in STATE and rid is not None:
            v = int(self.store.relation(STATE[name], self.uid, rid))
        elif name in FOLLOW and person is not None:
            v = int(self.store.relation('follow', self.uid, person))
        elif name in COUNTS and rid is not None:
            v = self.store.count(COUNTS[name], rid)
        elif name == 'commentNum' and rid is not None:
            v = sum(1 for c in self.store.coll('comments') if c.get('contentId') == str(rid))
        elif name == 'isInterestButton' and person is not None and not rec.get('phone'):
            # the follow button shows on others' content, pictures and sets (1); on the reader's own the edit menu does (0)
            v = 0 if str(person) == str(self.uid) else 1
        elif name in ('fansCount', 'fansNumber') and person is not None:
            v = self.store.count('follow', person)
        elif name in rec:
            v = rec[name]
        elif name in ('user', 'userInfo') and person is not None:
            v = self.store.user(person)
        elif name in AUTHOR and rec.get('accountId') and not rec.get('phone'):
            v = (self.store.user(rec['accountId']) or {}).get(AUTHOR[name])
        else:
            v = None
        # a number the record lacks stays null where the bean allows it (the app computes it then, e.g. a cover's height)
        if v is None and (nullable and ft in INTS + ('Double', 'Float') or not schema.parse_type(ft)[0] in schema.BUILTIN):
            return None
        return self.shape(v, ft, depth + 1)


def picture(path):
    """A placeholder picture for a seed path (/img/...): one solid disc on a pale ground, 160x120 PNG,
    its hue taken from the path, so that different pictures tell apart."""
    hue = int(hashlib.md5(path.encode('utf-8')).hexdigest()[:4], 16) / 65536
    disc = bytes(int(c * 255) for c in colorsys.hsv_to_rgb(hue, 0.65, 0.85))
    ground = bytes(int(c * 255) for c in colorsys.hsv_to_rgb(hue, 0.15, 0.97))
    w, h, r = 160, 120, 45
    rows = b''.join(b'\0' + b''.join(disc if (x - w // 2) ** 2 + (y - h // 2) ** 2 <= r * r else ground
                                      for x in range(w)) for y in range(h))
    chunk = lambda kind, data: (struct.pack('>I', len(data)) + kind + data
                                + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))


def read_body(handler):
    if 'chunked' in handler.headers.get('Transfer-Encoding', '').lower():
        data = b''
        while True:
            size = int(handler.rfile.readline().split(b';')[0].strip() or b'0', 16)
            if size == 0:
                handler.rfile.readline()
                return data
            data += handler.rfile.read(size)
            handler.rfile.readline()
    length = int(handler.headers.get('Content-Length') or 0)
    return handler.rfile.read(length) if length else b''


class Request:
    def __init__(self, handler, path_params):
        self.h = handler
        url = urlsplit(handler.path)
        self.params = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        self.params.update(path_params)
        self.body = None
        raw = read_body(handler)
        if raw:
            ctype = handler.headers.get('Content-Type', '')
            if 'json' in ctype or raw[:1] in (b'{', b'['):
                try:
                    self.body = json.loads(raw.decode('utf-8'))
                except ValueError:
                    self.body = None
            elif 'x-www-form-urlencoded' in ctype:
                self.body = {k: v[-1] for k, v in parse_qs(raw.decode('utf-8')).items()}
        if isinstance(self.body, dict):
            self.params.update(self.body)
        auth = handler.headers.get('Authorization', '')
        self.token = auth[7:].strip() if auth.startswith('Bearer ') else handler.headers.get('Authentication', '')

    def get(self, *names, default=None):
        for n in names:
            v = self.params.get(n)
            if v not in (None, ''):
                return v
        return default


class Server:
    def __init__(self, src, seed):
        self.src = schema.Sources(src)
        self.store = Store(seed)
        self.routes = []
        for ep in schema.endpoints(src):
            spec = routes.TABLE.get(ep['path']) or routes.TABLE.get(ep['name'])
            if spec is None:   # a method the table does not know yet: its own collection, stored or read
                sys.stderr.write('backend: no table entry for %s; it keeps a collection of its own\n' % ep['name'])
                spec = routes.d('add', ep['name'], ret=None) if ep['verb'] == 'POST' else routes.d('one', ep['name'])
            self.add(ep['path'], ep['name'], spec, ep['ret'], ep['verb'])
        for path, (name, spec, ret) in routes.FIXED.items():
            self.add(path, name, spec, ret, 'POST')

    def add(self, path, name, spec, ret, verb):
        rx = '^' + re.sub(r'\\{(\w+)\\}', r'(?P<\1>[^/]*)', re.escape(path)) + '$'
        code = 0 if name in routes.ZERO else 200
        self.routes.append((re.compile(rx), name, spec, ret, code, verb))

    def match(self, path):
        for rx, name, spec, ret, code, verb in self.routes:
            m = rx.match(path)
            if m:
                return m.groupdict(), name, spec, ret, code
        return None

    def session_user(self, req, need):
        uid, exp = self.store.sessions.get(req.token, (None, 0))
        if uid and exp > time.time():
            return uid
        if need:
            if not req.token:
                raise ApiError(30001, '请先登录')
            raise ApiError(40001, '登录已过期', key='errorCode')
        return None

    def call(self, name, spec, ret, code, req):
        with self.store.lock:
            need = spec.get('auth', spec['kind'] in routes.WRITES)
            uid = self.session_user(req, need)
            ctx = routes.Ctx(self.store, req, uid, spec, name)
            data = routes.KINDS[spec['kind']](ctx)
            data = Shaper(self.src, self.store, uid).shape(data, ret)
        out = {'code': code, 'msg': ctx.msg, 'data': data, 'isSuccess': True}
        if getattr(ctx, 'count', None) is not None:   # a list's whole count, beside its page
            out['count'] = ctx.count
        return out


def make_handler(server):
    class Handler(BaseHTTPRequestHandler):
        protocol_version = 'HTTP/1.1'

        def reply(self, status, body, ctype='application/json; charset=utf-8', extra=()):
            self.send_response(status)
            self.send_header('Content-Type', ctype)
            self.send_header('Content-Length', str(len(body)))
            for k, v in extra:
                self.send_header(k, v)
            self.end_headers()
            if self.command != 'HEAD':
                self.wfile.write(body)

        def json(self, obj):
            text = json.dumps(obj, ensure_ascii=False, separators=(',', ':'))
            # the seed's pictures are paths (/img/...): answered at this backend's own address
            text = re.sub(r'(?<=")/img/', 'http://%s/img/' % self.headers.get('Host', '127.0.0.1'), text)
            self.reply(200, text.encode('utf-8'))

        def handle_any(self):
            path = unquote(urlsplit(self.path).path).lstrip('/')
            if path == 'stub/sms':   # the SMS inbox: the last code sent to a phone
                phone = parse_qs(urlsplit(self.path).query).get('phone', [''])[0]
                return self.json({'phone': phone, 'code': server.store.codes.get(phone)})
            if path.startswith('img/'):   # the seed's pictures: a placeholder PNG each
                if path.endswith(('.png', '.jpg')):
                    return self.reply(200, picture(path), 'image/png')
                return self.reply(404, b'{"code":404,"msg":"no such picture"}')
            if path.startswith('stub/esign/'):   # the e-sign pages that the contracts open
                status, body, extra = routes_contracts.esign_page(server.store, path, urlsplit(self.path).query)
                return self.reply(status, body, 'text/html; charset=utf-8', extra)
            if path.startswith('home/'):   # the housekeeping H5 pages that the app's web container opens
                page = routes_housekeeping.h5_page(server.store, path, urlsplit(self.path).query)
                if page:
                    return self.reply(page[0], page[1], 'text/html; charset=utf-8', page[2])
            found = server.match(path)
            if found is None:
                return self.oss(path)
            path_params, name, spec, ret, code = found
            req = Request(self, path_params)
            try:
                out = server.call(name, spec, ret, code, req)
            except ApiError as e:
                out = {e.key: e.code, 'msg': e.msg, 'data': None, 'isSuccess': False}
            except Exception as e:   # a fault of the stand-in itself: answered, and logged
                traceback.print_exc()
                out = {'code': 500, 'msg': 'backend error: %s' % e, 'data': None, 'isSuccess': False}
            self.json(out)

        def oss(self, key):
            """PUT/GET of an object at /<bucket>/<key>, as the OSS SDK sends for an IP endpoint."""
            store = server.store
            if self.command == 'PUT':
                data = read_body(self)
                store.objects[key] = (self.headers.get('Content-Type', 'application/octet-stream'), data)
                etag = '"%s"' % hashlib.md5(data).hexdigest().upper()
                return self.reply(200, b'', extra=(('ETag', etag), ('x-oss-request-id', store.new_id())))
            if key in store.objects:
                ctype, data = store.objects[key]
                return self.reply(200, data, ctype)
            self.reply(404, b'{"code":404,"msg":"no such path"}')

        do_GET = do_POST = do_PUT = do_DELETE = do_HEAD = handle_any

        def log_message(self, fmt, *args):
            sys.stderr.write('backend: ' + (fmt % args) + '\n')

    return Handler


def main():
    ap = argparse.ArgumentParser(description='Stand-in backend of the app')
    ap.add_argument('--port', type=int, default=0, help='port on 127.0.0.1 (0 picks a free one)')
    ap.add_argument('--src', default=os.path.join(HERE, '..', '..', 'src', 'main', 'java'),
                    help="the app's sources (its Retrofit interfaces and beans)")
    ap.add_argument('--data', default=os.path.join(HERE, 'data.json'))
    a = ap.parse_args()
    with open(a.data, encoding='utf-8') as fh:
        seed = json.load(fh)
    # data-<topic>.json beside data.json add their collections' records to the seed
    for extra in sorted(glob.glob(os.path.join(os.path.dirname(a.data), 'data-*.json'))):
        with open(extra, encoding='utf-8') as fh:
            for k, v in json.load(fh).get('collections', {}).items():
                seed['collections'].setdefault(k, []).extend(v)
    backend = Server(os.path.abspath(a.src), copy.deepcopy(seed))
    httpd = ThreadingHTTPServer(('127.0.0.1', a.port), make_handler(backend))
    print('backend listening on http://127.0.0.1:%d' % httpd.server_address[1], flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
