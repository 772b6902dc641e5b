#!/usr/bin/env python3
"""Runs Debian's aapt 1 over the app's resources and the unpacked AAR resources: writes R.java for
the app and every library package, the resource apk, and Robolectric's test_config.properties."""
import glob, os, subprocess, sys

root, target = sys.argv[1], sys.argv[2]
libs_res = os.path.join(root, 'libs', 'target', 'res')
gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(target, 'app.ap_')

packages = ['androidx.databinding.library', 'com.welsalia.common']
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
       '-S', os.path.join(root, 'src', 'main', 'res')]
for package_file in sorted(glob.glob(os.path.join(libs_res, '*.package'))):
    packages.append(open(package_file).read().strip())
    res = package_file[:-len('.package')] + '/res'
    if os.path.isdir(res):
        cmd += ['-S', res]
assets = os.path.join(root, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen,
        '--extra-packages', ':'.join(sorted(set(packages))), '-F', apk]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.lorriren.aylai\n'
            % (manifest, apk))
