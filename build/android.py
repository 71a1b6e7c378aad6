#!/usr/bin/env python3
"""Does for the Maven build what the Android Gradle plugin would: runs in generate-sources.

1. Mirrors src/main/java and stubs/java into target/generated-sources/android (symbolic links), leaving out the
   files named in build/excluded.txt (those that do not compile yet) and the first commit's R.java
   files, whose classes are written again here with every resource. The files named in
   build/late.txt (Java Dagger components) go to a second pass, after the first has compiled
   everything else: Dagger's and Room's processors over them and over the Kotlin classes that
   pom.xml names (components, databases), then javac over what the processors wrote. The first
   commit holds the factories and injectors that Dagger writes, so the first pass runs none.
2. Unpacks each AAR that Maven copied to target/android-deps: its classes.jar (and libs/*.jar) go
   into target/classes, so that kotlinc, javac and the tests see them; its res/ is kept for aapt2.
3. Merges the AARs' manifests into the app's (components, meta-data, permissions), compiles the
   AARs' resources and src/main/res with aapt2, links them with that manifest against
   Debian's framework-res.apk into target/resources.ap_, and writes the R classes for the app's
   packages and for the libraries. The ids that the first commit's R.java files give are pinned
   through --stable-ids.
4. Writes com/android/tools/test_config.properties, which is how Robolectric finds the manifest,
   the resource apk and the assets.
"""
import os, re, shutil, subprocess, sys, urllib.request, zipfile, hashlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs/java')
RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = os.path.join(TARGET, 'generated-sources/android')
LATE_JAVA = os.path.join(TARGET, 'generated-sources/late-java')
WORK = os.path.join(TARGET, 'android')
APP_PACKAGE = 'com.sollalix.sadad'


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def first_commit_r_files():
    return sorted(os.path.relpath(os.path.join(d, 'R.java'), ROOT)
                  for d, _, files in os.walk(JAVA) if 'R.java' in files)


def mirror_sources(r_files):
    excluded = set()
    listed = os.path.join(ROOT, 'build/excluded.txt')
    if os.path.exists(listed):
        excluded = {l.strip() for l in open(listed) if l.strip() and not l.startswith('#')}
    excluded |= set(r_files)
    late = set()
    listed = os.path.join(ROOT, 'build/late.txt')
    if os.path.exists(listed):
        late = {l.strip() for l in open(listed) if l.strip() and not l.startswith('#')}
    for d in (GEN, LATE_JAVA, os.path.join(TARGET, 'generated-sources/late-apt'), os.path.join(TARGET, 'no-sources')):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    for base in (JAVA, STUBS):
        for d, _, files in os.walk(base):
            for f in files:
                src = os.path.join(d, f)
                rel = os.path.relpath(src, ROOT)
                if rel in excluded or not f.endswith(('.java', '.kt')):
                    continue
                dst = os.path.join(LATE_JAVA if rel in late and f.endswith('.java') else GEN, os.path.relpath(src, base))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)
    # javac wants one source at least; the Kotlin classes of the second pass are named in pom.xml.
    if not any(p.endswith('.java') for p in late):
        os.makedirs(os.path.join(LATE_JAVA, 'late'))
        open(os.path.join(LATE_JAVA, 'late', 'Late.java'), 'w').write('package late;\n\nfinal class Late {\n}\n')


def aars():
    deps = os.path.join(TARGET, 'android-deps')
    for line in open(os.path.join(ROOT, 'build/copied.txt')):
        if line.strip() and not line.startswith('#'):
            g, a, v, kind = line.strip().split(':')
            local = os.path.expanduser(f'~/.m2/repository/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.{kind}')
            if not os.path.exists(local):
                # Maven would read the POM, and with it the BOM that is not served: take the file alone.
                os.makedirs(os.path.dirname(local), exist_ok=True)
                url = f'https://repo.maven.apache.org/maven2/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.{kind}'
                urllib.request.urlretrieve(url, local)
            os.makedirs(deps, exist_ok=True)
            shutil.copy(local, os.path.join(deps, f'{g}.{a}-{v}.{kind}'))
    return sorted(os.path.join(deps, f) for f in os.listdir(deps) if f.endswith('.aar')) if os.path.isdir(deps) else []


