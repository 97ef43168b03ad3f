#!/usr/bin/env python3
"""Generates res/layout and res/menu from the Java code: each layout gets just the views the code looks up.
Run from the project root after source changes: python3 build/layouts.py Existing hand-edited layouts listed in KEEP are not overwritten."""
import os, re, sys, collections, glob

SRC = 'src/main/java'
RES = 'src/main/res'
# build/layout_attrs.txt: "layout id attribute=value ..." lines, for what a view needs beyond its type
ATTRS = {}
if os.path.exists('build/layout_attrs.txt'):
    for line in open('build/layout_attrs.txt'):
        if line.strip() and not line.startswith('#'):
            lay, idn, rest = line.split(None, 2)
            ATTRS[(lay, idn)] = rest.split()
CURRENT = ['']
KEEP = set(open('build/keep_layouts.txt').read().split()) if os.path.exists('build/keep_layouts.txt') else set()

WIDGETS = {'TextView', 'Button', 'ImageView', 'EditText', 'LinearLayout', 'RelativeLayout', 'FrameLayout',
           'ScrollView', 'HorizontalScrollView', 'ListView', 'GridView', 'Spinner', 'CheckBox', 'RadioButton',
           'RadioGroup', 'ProgressBar', 'SeekBar', 'RatingBar', 'Switch', 'ImageButton', 'WebView', 'VideoView',
           'ToggleButton', 'TableLayout', 'TableRow', 'AutoCompleteTextView', 'SearchView', 'View', 'ViewFlipper',
           'CalendarView', 'DatePicker', 'TimePicker', 'NumberPicker', 'MultiAutoCompleteTextView', 'CheckedTextView',
           'ViewStub', 'Space', 'GridLayout', 'TextClock', 'Chronometer'}
ABSTRACT = {'ViewGroup': 'LinearLayout', 'AdapterView': 'ListView', 'AbsListView': 'ListView',
            'CompoundButton': 'CheckBox', 'TextView': 'TextView', 'AbsSpinner': 'Spinner',
            'AppCompatButton': 'androidx.appcompat.widget.AppCompatButton'}
KNOWN_FQ = {
    'Toolbar': 'androidx.appcompat.widget.Toolbar', 'RecyclerView': 'androidx.recyclerview.widget.RecyclerView',
    'SwipeRefreshLayout': 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
    'CardView': 'androidx.cardview.widget.CardView', 'ViewPager': 'androidx.viewpager.widget.ViewPager',
    'DrawerLayout': 'androidx.drawerlayout.widget.DrawerLayout', 'NestedScrollView': 'androidx.core.widget.NestedScrollView',
    'NavigationView': 'com.google.android.material.navigation.NavigationView',
    'TabLayout': 'com.google.android.material.tabs.TabLayout',
    'CircleImageView': 'de.hdodenhof.circleimageview.CircleImageView',
    'FloatingActionButton': 'com.google.android.material.floatingactionbutton.FloatingActionButton',
    'BottomNavigationView': 'com.google.android.material.bottomnavigation.BottomNavigationView',
    'BottomAppBar': 'com.google.android.material.bottomappbar.BottomAppBar',
    'CoordinatorLayout': 'androidx.coordinatorlayout.widget.CoordinatorLayout',
    'AppCompatButton': 'androidx.appcompat.widget.AppCompatButton',
    'TextInputEditText': 'com.google.android.material.textfield.TextInputEditText',
    'TextInputLayout': 'com.google.android.material.textfield.TextInputLayout',
    'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
}
# obfuscated/other names that stand for a view class
ALIAS = {'ScrollView': 'ScrollView'}

files = {}
for p in glob.glob(SRC + '/**/*.java', recursive=True):
    if re.search(r'\.\d+\.java$', p):
        continue
    files[p] = open(p, encoding='utf-8').read()

def imports(text):
    m = {}
    for imp in re.findall(r'^import\s+([\w.]+)\s*;', text, re.M):
        m[imp.split('.')[-1]] = imp
    return m

def simple_class(p):
    return os.path.basename(p)[:-5]

DECL = re.compile(r'\b([A-Z][\w]*(?:\.[A-Z]\w*)*)(?:<[^;=(){}]*?>)?(?:\[\])?\s+(\w+)\s*(?=[;=,)])')

