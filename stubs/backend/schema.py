"""Stand-in backend, part 1 of 3: reads the app's own Retrofit interfaces
(uni/UNI6E20F6C/net/ApiServer*.kt) for each endpoint's path, verb, parameters and
response type, and the app's bean classes for the fields of those types, so that
every answer is shaped as the bean the app reads it into."""
import os
import re

BUILTIN = {'String', 'Int', 'Long', 'Short', 'Byte', 'Double', 'Float', 'Boolean', 'Any',
           'List', 'MutableList', 'ArrayList', 'Set', 'HashSet', 'MutableSet', 'Map', 'HashMap',
           'MutableMap', 'LinkedHashMap', 'Integer', 'int', 'long', 'double', 'float', 'boolean',
           'Object', 'Number', 'Char', 'char', 'T'}
LISTS = ('List', 'MutableList', 'ArrayList', 'Set', 'HashSet', 'MutableSet')
CLASS_RE = re.compile(r'\b((?:(?:data|open|abstract|sealed|inner|private|internal|public|static'
                      r'|final|protected)\s+)*)class\s+(\w+)\s*(<[^>{(]*>)?')
KT_FIELD = re.compile(r'(?:@SerializedName\("([^"]*)"[^)]*\)\s*)?(?:(?:override|private|public|'
                      r'internal|open|lateinit|protected)\s+)*(?:val|var)\s+`?(\w+)`?\s*:\s*'
                      r'([\w.<>?, *]+?)\s*(?=$|=|\n|get\(|by\b)', re.M)
KT_PARAM = re.compile(r'\s*(?:@SerializedName\("([^"]*)"[^)]*\)\s*)?(?:@\w+(?:\([^)]*\))?\s*)*'
                      r'(?:(?:override|private|public|internal|open)\s+)*(?:val|var)\s+`?(\w+)`?'
                      r'\s*:\s*([^=]+?)\s*(?:=.*)?$', re.S)
JAVA_FIELD = re.compile(r'(?:@SerializedName\("([^"]*)"[^)]*\)\s*)?(?:(?:private|public|protected|'
                        r'transient|final)\s+)*([\w.]+(?:<[^;=()]*>)?(?:\[\])?)\s+(\w+)\s*'
                        r'(?:=[^;]*)?;')


def strip(s):
    """Source without comments; string literals keep their text minus brackets."""
    out, i, n = [], 0, len(s)
    while i < n:
        if s.startswith('//', i):
            j = s.find('\n', i)
            i = n if j < 0 else j
        elif s.startswith('/*', i):
            j = s.find('*/', i + 2)
            i = n if j < 0 else j + 2
        elif s.startswith('"""', i):
            j = s.find('"""', i + 3)
            out.append('""')
            i = n if j < 0 else j + 3
        elif s[i] in '"\'':
            q, j = s[i], i + 1
            while j < n and s[j] != q:
                j += 2 if s[j] == '\\' else 1
            out.append(q + re.sub(r'[{}()]', '', s[i + 1:j]) + q)
            i = j + 1
        else:
            out.append(s[i])
            i += 1
    return ''.join(out)


def close(s, i, o, c):
    d = 0
    for j in range(i, len(s)):
        if s[j] == o:
            d += 1
        elif s[j] == c:
            d -= 1
            if d == 0:
                return j
    return len(s) - 1


def split_top(s):
    parts, d, cur = [], 0, ''
    for ch in s:
        d += ch in '(<[{'
        d -= ch in ')>]}'
        if ch == ',' and d == 0:
            parts.append(cur)
            cur = ''
        else:
            cur += ch
    return parts + ([cur] if cur.strip() else [])


