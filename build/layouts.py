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
    for _v, _i in re.findall(r'(\w+)\s*=\s*(?:\(\w+\)\s*)?(?:[\w.()]+\.)?findViewById\(\s*R\.id\.(\w+)\)', _t):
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
    m = re.search(r'setContentView\(\s*(?:com\.zalririx\.vcec\.)?R\.layout\.(\w+)', text)
    if m:
        content_layout[cls] = m.group(1)
    screens.update(re.findall(r'setContentView\(\s*(?:com\.zalririx\.vcec\.)?R\.layout\.(\w+)', text))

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
    if n.startswith('ll_'):
        return 'LinearLayout'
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
    w = re.sub(r'^(btn|button|bt|tv|txt|iv|img|et|rv|ll|rl|cv|chk|cb|fab)_?', '', idn, flags=re.I)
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

# What the code does with each view, by id: taps it, shows or hides it, fills it (per file: the
# variables it assigns from findViewById; fields of another class are reached as ".name").
def code_only(t):
    return re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', lambda m: re.sub(r'[^\n]', ' ', m.group()), t, flags=re.S)

CODE = {p: code_only(t) for p, t in files.items()}
FILEVAR = {}
VARID = collections.defaultdict(set)
VARAT = collections.defaultdict(set)  # variable -> (layout of the screen that assigns it, id)
for p, t in CODE.items():
    FILEVAR[p] = collections.defaultdict(list)
    for m in re.finditer(r'(\w+)\s*=\s*(?:\(\s*\w+\s*\)\s*)?(?:[\w.()]+\.)?findViewById\(\s*(?:com\.zalririx\.vcec\.)?R\.id\.(\w+)\s*\)', t):
        FILEVAR[p][m.group(1)].append((m.start(), m.group(2)))
        VARID[m.group(1)].add(m.group(2))
        VARAT[m.group(1)].add((content_layout.get(simple_class(p)), m.group(2)))

def var_id(p, v, pos):
    # the id a variable holds at pos: its last assignment before, else its first
    seen = FILEVAR[p].get(v)
    if not seen:
        return None
    before = [i for at, i in seen if at < pos]
    return before[-1] if before else seen[0][1]

VT = {}

def field_of(p, v, pos):
    # "x.v": the (layout, id) pairs of field v, narrowed to the screen that x's type sets
    if pos == 0 or CODE[p][pos - 1] != '.':
        return set()
    if p not in VT:
        VT[p] = var_types(files[p])
    rm = re.search(r'(\w+)\s*\.$', CODE[p][:pos])
    lay = content_layout.get(VT[p].get(rm.group(1))) if rm else None
    return set(a for a in VARAT.get(v, set()) if a[0] == lay) or VARAT.get(v, set())

def ids_of(p, m, g=1):
    v = m.group(g)
    if var_id(p, v, m.start(g)):
        return {var_id(p, v, m.start(g))}
    return set(i for l, i in field_of(p, v, m.start(g)))

def pairs_of(p, m, g=1):
    # (layout of the screen whose view it is, id); None: a row's or a fragment's view
    v = m.group(g)
    if var_id(p, v, m.start(g)):
        return {(content_layout.get(simple_class(p)), var_id(p, v, m.start(g)))}
    return field_of(p, v, m.start(g))

class PerLayout(set):
    """(layout, id) pairs; "id in it" asks about the layout being written."""
    def __contains__(self, i):
        return set.__contains__(self, (re.sub('_header$', '', CURRENT[0]), i)) or set.__contains__(self, (None, i))

    def anywhere(self, i):
        return any(a[1] == i for a in set.__iter__(self))

