#!/usr/bin/env python3
"""Dev tool (not part of the build): compute the transitive closure of Android (AAR) roots the way
Gradle would (highest version wins, KMP root -> -android/-jvm variant), fixing POMs that omit <type>aar</type>.
Prints <dependency> entries (each with exclusions *:*) for android-libs/pom.xml.
Usage: aar_closure.py roots.txt [pom.xml]  (lines: group:artifact:version ; '#' comments; '!group:artifact' = deny)
With pom.xml, replaces the text between <!-- BEGIN aar_closure --> and <!-- END aar_closure --> in it."""
import sys, re, os, glob, zipfile, urllib.request, functools
def central_url():   # the URL of Maven's own default repository, read from Maven's super POM
    if os.environ.get("MAVEN_REPO_URL"): return os.environ["MAVEN_REPO_URL"]
    for j in glob.glob("/usr/share/maven/lib/maven-model-builder*.jar"):
        t = zipfile.ZipFile(j).read("org/apache/maven/model/pom-4.0.0.xml").decode()
        return re.search(r"<url>(.*?)</url>", t).group(1)
    raise SystemExit("set MAVEN_REPO_URL")
R = central_url()
M2 = os.path.expanduser("~/.m2/repository")
def path(g, a, v, ext): return f"{g.replace('.','/')}/{a}/{v}/{a}-{v}.{ext}"
@functools.lru_cache(None)
def fetch(p):
    lp = os.path.join(M2, p)
    if os.path.exists(lp): return open(lp, 'rb').read().decode('utf-8', 'replace')
    try: return urllib.request.urlopen(f"{R}/{p}", timeout=30).read().decode('utf-8', 'replace')
    except Exception: return None
@functools.lru_cache(None)
def exists(p):
    if os.path.exists(os.path.join(M2, p)): return True
    req = urllib.request.Request(f"{R}/{p}", method='HEAD')
    try: return urllib.request.urlopen(req, timeout=30).status == 200
    except Exception: return False
def constraints(g, a, v):
    t = fetch(path(g, a, v, 'pom')) or ''
    m = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', re.sub(r'<!--.*?-->', '', t, flags=re.S), re.S)
    out = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', m.group(1) if m else '', re.S):
        f = lambda k: ((re.search(f'<{k}>(.*?)</{k}>', d) or [None, ''])[1]).strip()
        v2 = f('version').strip('[]()').split(',')[0]
        if v2 and f('scope') != 'import': out.append((f('groupId'), f('artifactId'), v2))
    return out
def props(g, a, v, t):   # ${...} values: project.*, <properties> of the POM and of its parents
    out = {'project.groupId': g, 'project.version': v, 'pom.version': v, 'version': v}
    par = re.search(r'<parent>(.*?)</parent>', t, re.S)
    if par:
        f = lambda k: ((re.search(f'<{k}>(.*?)</{k}>', par.group(1)) or [None, ''])[1]).strip()
        pt = fetch(path(f('groupId'), f('artifactId'), f('version'), 'pom'))
        if pt: out = {**props(f('groupId'), f('artifactId'), f('version'), re.sub(r'<!--.*?-->', '', pt, flags=re.S)), **out}
        out.setdefault('project.parent.version', f('version'))
    m = re.search(r'<properties>(.*?)</properties>', t, re.S)
    for k, val in re.findall(r'<([\w.-]+)>([^<]*)</\1>', m.group(1) if m else ''): out[k] = val.strip()
    out['project.groupId'], out['project.version'] = g, v
    return out
def deps(g, a, v):
    t = fetch(path(g, a, v, 'pom'))
    if t is None: raise SystemExit(f"POM not served: {g}:{a}:{v}")
    t = re.sub(r'<!--.*?-->', '', t, flags=re.S)
    pr = props(g, a, v, t)
    for _ in range(3): t = re.sub(r'\$\{([^}]+)\}', lambda m: pr.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', t, flags=re.S)
    out = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', t, re.S):
        f = lambda k: ((re.search(f'<{k}>(.*?)</{k}>', d) or [None, ''])[1]).strip()
        if f('scope') in ('test', 'provided', 'system') or f('optional') == 'true': continue
        v2 = f('version').strip('[]()').split(',')[0]
        if v2: out.append((f('groupId'), f('artifactId'), v2))
    return out
def vkey(v):
    parts = re.split(r'[.-]', v); k = []
    for p in parts:
        if p.isdigit(): k.append((2, int(p), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', p)
            q = {'alpha': 0, 'beta': 1, 'rc': 2, 'final': 3, 'release': 3}.get(m.group(1).lower() if m else '', 1) if m else 1
            k.append((0 if q < 3 else 1, q, int(m.group(2)) if m and m.group(2) else 0))
    return k + [(1, 0, 0)]
roots, deny = [], []
for line in open(sys.argv[1]):
    line = line.split('#')[0].strip()
    if not line: continue
    if line.startswith('!'): deny.append(line[1:])
    else: roots.append(tuple(line.split(':')[:3]))
def denied(g, a): return any(re.fullmatch(d.replace('.', r'\.').replace('*', '.*'), f"{g}:{a}") for d in deny)
chosen = {}
while True:   # fixpoint: re-walk from roots with the currently chosen (highest) versions
    before = dict(chosen); seen = set(); stack = list(roots)
    for g, a, v in roots: chosen[(g, a)] = max([v, chosen.get((g, a), v)], key=vkey)
    while stack:
        g, a, v = stack.pop()
        v = chosen.get((g, a), v)
        if (g, a, v) in seen: continue
        seen.add((g, a, v))
        for dg, da, dv in deps(g, a, v):
            if denied(dg, da): continue
            if (dg, da) not in chosen or vkey(dv) > vkey(chosen[(dg, da)]): chosen[(dg, da)] = dv
            stack.append((dg, da, dv))
    # Gradle-style alignment: constraints that the visited POMs publish in <dependencyManagement>
    reached = {(g, a) for g, a, v in seen}
    for g, a, v in list(seen):
        if (g, a, v) != (g, a, chosen.get((g, a), v)): continue
        for cg, ca, cv in constraints(g, a, v):
            if (cg, ca) in reached and vkey(cv) > vkey(chosen[(cg, ca)]): chosen[(cg, ca)] = cv
    if chosen == before: break
reach = {(g, a) for g, a, v in seen}
out = []
for (g, a), v in sorted(chosen.items()):
    if (g, a) not in reach: continue
    ds = [d[1] for d in deps(g, a, v)]
    if f"{a}-android" in ds or f"{a}-jvm" in ds: continue          # KMP root: its variant is listed
    if exists(path(g, a, v, 'aar')): out.append((g, a, v, 'aar'))
    elif exists(path(g, a, v, 'jar')): out.append((g, a, v, 'jar'))
    else: print(f"<!-- no aar/jar (alias or missing): {g}:{a}:{v} -->")
lines = [f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
         + (f"<type>{t}</type>" if t != 'jar' else '') + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
         for g, a, v, t in out]
lines.append(f"    <!-- {len(out)} artifacts: {sum(1 for o in out if o[3]=='aar')} aar, {sum(1 for o in out if o[3]=='jar')} jar -->")
if len(sys.argv) > 2:
    p = open(sys.argv[2]).read()
    b, e = p.index('<!-- BEGIN aar_closure -->'), p.index('    <!-- END aar_closure -->')
    p = p[:b] + '<!-- BEGIN aar_closure -->\n' + "\n".join(lines) + '\n' + p[e:]
    open(sys.argv[2], 'w').write(p)
    print(f"wrote {len(out)} dependencies into {sys.argv[2]}")
else:
    print("\n".join(lines))