def var_types(text):
    t = {}
    for ty, name in DECL.findall(text):
        t.setdefault(name, ty)
    # multi declarations: "public Button a, b;"
    for ty, names in re.findall(r'\b([A-Z]\w*)\s+(\w+(?:\s*,\s*\w+)+)\s*;', text):
        for n in names.split(','):
            t.setdefault(n.strip(), ty)
    return t

FIND = re.compile(r'(?:\(\s*([A-Z][\w.]*)\s*\)\s*)?(?:([\w.()\[\]]+?)\s*\.\s*)?findViewById\(\s*(?:com\.zalririx\.vcec\.)?R\.(?:id|ViewId)\.(\w+)\s*\)')

CLICK_ONLY = set()
for _t in files.values():
    for _v, _i in re.findall(r'(\w+)\s*=\s*(?:\(\w+\)\s*)?(?:[\w.]+\.)?findViewById\(\s*R\.id\.(\w+)\)', _t):
        if re.search(r'\b%s\.setOnClickListener\(' % _v, _t) and not re.search(r'\b%s\.setText\(' % _v, _t):
            CLICK_ONLY.add(_i)
layout_views = collections.defaultdict(dict)    # layout -> id -> set(types)
layout_order = collections.defaultdict(list)
menu_items = collections.defaultdict(list)
header_views = collections.defaultdict(dict)    # layout -> header ids
content_layout = {}  # class simple name -> layout
screens = set()  # layouts that a screen sets as its content: they fill it; others (rows, pieces) wrap
class_layouts = {}

for p, text in files.items():
    cls = simple_class(p)
    m = re.search(r'setContentView\(\s*R\.layout\.(\w+)', text)
    if m:
        content_layout[cls] = m.group(1)
    screens.update(re.findall(r'setContentView\(\s*R\.layout\.(\w+)', text))

def resolve(ty, imps):
    if ty is None:
        return None
    ty = ty.split('.')[-1] if ty.startswith(('android.', 'androidx.')) else ty
    if ty in ABSTRACT and ty not in WIDGETS:
        return ABSTRACT[ty]
    if ty in WIDGETS:
        return ty
    if ty in imps:
        fq = imps[ty]
        if fq.startswith('android.widget.') or fq.startswith('android.view.') or fq.startswith('android.webkit.'):
            return ty
        if re.match(r'^[a-z]\.\w+$|^[a-z]\w?\.\w+_\d$', fq):
            return None
        return fq
    if ty in KNOWN_FQ:
        return KNOWN_FQ[ty]
    return None

def guess(idname):
    n = idname.lower()
    if n.startswith(('rv', 'recycler')) and not n.startswith('rv_layout') or 'recycler' in n:
        return 'androidx.recyclerview.widget.RecyclerView'
    if n.startswith(('iv', 'img', 'image')):
        return 'ImageView'
    if n.startswith(('btn', 'button')):
        return 'Button'
    if n.startswith(('et', 'edit')):
        return 'EditText'
    if 'progress' in n:
        return 'ProgressBar'
    if 'webview' in n or 'web_view' in n:
        return 'WebView'
    if n == 'toolbar':
        return 'androidx.appcompat.widget.Toolbar'
    return 'TextView'

def sub_layouts(base):
    found = []
    for q, t in files.items():
        if re.search(r'\bextends\s+%s\b' % base, t):
            sub = simple_class(q)
            m = re.search(r'R\.layout\.(\w+)', t)
            found += [content_layout[sub]] if sub in content_layout else [m.group(1)] if m else sub_layouts(sub)
    return found

