#!/usr/bin/env python3
"""Build step (run by Maven at generate-sources): puts the AAR libraries' classes on the
class path, copies their res/ folders (rewritten where Debian's aapt v1 cannot read them)
and links them with src/main/res into R.java and the resource package Robolectric loads."""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
classes = os.path.join(target, 'classes')
res_out = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
framework = '/usr/share/android-framework-res/framework-res.apk'

shutil.rmtree(res_out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
packages, res_dirs, ids = [], [], set()
for aar in aars:
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(z.open(entry)) as jar:
                    for c in jar.namelist():
                        if c.endswith('.class'):
                            jar.extract(c, classes)
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
        if not res:
            continue
        out = os.path.join(res_out, name)
        for e in res:
            data = z.read(e)
            path = os.path.join(out, e[4:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            if e.endswith('.xml'):
                text = data.decode('utf-8')
                if '/values' in e:
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                if '<aapt:attr' in text:
                    # inline drawables (the password toggle's animations): aapt v1 cannot compile them
                    text = '<shape xmlns:android="http://schemas.android.com/apk/res/android"/>'
                if 'constraintlayout' in name and '/values' in e:
                    # styleables that redeclare android: attributes may not give a format
                    text = re.sub(r'<attr format="[^"]+" name="(android:[^"]+)"', r'<attr name="\1"', text)
                ids.update(re.findall(r'@\+?id/([A-Za-z0-9_]+)', text))
                data = text.encode('utf-8')
            with open(path, 'wb') as f:
                f.write(data)
        res_dirs.append(out)

extra = os.path.join(res_out, 'zz-ids', 'values')
os.makedirs(extra)
with open(os.path.join(extra, 'ids.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
res_dirs.append(os.path.dirname(extra))

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src/main/AndroidManifest.xml'), '-I', framework,
       '-S', os.path.join(root, 'src/main/res')]
for d in res_dirs:
    cmd += ['-S', d]
assets = os.path.join(root, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['--extra-packages', ':'.join(sorted(set(packages))), '-J', gen,
        '-F', os.path.join(target, 'resources.ap_')]
r = subprocess.run(cmd)
sys.exit(r.returncode)