# What aapt2 2.19, linking against Android 10's framework, refuses in newer libraries.
NEWER_FOLDER = re.compile(r'-v(\d+)$')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
NEW_ATTRS = ('android:lStar', 'android:attr/lStar')


def unpack(aar):
    """Unpacks one AAR under target/android/aars/NAME; returns (package, res dir or None)."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(WORK, 'aars', name)
    stamp = os.path.join(out, '.done')
    classes = os.path.join(TARGET, 'classes')
    if not os.path.exists(stamp) or not os.path.isdir(classes) or not os.path.exists(os.path.join(out, 'extracted.txt')):
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        extracted = []
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith('/') or member.upper().endswith(('.SF', '.RSA', '.DSA', 'MANIFEST.MF')):
                            continue
                        z.extract(member, classes)
                        extracted.append(member)
        open(os.path.join(out, 'extracted.txt'), 'w').write(''.join(m + '\n' for m in extracted))
        res = os.path.join(out, 'res')
        if os.path.isdir(res):
            for folder in os.listdir(res):
                m = NEWER_FOLDER.search(folder)
                if m and int(m.group(1)) > 29:
                    shutil.rmtree(os.path.join(res, folder))
            macros = {}
            for d, _, files in os.walk(res):
                for f in files:
                    if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                        macros.update((n, v.strip()) for n, v in MACRO.findall(open(os.path.join(d, f), encoding='utf-8').read()))
            for d, _, files in os.walk(res):
                for f in files:
                    if f.endswith('.xml'):
                        p = os.path.join(d, f)
                        text = open(p, encoding='utf-8').read()
                        new = MACRO.sub('', text)
                        for _ in range(3):  # a macro may name another
                            new = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), new)
                        new = '\n'.join(l for l in new.split('\n') if not any(a in l for a in NEW_ATTRS))
                        if new != text:
                            open(p, 'w', encoding='utf-8').write(new)
        open(stamp, 'w').close()
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, 'res')
    has_res = os.path.isdir(res) and any(os.scandir(res))
    r_txt = os.path.join(out, 'R.txt')
    has_r = has_res or (os.path.exists(r_txt) and os.path.getsize(r_txt) > 0)
    return name, package, res if has_res else None, has_r


def stable_ids(r_files):
    """The first commit's ids as aapt2 --stable-ids lines; names as the res files spell them."""
    spelled = {}
    if os.path.isdir(RES):
        for d, _, files in os.walk(RES):
            for f in files:
                if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                    for t, n in re.findall(r'<(style|declare-styleable)\s+name="([^"]+)"', open(os.path.join(d, f), encoding='utf-8').read()):
                        spelled[('style', n.replace('.', '_'))] = n
    ids, lines = {}, []
    for rel in r_files:
        kind = None
        for line in open(os.path.join(ROOT, rel), encoding='utf-8'):
            m = re.search(r'class (\w+)\s*\{', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and kind and kind != 'styleable':
                value = int(m.group(2), 0)
                name = spelled.get((kind, m.group(1)), m.group(1))
                ids.setdefault((kind, name), value)
    seen = set()
    for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if value in seen:
            continue
        seen.add(value)
        lines.append(f'{APP_PACKAGE}:{kind}/{name} = 0x{value:08x}')
    return lines


def app_packages(r_files):
    """Every package that reads an R class of the app's: those of the first commit's R.java files
    and those named by R references or imports in the sources."""
    packages = {os.path.dirname(rel)[len('src/main/java/'):].replace('/', '.') for rel in r_files}
    pattern = re.compile(r'\b((?:[a-z][a-z0-9_]*\.)+)R\b(?=\.[a-z]+\.|\s*$|\n)')
    for d, _, files in os.walk(JAVA):
        for f in files:
            if f.endswith(('.kt', '.java')):
                text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'(?:^import\s+|[^\w.])((?:[a-z][a-z0-9_]*\.)+)R(?:\.[a-z]+\b|;?\s*$)', text, re.M):
                    pkg = m.group(1)[:-1]
                    if not pkg.startswith(('android.', 'androidx.', 'com.google.')) and pkg != 'android':
                        packages.add(pkg)
                if re.search(r'\bR\.(string|drawable|color|id|layout|dimen|font|raw|style|array|anim|xml|integer|menu|mipmap|bool|attr|styleable)\.', text):
                    m = re.search(r'^package\s+([\w.]+)', text, re.M)
                    if m and not re.search(r'^import\s+[\w.]+\.R\s*;?\s*$', text, re.M):
                        packages.add(m.group(1))
    packages.discard(APP_PACKAGE)
    return sorted(packages)