CLICKED, SHOWN, HIDDEN, FILLED = PerLayout(), PerLayout(), PerLayout(), PerLayout()
FILL = r'(?:setText|setAdapter|setViewPager|loadUrl|setImage\w*)'
for p, t in CODE.items():
    for m in re.finditer(r'\b(\w+)\.setOnClickListener\(', t):
        CLICKED.update(pairs_of(p, m))
    for i in re.findall(r'findViewById\(\s*(?:com\.zalririx\.vcec\.)?R\.id\.(\w+)\s*\)\s*\)\s*\.setOnClickListener\(', t):
        CLICKED.add((content_layout.get(simple_class(p)), i))
    for m in re.finditer(r'\b(\w+)\.setVisibility\(\s*(?:View\.)?(VISIBLE|GONE|INVISIBLE|0|4|8)\s*\)', t):
        (SHOWN if m.group(2) in ('VISIBLE', '0') else HIDDEN).update(pairs_of(p, m))
    for m in re.finditer(r'\b(\w+)\.%s\(|\.into\(\s*(?:\w+\.)*(\w+)\s*\)' % FILL, t):
        g = 1 if m.group(1) else 2
        v = m.group(g)
        if var_id(p, v, m.start(g)):
            FILLED.add((content_layout.get(simple_class(p)), var_id(p, v, m.start(g))))
        else:
            FILLED.update(field_of(p, v, m.start(g)))

def filled(i):
    return i in FILLED

def block_end(t, pos):
    depth = 0
    for k in range(pos, len(t)):
        if t[k] == '{':
            depth += 1
        elif t[k] == '}':
            depth -= 1
            if depth < 0:
                return k
    return len(t)

def block_start(t, pos):
    depth = 0
    for k in range(pos - 1, -1, -1):
        if t[k] == '}':
            depth += 1
        elif t[k] == '{':
            depth -= 1
            if depth < 0:
                return k
    return 0

def head(t, brace):
    return t[max(t.rfind(';', 0, brace), t.rfind('{', 0, brace), t.rfind('}', 0, brace)) + 1:brace].strip()

# members: id -> the container id that holds it. A branch that shows a section holds what it looks
# up; a method that hides a section that nothing shows holds what that method fills.
MEMBER = {}
for p, t in CODE.items():
    for m in re.finditer(r'\b(\w+)\.setVisibility\(\s*(?:View\.)?(VISIBLE|GONE)', t):
        for c in ids_of(p, m):
            if m.group(2) == 'VISIBLE':
                b = block_start(t, m.start())
                if re.match(r'(?:\}\s*)?(?:if|else)\b', head(t, b)):
                    for f in FIND.finditer(t, m.end(), block_end(t, m.end())):
                        MEMBER.setdefault(f.group(3), c)
            elif not SHOWN.anywhere(c):
                b = m.start()
                while b > 0:
                    b = block_start(t, b)
                    h = head(t, b)
                    if re.search(r'\)\s*(?:throws[\w\s,.]+)?$', h) and not re.match(r'(?:if|for|while|switch|catch|synchronized)\b', h):
                        break
                e = block_end(t, b + 1)
                toggled = set(re.findall(r'\b(\w+)\.setVisibility\(\s*(?:View\.)?(VISIBLE|GONE)', t[b:e]))
                if len(toggled) != 1:
                    continue
                for f in re.finditer(r'\b(\w+)\.%s\(' % FILL, t[:e]):
                    if f.start() > b:
                        for i in ids_of(p, f):
                            MEMBER.setdefault(i, c)
                    # (a method's own fills only)

# the tabs of a BottomBar: the ids its tab handler compares (a lambda beside it, or the listener's class)
TABS = {}
for p, t in CODE.items():
    for m in re.finditer(r'\b(\w+)\.setOnTabSelectListener\(\s*(?:new\s+(\w+)\s*\()?', t):
        body = t[m.end():block_end(t, t.find('{', m.end()) + 1)]
        if m.group(2) and m.group(2) != 'OnTabSelectListener':
            body = ''.join(CODE[q] for q in CODE if simple_class(q) == m.group(2))
        tabs = []
        for i in re.findall(r'(?:[=!]=|case)\s*(?:com\.zalririx\.vcec\.)?R\.id\.(\w+)', body):
            if i not in tabs:
                tabs.append(i)
        for i in ids_of(p, m):
            TABS[(content_layout.get(simple_class(p)), i)] = tabs

