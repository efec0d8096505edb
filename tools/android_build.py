#!/usr/bin/env python3
"""The Android part of the Maven build (there is no Android Gradle plugin here).

  clean  removes the AARs copied by the last build (maven-dependency-plugin never deletes them).
  build  unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to
         target/classes (test AARs to target/test-classes); rewrites a copy of their res for
         Debian's aapt v1; gives the app's resources the ids of the committed
         com.example.valnorio.R (a generated public.xml); runs aapt into target/android/resources.ap_
         (read by Robolectric); writes each library's R class from the final R.txt; and makes the
         stand-in server's TLS keystore and the hosts file of the tests' JVM from stubs/server/hosts
         (at the address given as the third argument, 127.0.0.1 by default).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(BASE, 'target')
AAR_DIR = os.path.join(TARGET, 'aar')
OUT = os.path.join(TARGET, 'android')
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
COMMITTED_R = os.path.join(BASE, 'src', 'main', 'java', 'com', 'example', 'valnorio', 'R.java')
APP_PACKAGE = 'com.example.valnorio'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_GROUPS = ('androidx/test/',)
MAX_API = 29  # what framework-res.apk and aapt v1 understand


def log(msg):
    print('[android] ' + msg, flush=True)


def clean():
    shutil.rmtree(AAR_DIR, ignore_errors=True)


def find_aars():
    aars = []
    for root, _, files in os.walk(AAR_DIR):
        for f in files:
            if f.endswith('.aar'):
                path = os.path.join(root, f)
                rel = os.path.relpath(path, AAR_DIR).replace(os.sep, '/')
                parts = rel.split('/')
                group = '.'.join(parts[:-3])
                aars.append((group + '_' + parts[-3], rel, path))
    return sorted(aars)


def keep_class_entry(name):
    if name.endswith('/') or name == 'module-info.class' or name.endswith('/module-info.class'):
        return False
    if name.startswith('META-INF/'):
        return name.endswith('.kotlin_module') or (
            name.startswith('META-INF/services/') and 'annotation.processing' not in name)
    return True


def explode_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if keep_class_entry(entry):
                path = os.path.join(dest, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as out:
                    out.write(jar.read(entry))


def unpack(aars):
    """Returns [(name, res_dir or None, package, r_txt)]."""
    libs = []
    for name, rel, path in aars:
        dest = os.path.join(TARGET, 'test-classes' if rel.startswith(TEST_GROUPS) else 'classes')
        xdir = os.path.join(OUT, 'aar', name)
        shutil.rmtree(xdir, ignore_errors=True)
        os.makedirs(xdir)
        with zipfile.ZipFile(path) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    explode_jar(aar.read(entry), dest)
                elif entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                    if not entry.endswith('/'):
                        aar.extract(entry, xdir)
        libs.append(unpacked(name))
    return libs


def unpacked(name):
    """(name, res_dir or None, package, r_txt) of an AAR unpacked into OUT/aar/name."""
    xdir = os.path.join(OUT, 'aar', name)
    res = os.path.join(xdir, 'res')
    return (name, res if os.path.isdir(res) else None, read_package(xdir), os.path.join(xdir, 'R.txt'))


def read_package(xdir):
    manifest = os.path.join(xdir, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def qualifier_api(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text.replace('android:lStar', 'lStar')


def rewrite_res(name, res):
    dest = os.path.join(OUT, 'aar-res', name)
    shutil.rmtree(dest, ignore_errors=True)
    for folder in sorted(os.listdir(res)):
        if qualifier_api(folder) > MAX_API:
            continue
        src = os.path.join(res, folder)
        os.makedirs(os.path.join(dest, folder))
        for f in os.listdir(src):
            path = os.path.join(src, f)
            out = os.path.join(dest, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/').replace('android:lStar', 'lStar')
            open(out, 'w', encoding='utf-8').write(text)
    return dest


def read_committed_r():
    ids = {}
    kind = None
    for line in open(COMMITTED_R, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
        if m and kind != 'styleable':
            ids.setdefault(kind, {})[m.group(1)] = int(m.group(2)) & 0xffffffff
    return ids


VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array',
              'attr': 'attr', 'bool': 'bool', 'integer': 'integer', 'plurals': 'plurals'}


def defined_app_resources():
    """{(type, R field name): resource name} for what src/main/res defines."""
    found = {}
    if not os.path.isdir(APP_RES):
        return found
    for folder in os.listdir(APP_RES):
        kind = folder.split('-')[0]
        for f in os.listdir(os.path.join(APP_RES, folder)):
            path = os.path.join(APP_RES, folder, f)
            if kind == 'values':
                text = open(path, encoding='utf-8').read()
                for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                    if tag == 'item':
                        continue
                    if tag in VALUE_TAGS and not name.startswith('android:'):
                        found[(VALUE_TAGS[tag], name.replace('.', '_'))] = name
                for attrs in re.findall(r'<item\s+([^>]*)>', text):
                    t = re.search(r'type="(\w+)"', attrs)
                    n = re.search(r'name="([^"]+)"', attrs)
                    if t and n:
                        found[(t.group(1), n.group(1).replace('.', '_'))] = n.group(1)
            else:
                found[(kind, f.split('.')[0])] = f.split('.')[0]
                if f.endswith('.xml'):
                    text = open(path, encoding='utf-8').read()
                    for name in re.findall(r'"@\+id/([\w.]+)"', text):
                        found[('id', name)] = name
    return found


def app_res_with_public(committed):
    """A copy of src/main/res plus values/public.xml pinning every defined name to its committed id."""
    dest = os.path.join(OUT, 'app-res')
    shutil.rmtree(dest, ignore_errors=True)
    if os.path.isdir(APP_RES):
        shutil.copytree(APP_RES, dest)
    os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
    defined = defined_app_resources()
    publics, ids, missing = [], [], []
    for kind, names in sorted(committed.items()):
        for name, value in sorted(names.items(), key=lambda kv: kv[1]):
            if kind == 'attr':
                value = 0x7f010000 | (value & 0xffff)  # aapt v1 forces attr to type 0x01
            if kind == 'id':
                ids.append(name)
            elif (kind, name) not in defined:
                missing.append(kind + '/' + name)
                continue
            publics.append('  <public type="%s" name="%s" id="0x%08x"/>'
                           % (kind, defined.get((kind, name), name), value))
    with open(os.path.join(dest, 'values', 'zz_public.xml'), 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        out.write('\n'.join('  <item type="id" name="%s"/>' % n for n in ids))
        out.write('\n' + '\n'.join(publics) + '\n</resources>\n')
    with open(os.path.join(OUT, 'missing-resources.txt'), 'w') as out:
        out.write('\n'.join(missing) + '\n')
    if missing:
        log('%d names of the committed R are not defined in src/main/res (%s)'
            % (len(missing), os.path.join(OUT, 'missing-resources.txt')))
    return dest


def parse_r_txt(path):
    entries = []
    if not os.path.exists(path):
        return entries
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            entries.append(tuple(parts))
    return entries


def write_library_r(libs, final):
    values = {(kind, name): (jtype, value) for jtype, kind, name, value in final}
    packages = {}
    for name, _, package, r_txt in libs:
        if not package or package == APP_PACKAGE:
            continue
        for jtype, kind, rname, _ in parse_r_txt(r_txt):
            packages.setdefault(package, {}).setdefault(kind, {})[rname] = jtype
    root = os.path.join(TARGET, 'generated-sources', 'r')
    absent = 0
    for package, kinds in packages.items():
        lines = ['package %s;' % package, '', 'public final class R {']
        for kind in sorted(kinds):
            lines.append('  public static final class %s {' % kind)
            for rname, jtype in sorted(kinds[kind].items()):
                found = values.get((kind, rname)) or values.get((kind, rname.replace('android_lStar', 'lStar')))
                if found is None:
                    absent += 1
                    found = (jtype, '{}' if jtype == 'int[]' else '0')
                value = found[1]
                if found[0] == 'int[]':
                    value = '{ ' + value.strip('{} ') + ' }' if value.strip('{} ') else '{}'
                lines.append('    public static final %s %s = %s;' % (found[0], rname, value))
            lines.append('  }')
        lines.append('}')
        path = os.path.join(root, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        text = '\n'.join(lines) + '\n'
        if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
            open(path, 'w', encoding='utf-8').write(text)
    if absent:
        log('%d library R names absent from the final R.txt (given 0)' % absent)


def aapt(app_res, lib_res):
    gen = os.path.join(OUT, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-S', app_res]
    for res in lib_res:
        cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '-m', '-J', gen, '--output-text-symbols', OUT,
            '-F', os.path.join(OUT, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')


def keystore(address):
    hosts = os.path.join(BASE, 'stubs', 'server', 'hosts')
    store = os.path.join(TARGET, 'standin', 'standin.p12')
    if not os.path.exists(hosts):
        return
    os.makedirs(os.path.dirname(store), exist_ok=True)
    with open(os.path.join(TARGET, 'standin', 'hosts'), 'w', encoding='utf-8') as out:
        out.write(re.sub(r'(?m)^127\.0\.0\.1\b', address, open(hosts, encoding='utf-8').read()))
    if os.path.exists(store) and os.path.getmtime(store) >= os.path.getmtime(hosts):
        return
    names = []
    for line in open(hosts, encoding='utf-8'):
        line = line.split('#')[0].split()
        names += [n for n in line[1:] if n not in names]
    if os.path.exists(store):
        os.remove(store)
    subprocess.run(['keytool', '-genkeypair', '-alias', 'standin', '-keyalg', 'RSA', '-keysize', '2048',
                    '-validity', '3650', '-dname', 'CN=standin', '-storetype', 'PKCS12',
                    '-keystore', store, '-storepass', 'standin', '-keypass', 'standin',
                    '-ext', 'SAN=' + ','.join('dns:' + n for n in names)], check=True,
                   capture_output=True)


def build():
    os.makedirs(OUT, exist_ok=True)
    aars = find_aars()
    stamp = os.path.join(OUT, 'aars.stamp')
    listing = '\n'.join('%s %d' % (rel, os.path.getsize(path)) for _, rel, path in aars)
    unchanged = (os.path.exists(stamp) and open(stamp).read() == listing
                 and os.path.exists(os.path.join(TARGET, 'classes', 'androidx')))
    if unchanged:  # the AARs were unpacked by an earlier build into this build directory
        libs = [unpacked(name) for name, _, _ in aars]
    else:
        libs = unpack(aars)
    lib_res = [os.path.join(OUT, 'aar-res', name) if unchanged else rewrite_res(name, res)
               for name, res, _, _ in libs if res]
    open(stamp, 'w').write(listing)
    app_res = app_res_with_public(read_committed_r())
    # core's android:lStar (API 31) is an app attr here (see rewrite_values), defined once
    with open(os.path.join(app_res, 'values', 'zz_lstar.xml'), 'w') as out:
        out.write('<resources>\n  <attr name="lStar" format="float"/>\n</resources>\n')
    aapt(app_res, lib_res)
    write_library_r(libs, parse_r_txt(os.path.join(OUT, 'R.txt')))
    keystore(sys.argv[3] if len(sys.argv) > 3 else '127.0.0.1')
    log('resources: %s' % os.path.join(OUT, 'resources.ap_'))


if __name__ == '__main__':
    {'clean': clean, 'build': build}[sys.argv[1]]()