ANDROID_NS = 'http://schemas.android.com/apk/res/android'
TOOLS_NS = 'http://schemas.android.com/tools'


def merge_manifests(libs):
    """The app's manifest with the libraries' components, meta-data and permissions added, as
    the Android build's manifest merger gives them (one element a name; children of elements that
    several libraries declare, such as Firebase's ComponentDiscoveryService, are joined)."""
    import xml.etree.ElementTree as ET
    ET.register_namespace('android', ANDROID_NS)
    ET.register_namespace('tools', TOOLS_NS)
    name_attr = '{%s}name' % ANDROID_NS
    app_tree = ET.parse(MANIFEST)
    root = app_tree.getroot()
    app = root.find('application')
    have = {(e.tag, e.get(name_attr)) for e in list(root) + list(app)}
    def clean(e):
        for k in [k for k in e.attrib if k.startswith('{%s}' % TOOLS_NS)]:
            del e.attrib[k]
        for k, v in e.attrib.items():
            e.attrib[k] = v.replace('${applicationId}', APP_PACKAGE)
        for c in list(e):
            if c.get('{%s}node' % TOOLS_NS) == 'remove':
                e.remove(c)
            else:
                clean(c)
        return e
    for name, _, _, _ in libs:
        path = os.path.join(WORK, 'aars', name, 'AndroidManifest.xml')
        lib = ET.parse(path).getroot()
        for e in lib.findall('uses-permission'):
            key = (e.tag, e.get(name_attr))
            if key not in have:
                have.add(key)
                root.insert(list(root).index(app), clean(e))
        lib_app = lib.find('application')
        if lib_app is None:
            continue
        for e in lib_app:
            if e.tag not in ('activity', 'activity-alias', 'service', 'receiver', 'provider', 'meta-data'):
                continue
            if e.get('{%s}node' % TOOLS_NS) == 'remove':
                continue
            key = (e.tag, e.get(name_attr))
            if key in have:
                target = next(x for x in app if (x.tag, x.get(name_attr)) == key)
                names = {(c.tag, c.get(name_attr)) for c in target}
                for c in e:
                    if (c.tag, c.get(name_attr)) not in names:
                        target.append(clean(c))
                continue
            have.add(key)
            app.append(clean(e))
    merged = os.path.join(WORK, 'AndroidManifest.xml')
    app_tree.write(merged, encoding='utf-8', xml_declaration=True)
    return merged


def drop_stale_classes(libs):
    """Leaves in target/classes only what the AARs put there: the app's classes are compiled
    anew each build, so none of a file that has since left the build stays behind."""
    keep = set()
    for name, _, _, _ in libs:
        keep.update(l.rstrip('\n') for l in open(os.path.join(WORK, 'aars', name, 'extracted.txt')))
    classes = os.path.join(TARGET, 'classes')
    for d, _, files in os.walk(classes):
        for f in files:
            p = os.path.join(d, f)
            if os.path.relpath(p, classes) not in keep:
                os.remove(p)