for p, text in files.items():
    cls = simple_class(p)
    imps = imports(text)
    vt = var_types(text)
    layouts = [(mm.start(), mm.group(1)) for mm in re.finditer(r'(?<!android\.)R\.layout\.(\w+)', text)]
    headers = set(re.findall(r'(\w+)\s*=\s*\w+\.getHeaderView\(', text))
    for mm in FIND.finditer(text):
        cast, recv, idn = mm.group(1), mm.group(2), mm.group(3)
        ty = cast
        if not ty:
            # assignment target
            pre = text[max(0, mm.start() - 200):mm.start()]
            am = re.search(r'(?:\b([A-Z][\w.]*)(?:<[^=]*>)?[ \t]+)?(?:this\.)?(\w+)\s*=\s*(?:\([^)]*\)\s*)?$', pre)
            if am:
                ty = am.group(1) or vt.get(am.group(2))
                if ty in (None, 'View'):
                    # a plain View local that is cast later: "x = (ImageView) v;"
                    later = re.search(r'\(\s*([A-Z]\w*)\s*\)\s*%s\b' % re.escape(am.group(2)), text[mm.end():mm.end() + 3000])
                    if later:
                        ty = later.group(1)
        rty = resolve(ty, imps) if ty else None
        if rty is None:
            rty = guess(idn)
        # which layout
        target = None
        if recv and recv.split('.')[-1] in headers:
            lay = content_layout.get(cls)
            if lay:
                header_views[lay].setdefault(idn, set()).add(rty)
            continue
        own = None
        if recv in (None, 'this', cls + '.this', 'getActivity()', 'requireActivity()') or (recv and recv.endswith('getActivity()')):
            own = content_layout.get(cls)
        if not own and recv:
            rname = recv.split('.')[-1].rstrip('()')
            rty_cls = vt.get(rname)
            if rty_cls in content_layout and not re.search(r'R\.layout', text[max(0, mm.start()-1500):mm.start()]):
                own = content_layout[rty_cls]
        if own:
            target = own
        else:
            before = [l for pos, l in layouts if pos < mm.start()]
            if before:
                target = before[-1]
            elif layouts:
                target = layouts[0][1]
            else:
                # helper class: ids of the screen it holds
                for name, t in vt.items():
                    if t in content_layout:
                        target = content_layout[t]
                        break
        # a base class: ids of the layouts its subclasses (and theirs) hand it
        targets = [target] if target else sub_layouts(cls)
        if not targets:
            print('no layout for', p, idn, file=sys.stderr)
            continue
        for target in targets:
            if idn not in layout_views[target]:
                layout_order[target].append(idn)
            layout_views[target].setdefault(idn, set()).add(rty)
    for mm in re.finditer(r'R\.layout\.(\w+)', text):
        layout_views.setdefault(mm.group(1), {})
    menus = re.findall(r'R\.menu\.(\w+)', text)
    if menus:
        others = [i for i in re.findall(r'R\.id\.(\w+)', text) if not re.search(r'findViewById\(\s*R\.(?:id|ViewId)\.' + i + r'\b', text)]
        for mn in menus:
            for i in others:
                if i not in menu_items[mn]:
                    menu_items[mn].append(i)

ANDROID = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP = 'xmlns:app="http://schemas.android.com/apk/res-auto"'

def word(idn):
    w = re.sub(r'^(btn|button|bt|tv|txt|iv|img|et|rv|ll|rl|cv)_?', '', idn, flags=re.I)
    w = re.sub(r'([a-z])([A-Z])', r'\1 \2', w).replace('_', ' ').strip()
    return (w or idn).capitalize()

PRIORITY = ['androidx.appcompat.widget.Toolbar']

def pick(types):
    ts = set(types)
    if len(ts) == 1:
        return ts.pop()
    # prefer the most specific: drop generic ones
    for g in ('View', 'TextView', 'LinearLayout'):
        if len(ts) > 1:
            ts.discard(g)
    if 'Button' in ts and 'TextView' in ts:
        ts.discard('TextView')
    return sorted(ts)[0]

def view_xml(idn, ty, indent='    '):
    attrs = ['android:id="@+id/%s"' % idn]
    w, h = 'match_parent', 'wrap_content'
    extra = []
    if ty in ('Button', 'androidx.appcompat.widget.AppCompatButton', 'CheckBox', 'RadioButton', 'Switch', 'ToggleButton'):
        extra.append('android:text="%s"' % word(idn))
    if ty == 'EditText' or ty.endswith('TextInputEditText'):
        extra.append('android:hint="%s"' % word(idn))
    if ty in ('ImageView', 'de.hdodenhof.circleimageview.CircleImageView', 'ImageButton'):
        w = h = '48dp'
    if 'ViewPager' in ty:
        h = '160dp'
    if idn in CLICK_ONLY and ty == 'TextView':
        extra.append('android:text="%s"' % word(idn))
    if ty.endswith('RecyclerView'):
        extra.append('app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"')
    if ty.endswith('BottomNavigationView'):
        extra.append('app:menu="@menu/bottom_navigation"')
    if ty == 'androidx.appcompat.widget.Toolbar':
        h = '?attr/actionBarSize'
        extra.append('android:background="?attr/colorPrimary"')
    # layout_attrs.txt lines add attributes or replace the generated ones of the same name
    given = ATTRS.get((CURRENT[0], idn), [])
    names = [a.split('=')[0] for a in given]
    for a in given:
        if a.startswith('android:layout_width='):
            w = a.split('"')[1]
        if a.startswith('android:layout_height='):
            h = a.split('"')[1]
    extra = [e for e in extra if e.split('=')[0] not in names] + [a for a in given if not a.startswith(('android:layout_width=', 'android:layout_height='))]
    return '%s<%s\n%s    %s\n%s    android:layout_width="%s"\n%s    android:layout_height="%s"%s />\n' % (
        indent, ty, indent, attrs[0], indent, w, indent, h,
        ''.join('\n%s    %s' % (indent, e) for e in extra))