# a screen that the code only shows: the class that sets it and the view whose tap opens it
LISTENED = collections.defaultdict(list)  # listener class -> (file, match) of each view that takes a new one
for q, u in CODE.items():
    for m in re.finditer(r'\b(\w+)\.setOnClickListener\(\s*new\s+(\w+)\(', u):
        LISTENED[m.group(2)].append((q, m))
OPENER = {}
for p, t in CODE.items():
    for cls in re.findall(r'new\s+Intent\([^;]*?,\s*(\w+)\.class\)', t):
        for q, m in LISTENED[simple_class(p)]:
            for i in ids_of(q, m):
                OPENER.setdefault(cls, (simple_class(q), i))

FRAGMENTS = set()
for t in CODE.values():
    FRAGMENTS.update(re.findall(r'onCreateView\([^{]*\{[^}]*?inflate\(\s*R\.layout\.(\w+)', t))
for p, t in CODE.items():
    # a base class's onCreateView inflates the layout each subclass hands it
    if re.search(r'onCreateView\([^{]*\{[^}]*?inflate\(\s*[a-z]\w*\s*,', t):
        FRAGMENTS.update(sub_layouts(simple_class(p)))

CONTAINERS = ('LinearLayout', 'RelativeLayout', 'FrameLayout', 'androidx.cardview.widget.CardView', 'TableLayout', 'TableRow',
              'androidx.constraintlayout.widget.ConstraintLayout', 'androidx.coordinatorlayout.widget.CoordinatorLayout', 'RadioGroup')
LISTS = ('RecyclerView', 'ListView', 'GridView', 'WebView')
TEXTS = ('TextView', 'Button', 'CheckBox', 'RadioButton', 'EditText', 'Switch', 'ToggleButton', 'TextInputEditText', 'AppCompatButton', 'Spinner')
IMAGES = ('ImageView', 'de.hdodenhof.circleimageview.CircleImageView', 'ImageButton')
BOTTOM = ('BottomNavigationView', 'BottomAppBar', 'BottomBar', 'FloatingActionButton')
STOP = {'ll', 'rl', 'cv', 'rv', 'tv', 'iv', 'img', 'btn', 'bt', 'et', 'chk', 'cb', 'sp', 'fab', 'txt', 'layout', 'card', 'view',
        'item', 'items', 'list', 'text', 'image', 'the', 'and', 'for', 'linear', 'relative'}
PALETTE = ['placeholder_blue', 'placeholder_green', 'placeholder_orange', 'placeholder_purple']

def is_a(ty, kinds):
    return ty.split('.')[-1] in [k.split('.')[-1] for k in kinds]

def words(idn):
    return set(w for w in re.sub(r'([a-z])([A-Z])', r'\1_\2', idn).lower().split('_') if len(w) > 2 and w not in STOP)

