#!/usr/bin/env python3
"""The Android part of the build, run by Maven at generate-sources:

1. puts the classes of every AAR in target/aar on the class path (unpacked into target/classes);
2. rewrites each AAR's res/ into a form Debian's aapt (v1) reads;
3. links src/main/AndroidManifest.xml and src/main/res with them against framework-res.apk into
   target/resources.ap_ and R.java for com.solaryaan, the project packages that use R and the
   libraries (each library's R cut to the names in its R.txt);
4. compiles those R classes into target/classes, before the sources; and for the binding classes
   that `import pkg.R$id` (javac finds such a name only as a top-level class, and only where no R
   with nested classes stands beside it) the same values as top-level classes in target/r-flat;
5. tells Robolectric where the resources are (com/android/tools/test_config.properties).

Usage: android_resources.py TARGET_DIR LOCAL_MAVEN_REPO
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = os.path.abspath(sys.argv[1])
PROJECT = os.path.dirname(TARGET)
SRC = os.path.join(PROJECT, 'src', 'main')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_ALL = os.path.join(TARGET, 'platform', 'android-all.jar')
AARS = os.path.join(TARGET, 'aar')
UNPACKED = os.path.join(TARGET, 'aar-unpacked')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'resources.ap_')


def log(msg):
    print('[android-resources] ' + msg, flush=True)


def run(cmd, **kw):
    p = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        raise SystemExit('failed: ' + ' '.join(cmd[:3]) + ' ...')
    return p.stdout


def unpack_aars():
    """Each AAR into target/aar-unpacked/NAME, its jars into target/classes."""
    names = sorted(f for f in os.listdir(AARS) if f.endswith('.aar'))
    stamp = os.path.join(UNPACKED, '.stamp')
    key = hashlib.sha1('\n'.join(names).encode()).hexdigest()
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(CLASSES):
        return names
    shutil.rmtree(UNPACKED, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    for name in names:
        out = os.path.join(UNPACKED, name[:-4])
        with zipfile.ZipFile(os.path.join(AARS, name)) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/') or (entry.startswith('META-INF/') and
                                               not entry.endswith('.kotlin_module') and
                                               not entry.startswith('META-INF/services/')):
                        continue
                    z.extract(entry, CLASSES)
    open(stamp, 'w').write(key)
    log('unpacked %d AARs' % len(names))
    return names


ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
FRACTION = re.compile(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>')
MACRO = re.compile(r'<macro\s+name="([^"]+)">([^<]*)</macro>\s*')


def rewrite_library_res(names):
    """The AARs' res/ with the four rewrites aapt v1 needs; returns the folders in order."""
    out_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(out_root, ignore_errors=True)
    macros = {}
    for name in names:
        for values in glob.glob(os.path.join(UNPACKED, name[:-4], 'res', 'values*', '*.xml')):
            for m in MACRO.finditer(open(values, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    folders = []
    for name in names:
        res = os.path.join(UNPACKED, name[:-4], 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dest = os.path.join(out_root, name[:-4])
        for root, _, files in os.walk(res):
            for f in files:
                src = os.path.join(root, f)
                rel = os.path.relpath(src, res)
                target = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                if not f.endswith('.xml'):
                    shutil.copyfile(src, target)
                    continue
                text = open(src, encoding='utf-8').read()
                text = ATTR_FORMAT.sub(r'<attr \1', text)
                text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                text = FRACTION.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = MACRO.sub('', text)
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                open(target, 'w', encoding='utf-8').write(text)
        folders.append(dest)
    return folders


def framework_extra():
    """A second -I apk naming the framework resources newer than API 29 at their API 35 ids."""
    apk = os.path.join(TARGET, 'framework-extra.apk')
    if os.path.exists(apk):
        return apk
    known = set()
    dump = run(['aapt', 'dump', 'resources', FRAMEWORK])
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\S+): flags=0x40000000', dump):
        known.add((m.group(1), m.group(2)))
    work = os.path.join(TARGET, 'framework-extra')
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, 'res', 'values'))
    defs, pubs = [], []
    for typ in ('attr', 'color', 'dimen', 'drawable', 'id', 'string', 'style', 'integer', 'bool', 'layout'):
        out = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$' + typ],
                             capture_output=True, text=True).stdout
        for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', out):
            rname = name if typ != 'style' else name.replace('_', '.')
            if (typ, rname) in known or (typ, name) in known:
                continue
            rid = int(value) & 0xffffffff
            if typ == 'attr':
                defs.append('<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>' % name)
            elif typ == 'id':
                defs.append('<item type="id" name="%s"/>' % name)
            elif typ == 'color':
                defs.append('<color name="%s">#000000</color>' % name)
            elif typ == 'dimen':
                defs.append('<dimen name="%s">0dp</dimen>' % name)
            elif typ == 'string':
                defs.append('<string name="%s">%s</string>' % (name, name))
            elif typ == 'style':
                defs.append('<style name="%s" parent=""/>' % rname)
            elif typ == 'integer':
                defs.append('<integer name="%s">0</integer>' % name)
            elif typ == 'bool':
                defs.append('<bool name="%s">false</bool>' % name)
            else:
                defs.append('<item type="%s" name="%s">@null</item>' % (typ, name))
            pubs.append('<public type="%s" name="%s" id="0x%08x"/>' % (typ, rname, rid))
    with open(os.path.join(work, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(defs) + '\n</resources>\n')
    with open(os.path.join(work, 'res', 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(pubs) + '\n</resources>\n')
    with open(os.path.join(work, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(work, 'AndroidManifest.xml'),
         '-S', os.path.join(work, 'res'), '-F', apk])
    log('framework-extra.apk: %d names newer than API 29' % len(pubs))
    return apk


def referenced_ids(folders):
    """Every @id/ that an XML file names, declared as an id (the lowest overlay)."""
    names = set()
    for folder in folders:
        for root, _, files in os.walk(folder):
            for f in files:
                if f.endswith('.xml'):
                    names.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', open(os.path.join(root, f), encoding='utf-8').read()))
    ids = os.path.join(TARGET, 'ids-res')
    os.makedirs(os.path.join(ids, 'values'), exist_ok=True)
    with open(os.path.join(ids, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % n for n in sorted(names)) + '</resources>\n')
    return ids


def project_r_packages():
    """The packages whose R the sources use: imported as `pkg.R` or used in their own package."""
    pkgs = set()
    java = os.path.join(SRC, 'java')
    for root, _, files in os.walk(java):
        for f in files:
            if not f.endswith(('.kt', '.java')) or re.match(r'R(\$\w+)?\.java$', f):
                continue
            text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
            imported = re.findall(r'^import\s+([\w.]+)\.R(?:\$\w+)?\s*;?\s*$', text, re.M)
            pkgs.update(p for p in imported if not p.startswith(('android', 'androidx', 'com.google')))
            if re.search(r'(?<![\w.])R[.$][a-z]+\.', text):
                m = re.search(r'^package\s+([\w.]+)', text, re.M)
                if m and not imported:
                    pkgs.add(m.group(1))
    return pkgs


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def cut_library_r(pkg, rtxt):
    """Keeps in a library's R only the names its R.txt lists."""
    path = os.path.join(GEN, *pkg.split('.'), 'R.java')
    keep = set()
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3:
            keep.add((parts[1], parts[2]))
    out, typ = [], None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            typ = m.group(1)
        m = re.match(r'\s*public static (?:final )?int(?:\[\])? (\w+)\s*=', line)
        if m and (typ, m.group(1)) not in keep:
            skip = not line.rstrip().endswith(';')
            if skip:
                out.append(None)
            continue
        if out and out[-1] is None:
            if line.rstrip().endswith(';'):
                out.pop()
            continue
        out.append(line)
    open(path, 'w', encoding='utf-8').write(''.join(l for l in out if l is not None))


def inputs_key(names):
    h = hashlib.sha1('\n'.join(names).encode())
    for root in (os.path.join(SRC, 'res'), os.path.join(SRC, 'assets')):
        for r, _, files in os.walk(root):
            for f in sorted(files):
                st = os.stat(os.path.join(r, f))
                h.update(('%s %d %d' % (os.path.join(r, f), st.st_size, st.st_mtime_ns)).encode())
    h.update(open(os.path.join(SRC, 'AndroidManifest.xml'), 'rb').read())
    h.update(open(os.path.abspath(__file__), 'rb').read())
    return h.hexdigest()


def flat_r(packages):
    """Top-level R$id / R$layout (and a bare R) for each project package, from the linked values."""
    src = os.path.join(TARGET, 'r-flat', 'src')
    out = os.path.join(TARGET, 'r-flat', 'classes')
    shutil.rmtree(os.path.join(TARGET, 'r-flat'), ignore_errors=True)
    files = []
    for pkg in sorted(packages):
        text = open(os.path.join(GEN, *pkg.split('.'), 'R.java'), encoding='utf-8').read()
        folder = os.path.join(src, *pkg.split('.'))
        os.makedirs(folder)
        files.append(os.path.join(folder, 'R.java'))
        open(files[-1], 'w').write('package %s;\n\npublic final class R {\n}\n' % pkg)
        for typ in ('id', 'layout'):
            body = re.search(r'public static final class %s \{(.*?)\n    \}' % typ, text, re.S)
            files.append(os.path.join(folder, 'R$%s.java' % typ))
            open(files[-1], 'w').write('package %s;\n\npublic final class R$%s {%s\n}\n' % (pkg, typ, body.group(1) if body else ''))
    run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', out] + files)


def main():
    names = unpack_aars()
    stamp = os.path.join(TARGET, 'resources.stamp')
    key = inputs_key(names)
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(APK) and \
            os.path.exists(os.path.join(CLASSES, 'com', 'solaryaan', 'R.class')):
        log('resources up to date')
        return
    lib_res = rewrite_library_res(names)
    extra = framework_extra()
    own_res = os.path.join(SRC, 'res')
    ids = referenced_ids([own_res] + lib_res)
    libs = {}
    for name in names:
        manifest = os.path.join(UNPACKED, name[:-4], 'AndroidManifest.xml')
        rtxt = os.path.join(UNPACKED, name[:-4], 'R.txt')
        if os.path.exists(manifest) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            libs[manifest_package(manifest)] = rtxt
    own = project_r_packages()
    app = manifest_package(os.path.join(SRC, 'AndroidManifest.xml'))
    extra_pkgs = sorted((set(libs) | own) - {app})
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(SRC, 'AndroidManifest.xml'), '-S', own_res]
    for folder in lib_res:
        cmd += ['-S', os.path.join(folder)]
    cmd += ['-S', ids, '-I', FRAMEWORK, '-I', extra, '-J', GEN,
            '--extra-packages', ':'.join(extra_pkgs), '-F', APK]
    if os.path.isdir(os.path.join(SRC, 'assets')):
        cmd += ['-A', os.path.join(SRC, 'assets')]
    run(cmd)
    for pkg, rtxt in libs.items():
        if pkg not in own and pkg != app:
            cut_library_r(pkg, rtxt)
    flat_r(own | {app})
    sources = glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True)
    run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', CLASSES] + sources)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % APK)
        # the manifest's own file too: from the package alone Robolectric takes minSdk as the target
        f.write('android_merged_manifest=%s\n' % os.path.join(SRC, 'AndroidManifest.xml'))
    open(stamp, 'w').write(key)
    log('linked %s: R for %d project and %d library packages' % (os.path.basename(APK), len(own | {app}), len(libs)))


if __name__ == '__main__':
    main()