def resources(r_files):
    libs = [unpack(a) for a in aars()]
    drop_stale_classes(libs)
    manifest = merge_manifests(libs)
    compiled = os.path.join(WORK, 'compiled')
    os.makedirs(compiled, exist_ok=True)
    flats = []
    for name, package, res, _ in libs:
        if res:
            z = os.path.join(compiled, name + '.zip')
            if not os.path.exists(z):
                run('aapt2', 'compile', '--dir', res, '-o', z)
            flats.append(z)
    if os.path.isdir(RES) and any(os.scandir(RES)):
        digest = hashlib.sha1()
        for d, _, files in sorted(os.walk(RES)):
            for f in sorted(files):
                p = os.path.join(d, f)
                digest.update(p.encode()); digest.update(open(p, 'rb').read())
        z = os.path.join(compiled, 'app-' + digest.hexdigest()[:12] + '.zip')
        if not os.path.exists(z):
            for old in os.listdir(compiled):
                if old.startswith('app-'):
                    os.remove(os.path.join(compiled, old))
            run('aapt2', 'compile', '--dir', RES, '-o', z)
        flats.append(z)
    ids = os.path.join(WORK, 'stable-ids.txt')
    open(ids, 'w').write('\n'.join(stable_ids(r_files)) + '\n')
    apk = os.path.join(TARGET, 'resources.ap_')
    symbols = os.path.join(WORK, 'R.txt')
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', manifest, '-o', apk, '--output-text-symbols', symbols,
           '--auto-add-overlay', '--stable-ids', ids, '--no-version-vectors', '--no-auto-version']
    for z in flats:
        cmd += ['-R', z]
    assets = os.path.join(WORK, 'assets')  # the AARs' assets (e.g. libphonenumber's metadata) and src/main/assets
    shutil.rmtree(assets, ignore_errors=True)
    for d in [os.path.join(WORK, 'aars', n, 'assets') for n in sorted(os.listdir(os.path.join(WORK, 'aars')))] + [ASSETS]:
        if os.path.isdir(d):
            shutil.copytree(d, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run(*cmd)
    write_r_classes(symbols, libs, r_files)
    config = os.path.join(TARGET, 'android-test-config/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\n')
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_merged_assets={assets}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


def write_r_classes(symbols, libs, r_files):
    """One R class a package, as the Android build writes them: a library's holds the symbols of
    its own R.txt, an app package's those that the sources name and those of src/main/res; every
    value is the one of the linked table."""
    table = {}
    for line in open(symbols):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        table[(typ, name)] = (kind, value)
    if ('styleable', 'ColorStateListItem_lStar') in table:  # android:lStar is dropped (NEW_ATTRS):
        table[('styleable', 'ColorStateListItem_android_lStar')] = table[('styleable', 'ColorStateListItem_lStar')]
    wanted = set()
    for base in (JAVA, STUBS):
        for d, _, files in os.walk(base):
            for f in files:
                if f.endswith(('.kt', '.java')):
                    text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                    wanted.update(re.findall(r'\bR\.(\w+)\.(\w+)', text))
    if os.path.isdir(RES):
        for d, _, files in os.walk(RES):
            folder = os.path.basename(d).split('-')[0]
            for f in files:
                p = os.path.join(d, f)
                if folder == 'values':
                    text = open(p, encoding='utf-8').read()
                    for tag, name in re.findall(r'<(string|color|dimen|style|array|string-array|integer-array|integer|bool|item|plurals|attr|declare-styleable)\b[^>]*?name="([^"]+)"', text):
                        typ = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                        wanted.add((typ, name.replace('.', '_')))
                else:
                    wanted.add((folder, f.split('.')[0]))
                    if f.endswith('.xml'):
                        wanted.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(p, encoding='utf-8').read()))
    for (typ, name) in list(wanted):
        if typ == 'styleable':  # a styleable's attribute indexes come with it
            wanted.update(k for k in table if k[0] == 'styleable' and k[1].startswith(name + '_'))
    app_symbols = {k for k in wanted if k in table}
    outputs = {p: app_symbols for p in app_packages(r_files) + [APP_PACKAGE]}
    for name, package, _, has_r in libs:
        r_txt = os.path.join(WORK, 'aars', name, 'R.txt')
        if has_r and os.path.exists(r_txt):
            own = set()
            for line in open(r_txt):
                parts = line.split(' ', 3)
                if len(parts) == 4 and (parts[1], parts[2]) in table:
                    own.add((parts[1], parts[2]))
            outputs[package] = outputs.get(package, set()) | own
    for package, keys in outputs.items():
        by_type = {}
        for typ, name in sorted(keys):
            by_type.setdefault(typ, []).append(name)
        out = [f'package {package};\n\npublic final class R {{']
        for typ, names in by_type.items():
            out.append(f'  public static final class {typ} {{')
            for name in names:
                kind, value = table[(typ, name)]
                out.append(f'    public static final {kind} {name} = {value};' if kind == 'int'
                           else f'    public static final int[] {name} = {value};')
            out.append('  }')
        out.append('}\n')
        dst = os.path.join(GEN, package.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if os.path.lexists(dst):
            os.remove(dst)
        open(dst, 'w').write('\n'.join(out))


if __name__ == '__main__':
    r_files = first_commit_r_files()
    mirror_sources(r_files)
    resources(r_files)