def view_xml(idn, ty, indent='    ', more=(), children=None):
    attrs = ['android:id="@+id/%s"' % idn] if idn else []
    w, h = 'match_parent', 'wrap_content'
    extra = []
    if ty in ('Button', 'androidx.appcompat.widget.AppCompatButton', 'CheckBox', 'RadioButton', 'Switch', 'ToggleButton'):
        extra.append('android:text="%s"' % word(idn))
    if ty == 'EditText' or ty.endswith('TextInputEditText'):
        extra.append('android:hint="%s"' % word(idn))
    if ty in IMAGES:
        w = h = '48dp'
        if idn in CLICKED and not filled(idn):
            # a tappable icon with no art of its own: a plain placeholder, its colour by its name
            extra.append('android:src="@drawable/%s"' % PALETTE[sum(map(ord, word(idn))) % len(PALETTE)])
    if ty.endswith('FloatingActionButton') and idn in CLICKED:
        extra.append('app:srcCompat="@drawable/%s"' % PALETTE[sum(map(ord, word(idn))) % len(PALETTE)])
    # pagers and their indicators that the code never fills stay empty: no room for them
    if 'ViewPager' in ty and filled(idn) or ty.endswith('Chart'):
        h = '160dp'
    if ty.endswith('CirclePageIndicator') and filled(idn):
        h = '12dp'
    if idn in CLICK_ONLY and ty == 'TextView':
        extra.append('android:text="%s"' % word(idn))
    if ty.endswith('RecyclerView'):
        extra.append('app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"')
    if ty.endswith('BottomNavigationView'):
        extra.append('app:menu="@menu/bottom_navigation"')
    if ty == 'androidx.appcompat.widget.Toolbar':
        h = '?attr/actionBarSize'
        extra.append('android:background="?attr/colorPrimary"')
    for a in more:
        if a.startswith('android:layout_width='):
            w = a.split('"')[1]
        elif a.startswith('android:layout_height='):
            h = a.split('"')[1]
        else:
            extra = [e for e in extra if e.split('=')[0] != a.split('=')[0]] + [a]
    # layout_attrs.txt lines add attributes or replace the generated ones of the same name
    given = ATTRS.get((CURRENT[0], idn), [])
    names = [a.split('=')[0] for a in given]
    for a in given:
        if a.startswith('android:layout_width='):
            w = a.split('"')[1]
        if a.startswith('android:layout_height='):
            h = a.split('"')[1]
    extra = [e for e in extra if e.split('=')[0] not in names] + [a for a in given if not a.startswith(('android:layout_width=', 'android:layout_height='))]
    text = '%s<%s%s\n%s    android:layout_width="%s"\n%s    android:layout_height="%s"%s' % (
        indent, ty, ''.join('\n%s    %s' % (indent, a) for a in attrs), indent, w, indent, h,
        ''.join('\n%s    %s' % (indent, e) for e in extra))
    if children is None:
        return text + ' />\n'
    return text + '>\n' + ''.join(children) + '%s</%s>\n' % (indent, ty)

def label(text, indent):
    return view_xml(None, 'TextView', indent, ['android:padding="12dp"', 'android:text="%s"' % text])

class Row:
    """Icons side by side."""
    def __init__(self, kids):
        self.id, self.ty, self.more, self.kids = None, 'LinearLayout', [], kids

    def xml(self, indent):
        return view_xml(None, 'LinearLayout', indent, ['android:orientation="horizontal"'], [k.xml(indent + '    ') for k in self.kids])

class Node:
    def __init__(self, idn, ty, more=()):
        self.id, self.ty, self.more, self.kids = idn, ty, list(more), []

    def xml(self, indent):
        if not self.kids and not (self.ty in CONTAINERS and self.id and (self.id in CLICKED or self.id in SHOWN or self.id in HIDDEN)):
            tabs = TABS.get((CURRENT[0], self.id))
            if is_a(self.ty, ('BottomBar',)) and tabs:
                return view_xml(self.id, self.ty, indent, self.more, [view_xml(i, 'TextView', indent + '    ', [
                    'android:layout_width="0dp"', 'android:layout_weight="1"', 'android:padding="12dp"', 'android:text="%s"' % word(i)])
                    for i in tabs])
            return view_xml(self.id, self.ty, indent, self.more)
        kids = [k.xml(indent + '        ') for k in self.kids] if self.ty != 'LinearLayout' else [k.xml(indent + '    ') for k in self.kids]
        if not any(has_text(k) for k in self.kids) and words(self.id):
            # a container that is tapped, shown or hidden says what it is
            kids.append(label(word(self.id), indent + ('    ' if self.ty == 'LinearLayout' else '        ')))
        more = self.more
        if self.ty == 'LinearLayout':
            more = ['android:orientation="vertical"'] + more
        elif len(kids) > 1 or self.ty not in CONTAINERS:
            # other containers would stack their children on one another: a column inside
            kids = [view_xml(None, 'LinearLayout', indent + '    ', ['android:orientation="vertical"'], kids)]
        return view_xml(self.id, self.ty, indent, more, kids)

def has_text(n):
    return (n.ty in TEXTS or n.ty.split('.')[-1] in TEXTS) and (n.ty != 'TextView' or filled(n.id) or n.id in CLICK_ONLY) or any(has_text(k) for k in n.kids)