os.makedirs(RES + '/layout', exist_ok=True)
os.makedirs(RES + '/menu', exist_ok=True)
written = 0
for lay, views in sorted(layout_views.items()):
    path = '%s/layout/%s.xml' % (RES, lay)
    if lay in KEEP and os.path.exists(path):
        continue
    CURRENT[0] = lay
    order = layout_order.get(lay, [])
    chosen = [(i, pick(views[i])) for i in order]
    chosen.sort(key=lambda c: not c[1].endswith('Toolbar'))
    drawer = [i for i, t in chosen if t.endswith('DrawerLayout')]
    nav = [i for i, t in chosen if t.endswith('.navigation.NavigationView')]
    body = ''
    inner = [(i, t) for i, t in chosen if not t.endswith('DrawerLayout') and not t.endswith('.navigation.NavigationView')]
    if drawer:
        body += '<androidx.drawerlayout.widget.DrawerLayout %s %s\n    android:id="@+id/%s"\n    android:layout_width="match_parent"\n    android:layout_height="match_parent">\n\n' % (ANDROID, APP, drawer[0])
        body += '    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="match_parent"\n        android:orientation="vertical">\n\n'
        body += ''.join(view_xml(i, t, '        ') for i, t in inner)
        body += '    </LinearLayout>\n'
        for n in nav:
            hdr = ''
            if lay in header_views:
                hdr = '\n        app:headerLayout="@layout/%s_header"' % lay
            body += '\n    <com.google.android.material.navigation.NavigationView\n        android:id="@+id/%s"\n        android:layout_width="wrap_content"\n        android:layout_height="match_parent"\n        android:layout_gravity="start"%s />\n' % (n, hdr)
        body += '</androidx.drawerlayout.widget.DrawerLayout>\n'
    else:
        body += '<LinearLayout %s %s\n    android:layout_width="match_parent"\n    android:layout_height="%s"\n    android:orientation="vertical">\n\n' % (ANDROID, APP, 'match_parent' if lay in screens else 'wrap_content')
        body += ''.join(view_xml(i, t) for i, t in chosen)
        body += '</LinearLayout>\n'
    open(path, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
    written += 1
for lay, views in header_views.items():
    CURRENT[0] = lay + '_header'
    path = '%s/layout/%s_header.xml' % (RES, lay)
    if CURRENT[0] in KEEP and os.path.exists(path):
        continue
    body = '<LinearLayout %s\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content"\n    android:orientation="vertical">\n\n' % ANDROID
    body += ''.join(view_xml(i, pick(t)) for i, t in views.items())
    body += '</LinearLayout>\n'
    open(path, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
for mn, items in menu_items.items():
    body = '<menu %s>\n' % ANDROID
    for i in items:
        body += '    <item\n        android:id="@+id/%s"\n        android:title="%s" />\n' % (i, word(i))
    body += '</menu>\n'
    open('%s/menu/%s.xml' % (RES, mn), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
print('layouts', written, 'menus', len(menu_items), 'headers', len(header_views), file=sys.stderr)

# every menu the code inflates, even with no item ids in the code
for p, text in files.items():
    for mn in re.findall(r'R\.menu\.(\w+)', text):
        path = '%s/menu/%s.xml' % (RES, mn)
        if not os.path.exists(path):
            open(path, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<menu %s />\n' % ANDROID)
# ids the code names that no layout or menu declares
declared = set()
for f in glob.glob(RES + '/layout/*.xml') + glob.glob(RES + '/menu/*.xml'):
    declared.update(re.findall(r'@\+id/(\w+)', open(f).read()))
used = set()
for text in files.values():
    used.update(re.findall(r'(?<![\w.])R\.(?:id|ViewId)\.(\w+)', text))
rest = sorted(used - declared)
open(RES + '/values/ids.xml', 'w').write('<resources>\n' + ''.join('    <item type="id" name="%s" />\n' % i for i in rest) + '</resources>\n')
print('ids only in values', len(rest), file=sys.stderr)
