#!/usr/bin/env python3
"""Unpacks each served AAR in <target>/aar: its classes into <target>/classes, its resources into
<target>/res/<name> rewritten for Debian's aapt 1, and its manifest's package into <name>.package."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
res_root = os.path.join(target, 'res')
shutil.rmtree(res_root, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if not name.endswith('/') and not re.match(r'META-INF/.*\.(SF|RSA|DSA)$', name):
                jar.extract(name, classes)


def rewrite(text):
    # aapt 1 has no <id> element and refuses a format on an android: attribute it re-declares.
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    return re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)


for aar in sorted(os.listdir(os.path.join(target, 'aar'))):
    name = aar[:-4]
    out = os.path.join(res_root, name)
    ids = []
    with zipfile.ZipFile(os.path.join(target, 'aar', aar)) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or re.match(r'libs/.*\.jar$', entry):
                unpack_jar(z.read(entry))
            elif entry.startswith('res/') and not entry.endswith('/'):
                path = os.path.join(out, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                data = z.read(entry)
                if entry.endswith('.xml'):
                    data = rewrite(data.decode('utf-8')).encode('utf-8')
                open(path, 'wb').write(data)
            elif entry == 'AndroidManifest.xml':
                package = re.search(r'package="([^"]+)"', z.read(entry).decode('utf-8')).group(1)
            elif entry == 'R.txt':
                ids = re.findall(r'^int id (\S+)', z.read(entry).decode('utf-8'), re.M)
    if os.path.isdir(out):
        os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
        # aapt 1 refuses forward @id/ references, so every id of the AAR is declared up front.
        with open(os.path.join(out, 'res', 'values', 'zz_aar_ids.xml'), 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in ids))
    with open(os.path.join(res_root, name + '.package'), 'w') as f:
        f.write(package)