def build(lay, chosen, screen, rows=True):
    """The views of one layout as a tree: sections and tapped containers hold their views; a
    screen's body scrolls below its toolbar, or its refresh holds the list that it reloads."""
    nodes = collections.OrderedDict((i, Node(i, t)) for i, t in chosen)
    boxes = [i for i, t in chosen if t in CONTAINERS and (i in CLICKED or i in SHOWN or i in HIDDEN)]
    parent = {}
    for i, t in chosen:
        if MEMBER.get(i) in nodes and MEMBER[i] != i and nodes[MEMBER[i]].ty in CONTAINERS:
            parent[i] = MEMBER[i]
    for i, t in chosen:
        if i in parent or t in CONTAINERS or filled(i) and not is_a(t, LISTS) or is_a(t, BOTTOM) or t.endswith('Toolbar'):
            continue
        if is_a(t, ('EditText', 'SearchView', 'SimpleSearchView', 'AutoCompleteTextView', 'Spinner')):
            continue
        # (not into a container that the code both shows and hides: it would hide what it works with)
        best = max([b for b in boxes if not (b in SHOWN and b in HIDDEN)], key=lambda b: len(words(b) & words(i)), default=None)
        if best and best != i and words(best) & words(i) and not (is_a(t, LISTS) and best in SHOWN):
            parent[i] = best
    if not screen and rows:
        # the tapped root of a row holds the rest of the row
        roots = [b for b in boxes if b in CLICKED and b not in parent and b not in parent.values()]
        roots.sort(key=lambda b: not re.search(r'layout|root|main|row|item|card', b))
        if roots:
            for i, t in chosen:
                if i != roots[0] and i not in parent and not (i in boxes and i in CLICKED):
                    parent[i] = roots[0]
    for i in list(parent):
        j = parent.get(i)
        while j in parent and j != i:
            j = parent[j]
        if j == i:
            parent.pop(i)
    for i, t in chosen:
        if i in parent:
            nodes[parent[i]].kids.append(nodes[i])
    body = []
    for i, t in chosen:
        if i in parent:
            continue
        if t in IMAGES and body and isinstance(body[-1], Row):
            body[-1].kids.append(nodes[i])
        elif t in IMAGES and body and body[-1].ty in IMAGES:
            body[-1] = Row([body[-1], nodes[i]])
        else:
            body.append(nodes[i])
    if not screen:
        # a row's card that the code only colours holds the whole row
        cards = [n for n in nodes.values() if n.ty.endswith('CardView') and not n.kids and n.id not in CLICKED and n.id not in SHOWN]
        if rows and len(cards) == 1:
            for n in list(nodes.values()) + body:
                if cards[0] in n.kids:
                    n.kids.remove(cards[0])
            cards[0].kids = [n for n in body if n is not cards[0]]
            body = [cards[0]]
        return body
    bars = [n for n in body if n.ty.endswith('Toolbar')]
    bottom = [n for n in body if is_a(n.ty, BOTTOM)]
    body = [n for n in body if n not in bars and n not in bottom]
    if not body:
        # a page the code only shows: its name, and the view that opens it
        cls = [c for c, l in content_layout.items() if l == lay]
        title = re.sub(r'([a-z])([A-Z])', r'\1 \2', re.sub(r'Activity$', '', cls[0] if cls else word(lay))).capitalize()
        n = Node(None, 'TextView', ['android:padding="16dp"', 'android:text="%s"' % title, 'android:textAppearance="?android:attr/textAppearanceLarge"'])
        body = [n]
        if cls and cls[0] in OPENER:
            q, i = OPENER[cls[0]]
            body.append(Node(None, 'TextView', ['android:paddingLeft="16dp"', 'android:paddingRight="16dp"',
                'android:text="%s: %s"' % (re.sub(r'([a-z])([A-Z])', r'\1 \2', q).capitalize(), word(i))]))
        return bars + body + bottom
    fill = ['android:layout_height="0dp"', 'android:layout_weight="1"']
    pager = [n for n in body if 'ViewPager' in n.ty]
    if pager and any(n.ty.endswith('TabLayout') for n in body):
        # a pager under tabs takes the rest of the height
        tabs = [n for n in body if n.ty.endswith('TabLayout')]
        body = [n for n in body if n not in tabs]
        body.insert(body.index(pager[0]), tabs[0])
        pager[0].more += fill
        return bars + body + bottom
    lists = [n for n in body if is_a(n.ty, LISTS)]
    swipe = [n for n in body if n.ty.endswith('SwipeRefreshLayout')]
    small = [n for n in body if n not in swipe and n not in lists and not n.ty.endswith('ProgressBar')]
    if len(lists) == 1 and len([t for i, t in chosen if is_a(t, LISTS)]) == 1 and len(small) <= 4 and (swipe or not small or len(small) <= 2):
        if swipe:
            # the refresh holds the list it reloads
            body.remove(swipe[0])
            body[body.index(lists[0])] = swipe[0]
            swipe[0].kids = [lists[0]]
            swipe[0].more += fill
            lists[0].more.append('android:layout_height="match_parent"')
            swipe[0].xml = lambda indent, n=swipe[0]: view_xml(n.id, n.ty, indent, n.more, [lists[0].xml(indent + '    ')])
        else:
            lists[0].more += fill
        return bars + body + bottom
    # the body scrolls; its lists show every row
    for n in nodes.values():
        if is_a(n.ty, LISTS):
                n.more.append('android:nestedScrollingEnabled="false"' if not n.ty.endswith('WebView') else 'android:layout_height="400dp"')
    scroll = [n for n in body if is_a(n.ty, ('ScrollView', 'NestedScrollView'))]
    inner = [n for n in body if n not in swipe and n not in scroll]
    sv = scroll[0] if scroll else Node(None, 'androidx.core.widget.NestedScrollView')
    sv.more += ['android:fillViewport="true"']
    sv.xml = lambda indent, n=sv: view_xml(n.id, n.ty, indent, n.more, [view_xml(None, 'LinearLayout', indent + '    ',
        ['android:orientation="vertical"'], [k.xml(indent + '        ') for k in inner])])
    if swipe:
        swipe[0].more += fill
        sv.more.append('android:layout_height="match_parent"')
        swipe[0].xml = lambda indent, n=swipe[0]: view_xml(n.id, n.ty, indent, n.more, [sv.xml(indent + '    ')])
        return bars + [swipe[0]] + bottom
    sv.more += fill
    return bars + [sv] + bottom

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
    screen = lay in screens or lay in FRAGMENTS
    if drawer:
        body += '<androidx.drawerlayout.widget.DrawerLayout %s %s\n    android:id="@+id/%s"\n    android:layout_width="match_parent"\n    android:layout_height="match_parent">\n\n' % (ANDROID, APP, drawer[0])
        body += '    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="match_parent"\n        android:orientation="vertical">\n\n'
        body += ''.join(n.xml('        ') for n in build(lay, inner, True))
        body += '    </LinearLayout>\n'
        for n in nav:
            hdr = ''
            if lay in header_views:
                hdr = '\n        app:headerLayout="@layout/%s_header"' % lay
            body += '\n    <com.google.android.material.navigation.NavigationView\n        android:id="@+id/%s"\n        android:layout_width="wrap_content"\n        android:layout_height="match_parent"\n        android:layout_gravity="start"%s />\n' % (n, hdr)
        body += '</androidx.drawerlayout.widget.DrawerLayout>\n'
    else:
        body += '<LinearLayout %s %s\n    android:layout_width="match_parent"\n    android:layout_height="%s"\n    android:orientation="vertical">\n\n' % (ANDROID, APP, 'match_parent' if screen else 'wrap_content')
        body += ''.join(n.xml('    ') for n in build(lay, chosen, screen))
        body += '</LinearLayout>\n'
    open(path, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
    written += 1
for lay, views in header_views.items():
    CURRENT[0] = lay + '_header'
    path = '%s/layout/%s_header.xml' % (RES, lay)
    if CURRENT[0] in KEEP and os.path.exists(path):
        continue
    body = '<LinearLayout %s %s\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content"\n    android:orientation="vertical">\n\n' % (ANDROID, APP)
    body += ''.join(n.xml('    ') for n in build(CURRENT[0], [(i, pick(t)) for i, t in views.items()], False, False))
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
