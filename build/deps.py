#!/usr/bin/env python3
"""Writes the dependency list of pom.xml between its 'closure' markers.

Google's Android libraries publish POMs whose dependencies name no type (Gradle reads the AAR/jar
choice from its module metadata), and some pin exact ranges such as [1.5.0]. Maven then asks for
jars that do not exist. So the whole closure is worked out here once, Gradle's way (the highest
version asked for wins), each artifact is declared with its own packaging, and the pom names them
all with transitive resolution turned off. Run it after changing build/deps.txt:
    python3 build/deps.py
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
COMPOSE = '1.7.6'
NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]


def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch(coords):
    """Downloads the POMs of the given (g, a, v) in one Maven run."""
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing:
        return
    items = ''.join(f'<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type></artifactItem>'
                    for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>x</artifactId><version>1</version><build><plugins><plugin>
<groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version>
<configuration><outputDirectory>{d}/out</outputDirectory><artifactItems>{items}</artifactItems></configuration>
</plugin></plugins></build></project>''')
        r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:copy', '-Dmdep.failOnMissing=false'],
                           capture_output=True, text=True)
        if r.returncode:
            for c in missing:  # one at a time, to name the one that is not served
                if not os.path.exists(pom_path(*c)):
                    subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={c[0]}:{c[1]}:{c[2]}:pom', '-Dtransitive=false'],
                                   capture_output=True)


def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def model(g, a, v, seen=None):
    """Properties, managed versions, packaging and dependencies of a POM with its parents."""
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        sys.exit(f'not served: {g}:{a}:{v}')
    root = ET.parse(path).getroot()
    props, managed = {}, {}
    parent = root.find(NS + 'parent')
    if parent is not None:
        pg, pa, pv = text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version')
        pp, pm, _, _ = model(pg, pa, pv)
        props.update(pp)
        managed.update(pm)
    props.update({'project.version': v, 'project.groupId': g, 'version': v, 'pom.version': v})
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe:
            props[p.tag[len(NS):]] = (p.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            dg, da, dv = sub(text(d, 'groupId')), sub(text(d, 'artifactId')), sub(text(d, 'version') or '')
            if text(d, 'scope') == 'import':
                fetch([(dg, da, dv)])
                if os.path.exists(pom_path(dg, da, dv)):
                    managed.update(model(dg, da, dv)[1])
            else:
                managed[(dg, da)] = dv
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            if text(d, 'optional') == 'true' or text(d, 'scope') in ('test', 'provided', 'system'):
                continue
            dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
            dv = sub(text(d, 'version') or managed.get((dg, da), ''))
            deps.append((dg, da, re.sub(r'^\[([^,\]]+)(,.*)?[\])]$', r'\1', dv), text(d, 'type') or ''))
    return props, managed, text(root, 'packaging') or 'jar', deps


def main():
    wanted, copied = [], set()
    for line in open(os.path.join(ROOT, 'build/deps.txt')):
        line = line.split('#')[0].strip()
        if line:
            parts = line.split(':')
            wanted.append((parts[0], parts[1], parts[2], parts[3] if len(parts) > 3 else 'compile'))
            if len(parts) > 4 and parts[4] == 'copy':
                copied.add((parts[0], parts[1]))
    pinned = {(g, a): v for g, a, v, _ in wanted}
    scope_of = {(g, a): s for g, a, v, s in wanted}
    best = dict(pinned)
    queue = [(g, a, v) for g, a, v, _ in wanted]
    done = set()
    while queue:
        fetch(queue)
        nxt = []
        for g, a, v in queue:
            if (g, a, v) in done:
                continue
            done.add((g, a, v))
            if not os.path.exists(pom_path(g, a, v)):
                print('not served, left to a higher version:', g, a, v)
                continue
            _, _, _, deps = model(g, a, v)
            for dg, da, dv, _ in deps:
                if not dv:
                    continue
                scope_of.setdefault((dg, da), scope_of[(g, a)])
                if scope_of[(g, a)] == 'compile':
                    scope_of[(dg, da)] = 'compile'
                if dg.startswith('androidx.compose.') and dg != 'androidx.compose.compiler':
                    dv = COMPOSE  # Compose's modules come at one version, the one that is served
                if (dg, da) in pinned:
                    continue
                if (dg, da) not in best or vkey(dv) > vkey(best[(dg, da)]):
                    best[(dg, da)] = dv
                    nxt.append((dg, da, dv))
        queue = [c for c in nxt if best[(c[0], c[1])] == c[2] and c not in done]
    lines, items = [], []
    for (g, a), v in sorted(best.items()):
        if not os.path.exists(pom_path(g, a, v)):
            print('not served, left out:', g, a, v)
            continue
        packaging = model(g, a, v)[2]
        if packaging in ('pom',):
            continue
        kind = 'aar' if packaging == 'aar' else 'jar'
        if (g, a) in copied:  # its POM imports a BOM that is not served: copied, not resolved
            items.append(f'{g}:{a}:{v}:{kind}')
            continue
        scope = scope_of[(g, a)]
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     + (f'<type>{kind}</type>' if kind != 'jar' else '')
                     + (f'<scope>{scope}</scope>' if scope != 'compile' else '')
                     + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    pom = re.sub(r'(<!-- closure: build/deps.py -->).*?(\n\s*<!-- end of closure -->)',
                 lambda m: m.group(1) + '\n' + '\n'.join(lines) + m.group(2), pom, flags=re.S)
    open(os.path.join(ROOT, 'build/copied.txt'), 'w').write(
        '# Fetched by build/android.py, not resolved by Maven: their POMs import a BOM that is not served.\n'
        + ''.join(i + '\n' for i in items))
    open(os.path.join(ROOT, 'pom.xml'), 'w').write(pom)
    print(len(lines), 'dependencies')


if __name__ == '__main__':
    main()
