#!/usr/bin/env python3
"""Run from the project root: python3 build/manifest.py. Writes src/main/AndroidManifest.xml: every Activity subclass that the build compiles, every service."""
import glob, re, os, sys

SRC = 'src/main/java'
pom = open('pom.xml').read()
ex = re.findall(r'<exclude>([^<]+)</exclude>', pom)
def g2r(g):
    return re.compile('^' + re.escape(g).replace(r'\*\*/', '(?:.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*') + '$')
rx = [g2r(e) for e in ex]
classes = {}
for f in glob.glob(SRC + '/**/*.java', recursive=True):
    rel = f[len(SRC) + 1:]
    if any(r.match(rel) for r in rx):
        continue
    s = open(f, encoding='utf-8').read()
    pkg = re.search(r'^package\s+([\w.]+);', s, re.M)
    name = os.path.basename(f)[:-5]
    m = re.search(r'\bpublic\s+(?:(?:abstract|final)\s+)*class\s+' + name + r'\s+extends\s+([\w.]+)', s)
    if not pkg or not m:
        continue
    abstract = re.search(r'\bpublic\s+abstract\s+class\s+' + name, s) is not None
    classes[pkg.group(1) + '.' + name] = (m.group(1).split('.')[-1], s, abstract)
ACT = {'Activity', 'AppCompatActivity', 'FragmentActivity', 'ComponentActivity'}
SVC = {'Service', 'FirebaseMessagingService', 'IntentService'}
def kind(fq, seen=()):
    sup = classes[fq][0]
    if sup in ACT:
        return 'activity'
    if sup in SVC:
        return 'service'
    for other in classes:
        if other.endswith('.' + sup) and other not in seen:
            return kind(other, seen + (fq,))
    return None
acts, svcs = [], []
for fq, (sup, s, abstract) in sorted(classes.items()):
    if abstract:
        continue
    k = kind(fq)
    if k == 'activity':
        acts.append((fq, s))
    elif k == 'service':
        svcs.append((fq, s))

def nm(fq):
    return fq[len('com.zalririx.vcec'):] if fq.startswith('com.zalririx.vcec.') else fq

out = ['<?xml version="1.0" encoding="utf-8"?>',
       '<manifest xmlns:android="http://schemas.android.com/apk/res/android"',
       '    package="com.zalririx.vcec">', '',
       '    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34" />',
       '    <uses-permission android:name="android.permission.INTERNET" />',
       '    <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />',
       '    <uses-permission android:name="android.permission.CAMERA" />',
       '    <uses-permission android:name="android.permission.READ_EXTERNAL_STORAGE" />',
       '    <uses-permission android:name="android.permission.WRITE_EXTERNAL_STORAGE" />',
       '    <uses-permission android:name="android.permission.ACCESS_FINE_LOCATION" />',
       '    <uses-permission android:name="android.permission.ACCESS_COARSE_LOCATION" />',
       '    <uses-permission android:name="android.permission.CALL_PHONE" />', '',
       '    <application',
       '        android:allowBackup="true"',
       '        android:icon="@drawable/ic_round_icon"',
       '        android:label="@string/app_name"',
       '        android:theme="@style/AppTheme"',
       '        android:usesCleartextTraffic="true">',
       '        <meta-data',
       '            android:name="com.google.android.gms.version"',
       '            android:value="@integer/google_play_services_version" />']
for fq, s in acts:
    attrs = ''
    if re.search(r'\bsetSupportActionBar\(', s):
        attrs = '\n            android:theme="@style/AppTheme.NoActionBar"'
    if fq.endswith('.SplashActivity'):
        out.append('        <activity\n            android:name="%s"\n            android:exported="true"%s>' % (nm(fq), attrs))
        out.append('            <intent-filter>\n                <action android:name="android.intent.action.MAIN" />\n'
                   '                <category android:name="android.intent.category.LAUNCHER" />\n            </intent-filter>\n        </activity>')
    elif fq.endswith('.DynamicLinks'):
        # the web links it reads: the tutor and course links the app shares, the reset-password pages
        out.append('        <activity\n            android:name="%s"\n            android:exported="true"%s>' % (nm(fq), attrs))
        out.append('            <intent-filter>\n                <action android:name="android.intent.action.VIEW" />\n'
                   '                <category android:name="android.intent.category.DEFAULT" />\n'
                   '                <category android:name="android.intent.category.BROWSABLE" />\n'
                   '                <data android:scheme="https" />')
        for host in ('elearn.example', 'academy.example', 'brightpath.example', 'learning-portal.example', 'learning.example'):
            out.append('                <data android:host="%s" />' % host)
        for path in ('/e-learning/tutor/', '/e-learning/course/', '/public/tutor-reset-password/', '/public/student-reset-password/'):
            out.append('                <data android:pathPrefix="%s" />' % path)
        out.append('            </intent-filter>\n        </activity>')
    else:
        out.append('        <activity\n            android:name="%s"%s />' % (nm(fq), attrs))
for fq, s in svcs:
    if 'FirebaseMessagingService' in s:
        out.append('        <service\n            android:name="%s"\n            android:exported="false">\n'
                   '            <intent-filter>\n                <action android:name="com.google.firebase.MESSAGING_EVENT" />\n'
                   '            </intent-filter>\n        </service>' % nm(fq))
    else:
        out.append('        <service android:name="%s" />' % nm(fq))
# what the Firebase libraries' own manifests add in a merged build: the provider that starts the
# default FirebaseApp, and the registrars of the components the app uses (push token, messaging)
out.append('        <provider\n            android:name="com.google.firebase.provider.FirebaseInitProvider"\n'
           '            android:authorities="com.zalririx.vcec.firebaseinitprovider"\n            android:exported="false" />')
out.append('        <service\n            android:name="com.google.firebase.components.ComponentDiscoveryService"\n'
           '            android:exported="false">')
for registrar in ('iid.Registrar', 'messaging.FirebaseMessagingRegistrar',
                  'installations.FirebaseInstallationsRegistrar', 'datatransport.TransportRegistrar'):
    out.append('            <meta-data\n                android:name="com.google.firebase.components:com.google.firebase.%s"\n'
               '                android:value="com.google.firebase.components.ComponentRegistrar" />' % registrar)
out.append('        </service>')
# and play-services-auth's own manifest: the screen that Google sign-in opens
out.append('        <activity\n            android:name="com.google.android.gms.auth.api.signin.internal.SignInHubActivity"\n'
           '            android:exported="false" />')
out += ['    </application>', '</manifest>', '']
open('src/main/AndroidManifest.xml', 'w').write('\n'.join(out))
print('activities', len(acts), 'services', len(svcs), file=sys.stderr)