class Sources:
    """Bean classes of the app, parsed on demand from src/main/java."""

    def __init__(self, src):
        self.src = src
        self.classes = {}
        self.parsed = set()
        self.index = {}
        for dp, _, fn in os.walk(src):
            for f in fn:
                if f.endswith(('.kt', '.java')):
                    p = os.path.join(dp, f)
                    with open(p, encoding='utf-8', errors='replace') as fh:
                        for name in re.findall(r'\bclass\s+(\w+)', fh.read()):
                            self.index.setdefault(name, set()).add(p)

    def parse_file(self, p):
        if p in self.parsed:
            return
        self.parsed.add(p)
        with open(p, encoding='utf-8', errors='replace') as fh:
            s = strip(fh.read())
        m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
        ctx = dict(pkg=m.group(1) if m else '', imports=re.findall(r'^\s*import\s+([\w.]+)', s, re.M),
                   java=p.endswith('.java'))
        i = 0
        while True:
            m = CLASS_RE.search(s, i)
            if not m:
                break
            i = max(self.parse_class(s, m, '', ctx) + 1, m.end())

    def parse_class(self, s, m, outer, ctx):
        key = (outer or ctx['pkg']) + '.' + m.group(2)
        info = dict(ctx, fields=[], outer=outer)
        self.classes[key] = info
        i = m.end()
        pm = re.compile(r'\s*(?:(?:private|internal|public|protected)\s+)?(?:constructor\s*)?\(').match(s, i)
        if pm and not ctx['java']:
            end = close(s, pm.end() - 1, '(', ')')
            for p in split_top(s[pm.end():end]):
                f = KT_PARAM.match(p)
                if f:
                    info['fields'].append((f.group(1) or f.group(2), ' '.join(f.group(3).split())))
            i = end + 1
        bm = re.compile(r'[^{}\n]*(?:\n\s*[:,][^{}\n]*)*\{').match(s, i)
        if bm and not re.search(r'\b(class|fun|val|var)\b', s[i:bm.end() - 1]):
            end = close(s, bm.end() - 1, '{', '}')
            self.parse_body(s, bm.end(), end, key, info)
            return end
        return i

    def parse_body(self, s, i, end, key, info):
        while i < end:
            m = CLASS_RE.search(s, i, end)
            stop = m.start() if m else end
            j = i
            while j < stop:
                if s[j] in '{(':
                    j = close(s, j, s[j], '}' if s[j] == '{' else ')') + 1
                    continue
                if info['java']:
                    f = JAVA_FIELD.match(s, j)
                    if f and not re.match(r'(?:\w+\s+)*static\b', s[j:f.end()]) \
                            and f.group(2) not in ('return', 'import', 'package'):
                        info['fields'].append((f.group(1) or f.group(3), f.group(2)))
                        j = f.end()
                        continue
                else:
                    f = KT_FIELD.match(s, j)
                    if f:
                        if 'get()' not in s[f.end():f.end() + 8]:
                            info['fields'].append((f.group(1) or f.group(2), f.group(3).strip()))
                        j = f.end()
                        continue
                j += 1
            if not m:
                break
            i = self.parse_class(s, m, key, info) + 1

    def lookup(self, key):
        if key not in self.classes:
            for p in self.index.get(key.split('.')[-1], ()):
                self.parse_file(p)
            first = key.split('.')
            for n in range(len(first) - 1, 0, -1):
                if key in self.classes:
                    break
                for p in self.index.get(first[n], ()):
                    self.parse_file(p)
        return self.classes.get(key)

    def resolve(self, name, ctx_key):
        if name in BUILTIN:
            return name
        first, _, rest = name.partition('.')
        tail = '.' + rest if rest else ''
        info = self.classes[ctx_key]
        c = ctx_key
        while c:
            if self.lookup(c + '.' + first):
                return c + '.' + first + tail
            c = self.classes[c]['outer'] if c in self.classes else ''
        for cand in [info['pkg'] + '.' + first] + [im for im in info['imports'] if im.endswith('.' + first)]:
            if self.lookup(cand):
                return cand + tail
        for p in self.index.get(first, ()):
            self.parse_file(p)
        hits = [k for k in self.classes if k.endswith('.' + first) and self.classes[k]['outer'] == '']
        return hits[0] + tail if len(hits) == 1 else name

    def fields(self, key):
        """[(json name, type)] of a bean, its types resolved to class keys."""
        info = self.lookup(key)
        if info is None:
            return None
        if 'resolved' not in info:
            info['resolved'] = [(j, self.norm(t, key)) for j, t in info['fields']]
        return info['resolved']

    def nullable(self, key):
        """The json names of a bean's fields declared nullable (Type?)."""
        info = self.lookup(key)
        return {j for j, t in info['fields'] if t.strip().endswith('?')} if info else set()

    def norm(self, t, ctx_key):
        t = re.sub(r'\b(out|in)\s+', '', t.replace('?', '').replace('java.util.', '')).strip()
        return re.sub(r'[A-Za-z_][\w.]*', lambda m: self.resolve(m.group(0), ctx_key), t)


def parse_type(t):
    """'List<a.B>' -> ('List', ['a.B'])"""
    t = t.strip()
    if t.endswith('[]'):
        return 'List', [t[:-2]]
    if '<' not in t:
        return t, []
    head = t[:t.index('<')]
    return head, [a.strip() for a in split_top(t[t.index('<') + 1:t.rindex('>')])]


def endpoints(src):
    """Every method of the app's Retrofit interfaces, with its route."""
    consts = {}
    api_const = os.path.join(src, 'com/pellefen/core/net/ApiConst.kt')
    for name, value in re.findall(r'const val (\w+)\s*=\s*"([^"]*)"', open(api_const, encoding='utf-8').read()):
        consts['ApiConst.' + name] = value
    out = []
    for fname in ('ApiServer.kt', 'ApiServerVersion2.kt'):
        path = os.path.join(src, 'uni/UNI6E20F6C/net', fname)
        s = open(path, encoding='utf-8').read()
        imports = {im.split('.')[-1]: im for im in re.findall(r'^import\s+([\w.]+)', s, re.M)}
        for m in re.finditer(r'((?:\s*@\w+\([^)]*\))+)\s*suspend fun (\w+)\((.*?)\)\s*:\s*BaseResponse<(.+)>\s*$',
                             s, re.M):
            ann, name, params, ret = m.groups()
            verb, target = re.search(r'@(GET|POST|PUT|DELETE)\(([^)]*)\)', ann).groups()
            target = target.strip()
            route = target.strip('"') if target.startswith('"') else consts[target]
            domain = re.search(r'domain:(\w+)', ann)
            ret = re.sub(r'[A-Za-z_][\w.]*', lambda t: (imports[t.group(0).split('.')[0]] + t.group(0)[
                len(t.group(0).split('.')[0]):]) if t.group(0).split('.')[0] in imports else t.group(0),
                         ret.replace('?', ''))
            out.append(dict(name=name, verb=verb, path=route.lstrip('/'), ret=ret,
                            client=fname[:-3], domain=domain.group(1) if domain else '',
                            params=re.findall(r'@(Query|Path|QueryMap|Body)(?:\("(\w+)"\))?', params)))
    return out
