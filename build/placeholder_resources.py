#!/usr/bin/env python3
"""Writes the resources that the first commit's code names and src/main/res lacks, in their plainest
working form. It never changes a file or a value that is already there, so hand-written resources win.

- values/public.xml pins each resource at the id that the hand-written R$*.java files give it
  (attrs and anims excepted: aapt v1 keeps type 0x7f01 for attrs and gives attrs its own values;
  navigation graphs, which no code reads, aapt v1 cannot compile);
- ids, strings (the name in words, with %s for each format argument its callers pass), colours,
  dimens (dp_12 is 12dp), styles, arrays, attrs and declare-styleables read from their callers;
- drawables and mipmaps: one small PNG each, a solid square in a colour of its own;
- layouts: each binding class's layout with just the views its bind() looks up, of the types it
  casts them to; a layout with no binding class gets the views its callers find by id;
- fonts: a copy of a font this machine has, under the given name.

Usage: placeholder_resources.py [--part NAME] [TARGET_DIR]
  (TARGET_DIR/aar-unpacked: the libraries' own attrs; with --part, new values go to values/KIND_NAME.xml,
  so that parts worked side by side don't write into one file)
"""
import colorsys
import glob
import hashlib
import os
import re
import shutil
import struct
import sys
import zlib
from collections import defaultdict

PROJECT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(PROJECT, 'src', 'main', 'java')
RES = os.path.join(PROJECT, 'src', 'main', 'res')
ARGS = sys.argv[1:]
PART = ARGS[ARGS.index('--part') + 1] if '--part' in ARGS else None
ARGS = [a for i, a in enumerate(ARGS) if a != '--part' and (i == 0 or ARGS[i - 1] != '--part')]
TARGET = ARGS[0] if ARGS else os.path.join(PROJECT, 'target')
FONT = '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf'
ANDROID = 'http://schemas.android.com/apk/res/android'
PROJECT_PACKAGES = ('com.braritro', 'com.teltator', 'com.telvevel', 'com.solaryaan', 'com.tvtek')
R_FILE = re.compile(r'R(\$\w+)?\.java$')


def sources():
    for root, _, files in os.walk(JAVA):
        for f in files:
            if f.endswith(('.kt', '.java')):
                yield os.path.join(root, f), f


# ---------------------------------------------------------------- what the code names
def hand_written_r():
    pinned = defaultdict(dict)
    styleables = {}
    for path, f in sources():
        if not R_FILE.match(f):
            continue
        text = open(path, encoding='utf-8').read()
        if f == 'R.java':
            blocks = re.findall(r'public (?:static )?final (?:static )?class (\w+)\s*\{(.*?)\n    \}', text, re.S)
        else:
            blocks = [(f[2:-5], text)]
        for typ, body in blocks:
            for name, value in re.findall(r'int (\w+)\s*=\s*(-?(?:0x)?[0-9a-fA-F]+);', body):
                if typ != 'styleable':
                    pinned[typ][name] = int(value, 0)
            if typ == 'styleable':
                arrays = re.findall(r'int\[\]\s+(\w+)\s*=', body)
                idx = dict(re.findall(r'int (\w+)\s*=\s*(\d+);', body))
                for a in arrays:
                    attrs = sorted(((int(v), n[len(a) + 1:]) for n, v in idx.items() if n.startswith(a + '_')))
                    styleables[a] = [n for _, n in attrs]
    return pinned, styleables


REF = re.compile(r'(?<![\w.])R[.$](\w+)\.(\w+)|\b((?:com|app|ui)\.[\w.]+)\.R\.(\w+)\.(\w+)')


def code_references():
    used = defaultdict(set)
    texts = {}
    for path, f in sources():
        if R_FILE.match(f):
            continue
        text = open(path, encoding='utf-8', errors='replace').read()
        texts[path] = text
        for m in REF.finditer(text):
            if m.group(1):
                used[m.group(1)].add(m.group(2))
            elif m.group(3).startswith(PROJECT_PACKAGES):
                used[m.group(4)].add(m.group(5))
    return used, texts


def library_attrs():
    names = set()
    for values in glob.glob(os.path.join(TARGET, 'aar-unpacked', '*', 'res', 'values', '*.xml')):
        names.update(re.findall(r'<attr\b[^>]*\bname="([^":]+)"', open(values, encoding='utf-8').read()))
    return names


def existing():
    have = defaultdict(set)
    for path in glob.glob(os.path.join(RES, '*', '*')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        name = os.path.basename(path).split('.')[0]
        if folder == 'values':
            text = open(path, encoding='utf-8').read()
            for tag, n in re.findall(r'<(\w[\w-]*)\s+name="([^"]+)"', text):
                if tag == 'item':
                    continue
                typ = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                have[typ].add(n.replace('.', '_'))
            for typ, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                have[typ].add(n)
            for n in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                have[n[1]].add(n[0])
        else:
            have[folder].add(name)
    return have


# ---------------------------------------------------------------- values
def words(name):
    name = re.sub(r'^(str|string|txt|text|tv|tip|tips)_', '', name)
    s = re.sub(r'([a-z])([A-Z])', r'\1 \2', name).replace('_', ' ').strip()
    return (s[:1].upper() + s[1:]) if s else name


def format_args(texts):
    """How many format arguments each string's callers pass."""
    count = defaultdict(int)
    call = re.compile(r'getString\(\s*(?:[\w.]+\.)?R\.string\.(\w+)\s*,')
    fmt = re.compile(r'getString\(\s*(?:[\w.]+\.)?R\.string\.(\w+)\s*\)\s*\.format\(|String\.format\(\s*(?:\w+\.)*getString\(\s*(?:[\w.]+\.)?R\.string\.(\w+)\s*\)\s*,')
    for text in texts.values():
        for m in call.finditer(text):
            n = args_after(text, m.end())
            count[m.group(1)] = max(count[m.group(1)], n + 1)
        for m in fmt.finditer(text):
            name = m.group(1) or m.group(2)
            n = args_after(text, m.end()) + (0 if m.group(1) else 1)
            count[name] = max(count[name], n if m.group(1) is None else n + 1)
    return count


def args_after(text, pos):
    """Top-level commas from pos to the call's closing bracket."""
    depth, commas = 0, 0
    for ch in text[pos:pos + 2000]:
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            if depth == 0:
                return commas
            depth -= 1
        elif ch == ',' and depth == 0:
            commas += 1
    return commas


NAMED = {'white': '#FFFFFF', 'black': '#000000', 'transparent': '#00000000', 'red': '#E53935',
         'green': '#43A047', 'blue': '#1E88E5', 'gray': '#9E9E9E', 'grey': '#9E9E9E', 'yellow': '#FDD835',
         'orange': '#FB8C00', 'purple': '#8E24AA'}


def color_value(name):
    m = re.search(r'(?:^|_)([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?:_|$)', name)
    if m:
        return '#' + m.group(1).upper()
    for word, value in NAMED.items():
        if word in name.lower():
            return value
    if re.search(r'bg|background', name):
        return '#F5F6FA'
    return shade(name, 0.45, 0.55)


def shade(name, light, sat):
    h = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65535.0
    r, g, b = colorsys.hls_to_rgb(h, light, sat)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


def dimen_value(name):
    m = re.match(r'(dp|sp)_(m_)?(\d+)(?:_(\d+))?$', name)
    if m:
        number = m.group(3) + ('.' + m.group(4) if m.group(4) else '')
        return ('-' if m.group(2) else '') + number + m.group(1)
    return '16dp'


STATE_WORDS = ('select', 'check', 'press', '_on', 'active', 'focus', 'enable', 'sel', 'choose')


def png(path, name):
    """A 16x16 solid square: light for backgrounds, darker for a selected/on state, mid for icons."""
    if re.search(r'(^|_)(bg|shape|background|selector)', name):
        light = 0.86
    else:
        light = 0.5
    if any(w in name for w in STATE_WORDS) and not re.search(r'un(select|check)|normal|_off|disable', name):
        light -= 0.2
    r, g, b = [int(shade(name, light, 0.6)[i:i + 2], 16) for i in (1, 3, 5)]
    raw = b''.join(b'\0' + bytes((r, g, b)) * 16 for _ in range(16))
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', 16, 16, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)


def style_xml(field):
    dotted = field.replace('_', '.') if re.match(r'(Theme|Base|Widget|TextAppearance)_', field) else field
    low = field.lower()
    items = []
    if 'theme' in low or low in ('translucent', 'launchtheme') or 'fullscreen' in low:
        if 'dialog' in low:
            parent = 'Theme.AppCompat.Light.Dialog'
            items.append('<item name="android:windowBackground">@android:color/transparent</item>')
        elif 'bottomsheet' in low or 'navigationdialog' in low:
            parent = 'Theme.Design.Light.BottomSheetDialog'
        else:
            parent = 'Theme.MaterialComponents.Light.NoActionBar'
        if 'transparent' in low or 'translucent' in low:
            items += ['<item name="android:windowIsTranslucent">true</item>',
                      '<item name="android:windowBackground">@android:color/transparent</item>']
        if 'fullscreen' in low:
            items.append('<item name="android:windowFullscreen">true</item>')
    elif 'dialog' in low and 'anim' not in low:
        parent = 'Theme.AppCompat.Light.Dialog'
    elif 'progressbar' in low:
        parent = 'Widget.AppCompat.ProgressBar.Horizontal'
    elif 'checkbox' in low:
        parent = 'Widget.AppCompat.CompoundButton.CheckBox'
    elif 'textstyle' in low or low.startswith('text'):
        parent = 'TextAppearance.AppCompat'
    else:
        parent = ''
    head = '    <style name="%s"%s' % (dotted, ' parent="%s"' % parent if parent else ' parent=""')
    if not items:
        return head + '/>\n'
    return head + '>\n' + ''.join('        %s\n' % i for i in items) + '    </style>\n'


ATTR_FORMATS = {'getColor': 'color|reference', 'getColorStateList': 'color|reference',
                'getDimension': 'dimension', 'getDimensionPixelSize': 'dimension',
                'getDimensionPixelOffset': 'dimension', 'getLayoutDimension': 'dimension',
                'getBoolean': 'boolean', 'getInt': 'integer', 'getInteger': 'integer',
                'getFloat': 'float', 'getString': 'string|reference', 'getText': 'string|reference',
                'getDrawable': 'reference|color', 'getResourceId': 'reference', 'getFraction': 'fraction'}


def styleable_attrs(used, texts, hand):
    """declare-styleable name -> attrs, and attr -> format, from the hand-written R and the callers."""
    tokens = set(used.get('styleable', ()))
    arrays = set(hand)
    obtain = re.compile(r'obtainStyledAttributes\([^;]*?R\.styleable\.(\w+)')
    for text in texts.values():
        arrays.update(obtain.findall(text))
    arrays &= tokens | set(hand)
    decl = {a: list(hand.get(a, [])) for a in arrays}
    for t in sorted(tokens - arrays):
        owner = max((a for a in arrays if t.startswith(a + '_')), key=len, default=None)
        if owner:
            attr = t[len(owner) + 1:]
            if attr not in decl[owner]:
                decl[owner].append(attr)
    formats = {}
    call = re.compile(r'\.(get\w+)\(\s*(?:[\w.]+\.)?R\.styleable\.(\w+)')
    for text in texts.values():
        for m in call.finditer(text):
            for a, attrs in decl.items():
                if m.group(2).startswith(a + '_') and m.group(2)[len(a) + 1:] in attrs and m.group(1) in ATTR_FORMATS:
                    formats[m.group(2)[len(a) + 1:]] = ATTR_FORMATS[m.group(1)]
    return decl, formats


# ---------------------------------------------------------------- layouts
WIDGET = {'View', 'ViewStub', 'SurfaceView', 'TextureView'}
WEBKIT = {'WebView'}
SCROLLERS = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SmartRefreshLayout',
             'PageRefreshLayout', 'BGARefreshLayout', 'CardView', 'MaterialCardView')


def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()


def resolve(simple, imports, package):
    simple = simple.split('<')[0]
    if simple in imports:
        fq = imports[simple]
    elif '.' in simple:
        fq = simple
    else:
        return simple
    if fq.startswith('android.widget.') or fq.startswith('android.view.'):
        return fq.rsplit('.', 1)[1]
    if fq.startswith('android.webkit.'):
        return fq
    return fq


class Layout:
    def __init__(self, name):
        self.name, self.root, self.root_id, self.merge, self.children = name, None, None, False, []
        self.names = defaultdict(set)

    def add(self, view_id, tag, include=None):
        if all(c[0] != view_id for c in self.children):
            self.children.append((view_id, tag, include))


def binding_layouts(texts):
    classes = {}
    for path, text in texts.items():
        if '/databinding/' not in path or not path.endswith('.java') or 'implements ViewBinding' not in text:
            continue
        cls = os.path.basename(path)[:-5]
        m = re.search(r'R[.$]layout\.(\w+)', text)
        classes[cls] = (path, m.group(1) if m else snake(cls[:-len('Binding')]))
    layouts = {}
    for cls, (path, name) in classes.items():
        text = texts[path]
        imports = {i.rsplit('.', 1)[1]: i for i in re.findall(r'^import ([\w.]+);', text, re.M)}
        package = re.search(r'^package ([\w.]+);', text, re.M).group(1)
        lay = layouts.setdefault(name, Layout(name))
        body = text[text.find(' bind('):] if ' bind(' in text else text
        ids, views = {}, {}
        for m in re.finditer(r'\b(\w+)\s*=\s*(?:[\w.]+\.)?R[.$]id\.(\w+)\s*;'
                             r'|([\w.]+(?:<[\w.]+>)?)\s+(\w+)\s*=\s*(?:\([\w.]+\)\s*)?(?:ViewBindings\.(?:<[\w.]+>)?findChildViewById|\w+\.findViewById)\(\s*\w+\s*,?\s*(\w+|(?:[\w.]+\.)?R[.$]id\.\w+)\s*\)'
                             r'|(\w+Binding)\s+\w+\s*=\s*(\w+Binding)\.bind\(\s*(\w+)\s*\)', body):
            if m.group(1):
                ids[m.group(1)] = m.group(2)
            elif m.group(3):
                ref = m.group(5)
                view_id = ids.get(ref) if re.fullmatch(r'\w+', ref) else re.sub(r'.*\.', '', ref)
                if view_id:
                    views[m.group(4)] = view_id
                    lay.names[view_id].add(m.group(4))
                    lay.add(view_id, resolve(m.group(3), imports, package))
            elif m.group(6):
                view_id = views.get(m.group(8))
                if view_id:
                    lay.children = [(i, t, inc) if i != view_id else (i, t, m.group(7)) for i, t, inc in lay.children]
        cast = re.search(r'new \w+\(\s*\((\w+)\)\s*rootView', text) or \
            re.search(r'(?:public|private) final (\w+) rootView\s*;', text)
        root = cast.group(1) if cast else 'View'
        own = re.search(r'(\w+) (\w+) = \((\w+)\) rootView;', text)
        if own:
            root = own.group(3)
            rid = snake(own.group(2))
            lay.root_id = rid
        if root in ('View', 'ViewGroup'):
            root = 'FrameLayout'
        lay.root = resolve(root, imports, package)
        if re.search(r'inflate\(\s*(?:[\w.]+\.)?R[.$]layout\.\w+\s*,\s*parent\s*\)', text):
            lay.merge = True
    return layouts, {cls: name for cls, (_, name) in classes.items()}


FIND = [re.compile(r'findViewById<([\w.]+)>\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*\)'),
        re.compile(r'\(\s*([\w.]+)\s*\)\s*(?:\w+\.)*findViewById\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*\)'),
        re.compile(r'\b([A-Z][\w.]*)\s+\w+\s*=\s*(?:\w+\.)*findViewById\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*\)'),
        re.compile(r':\s*([A-Z][\w.]*)\??\s*=\s*(?:\w+\.)*findViewById\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*\)')]
FIND_AS = re.compile(r'findViewById(?:<\w+>)?\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*\)\s*as\??\s*([\w.]+)')
FIND_ANY = re.compile(r'findViewById\w*(?:<\w+>)?\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*\)')


def caller_layouts(texts, layouts):
    """Layouts with no binding class: the views their callers find by id."""
    for path, text in texts.items():
        if '/databinding/' in path:
            continue
        names = re.findall(r'R[.$]layout\.(\w+)', text)
        if not names:
            continue
        imports = {i.rsplit('.', 1)[1]: i for i in re.findall(r'^import ([\w.]+);?\s*$', text, re.M)}
        found = {}
        for pat in FIND:
            for typ, vid in pat.findall(text):
                found.setdefault(vid, typ)
        for vid, typ in FIND_AS.findall(text):
            found.setdefault(vid, typ)
        for vid in FIND_ANY.findall(text):
            found.setdefault(vid, 'TextView')
        for name in names:
            if name in layouts and layouts[name].root:
                continue
            lay = layouts.setdefault(name, Layout(name))
            lay.root = lay.root or 'LinearLayout'
            for vid, typ in found.items():
                lay.add(vid, resolve(typ, imports, ''))


def layout_xml(lay, binding_names):
    root = lay.root or 'LinearLayout'
    ns = ' xmlns:android="%s" xmlns:app="http://schemas.android.com/apk/res-auto"' % ANDROID
    out = ['<?xml version="1.0" encoding="utf-8"?>']
    constraint = root.endswith('ConstraintLayout')
    if lay.merge:
        out.append('<merge%s>' % ns)
        inner, close = '    ', '</merge>'
    else:
        attrs = ' android:layout_width="match_parent" android:layout_height="match_parent"'
        if lay.root_id:
            attrs += ' android:id="@+id/%s"' % lay.root_id
        if root in ('LinearLayout', 'androidx.appcompat.widget.LinearLayoutCompat', 'RadioGroup'):
            attrs += ' android:orientation="vertical"'
        if not lay.children:
            out.append('<%s%s%s/>' % (root, ns, attrs))
            return '\n'.join(out) + '\n'
        out.append('<%s%s%s>' % (root, ns, attrs))
        inner, close = '    ', '</%s>' % root
        if root.split('.')[-1] in SCROLLERS:
            out.append('    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">')
            inner, close = '        ', '    </LinearLayout>\n' + close
            constraint = False
    previous = None
    for view_id, tag, include in lay.children:
        if view_id == lay.root_id:
            continue
        place = ''
        if constraint:
            place = ' app:layout_constraintStart_toStartOf="parent"' + \
                (' app:layout_constraintTop_toBottomOf="@id/%s"' % previous if previous else ' app:layout_constraintTop_toTopOf="parent"')
        elif root == 'RelativeLayout' and previous:
            place = ' android:layout_below="@id/%s"' % previous
        if include and include in binding_names:
            out.append('%s<include android:id="@+id/%s" layout="@layout/%s" android:layout_width="match_parent" android:layout_height="wrap_content"%s/>'
                       % (inner, view_id, binding_names[include], place))
        else:
            if tag in ('Guideline', 'androidx.constraintlayout.widget.Guideline'):
                tag = 'androidx.constraintlayout.widget.Guideline'
                place = ' android:orientation="vertical" app:layout_constraintGuide_percent="0.5"' if constraint else ''
            width = 'match_parent' if tag.split('.')[-1] in ('RecyclerView', 'ViewPager2', 'ViewPager', 'WebView', 'TabLayout') else 'wrap_content'
            out.append('%s<%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="wrap_content"%s/>'
                       % (inner, tag, view_id, width, place))
            if tag.split('.')[-1] in ('Guideline', 'Group', 'Barrier', 'Layer', 'Flow'):
                continue
        previous = view_id
    out.append(close)
    return '\n'.join(out) + '\n'


# ---------------------------------------------------------------- what a user must see
# The layouts above hold just the views. dress() adds to the layouts that are there what a user must
# read and tap, where neither the layout nor the code that shows it gives it: a word on a TextView or
# Button (a string of the same meaning where the project has one, else its id in words); a hint on an
# input field (the one the code gives in some cases, else its id in words); a placeholder picture on a
# clickable image; a size and a word in a clickable container that holds nothing; full width and a
# plain height for a view that draws its own content; a line's height for a plain View (which would
# take all the room left); android:visibility="gone" on a view the code only ever makes visible. It
# adds only what a view lacks, so a second run changes nothing, and in the files of SHARED (which other
# parts restructure) only words and pictures.
FRAMEWORK_KIND = {
    'TextView': 'text', 'AppCompatTextView': 'text', 'MaterialTextView': 'text', 'CheckedTextView': 'text',
    'Button': 'text', 'AppCompatButton': 'text', 'MaterialButton': 'text',
    'CheckBox': 'text', 'AppCompatCheckBox': 'text', 'RadioButton': 'text', 'AppCompatRadioButton': 'text',
    'MaterialRadioButton': 'text', 'SwitchCompat': 'text', 'Switch': 'text', 'SwitchMaterial': 'text',
    'ToggleButton': 'toggle', 'AppCompatToggleButton': 'toggle',
    'EditText': 'input', 'AppCompatEditText': 'input', 'TextInputEditText': 'input', 'AutoCompleteTextView': 'input',
    'ImageView': 'image', 'AppCompatImageView': 'image', 'ImageFilterView': 'image', 'ImageButton': 'image',
    'AppCompatImageButton': 'image', 'GifImageView': 'image', 'ShapeableImageView': 'image',
    'ConstraintLayout': 'group', 'LinearLayout': 'group', 'LinearLayoutCompat': 'group', 'FrameLayout': 'group',
    'RelativeLayout': 'group', 'CardView': 'group', 'MaterialCardView': 'group',
    'RecyclerView': 'wide', 'ViewPager': 'wide', 'ViewPager2': 'wide', 'TabLayout': 'wide',
    'WebView': 'drawn', 'Chart': 'drawn', 'BarcodeView': 'drawn', 'DecoratedBarcodeView': 'drawn', 'Banner': 'drawn',
}
# Views of the project that draw their content and size to whatever they are given (or, as charts do,
# to 50 px): full width and a plain height. Views that inflate their own content: full width.
DRAWN = ('EnergyFlow', 'NewEnergyFlowView', 'CircleBarView', 'ArcProgressBar', 'PowerColorfulCircleProgress', 'WheelView')
WIDE = ('ChartView', 'InverterAnalysisView', 'HomeRankView', 'HsPowerFlowView', 'HsHouseChargingView', 'HsPowerRectView',
        'HsPowerPlantStatusView', 'BatteryHealCircle')
PLAIN_HEIGHT = '240dp'
# Other parts restructure these: words and pictures only.
SHARED = ('item_device_with_station', 'fragment_commercial_warning', 'activity_search_warning_page',
          'activity_device_type_select', 'activity_device_type_select_digital_energy', 'activity_configuration',
          'include_ble_search_top', 'include_network_configuration_4g', 'include_network_configuration_lan',
          'include_network_configuration_wifi', 'activity_pairing', 'activity_input_registration_num',
          'dialog_common_bottom_search', 'layout_hs_home_analysis', 'layout_hs_home_tools_bar')
# Show nothing until the code sets them: the toolbars' subtitle (the word of a screen's action, where it
# has one) and the unread-message dots (a small plain shape).
BARE = ('toolbar_subtitle', 'tv_msg_red', 'tv_message_red')
AFFIX = {'tv', 'txt', 'text', 'btn', 'bt', 'button', 'cb', 'rb', 'sw', 'tb', 'et', 'ed', 'edt', 'edit', 'input', 'iv', 'img', 'image',
         'ib', 'll', 'cl', 'rl', 'fl', 'lay', 'layout', 'linear', 'view', 'v', 'tab', 'item', 'icon', 'ic', 'include'}
# Words in the project's string names that name a part or a kind, not a meaning.
NAMESPACE = {'string', 'str', 'master', 'power', 'hs', 'cl', 'common', 'me', 'mine', 'app', 'btn', 'tabbar'}
KEYWORDS = {'abstract', 'assert', 'boolean', 'break', 'byte', 'case', 'catch', 'char', 'class', 'const', 'continue',
            'default', 'do', 'double', 'else', 'enum', 'extends', 'final', 'finally', 'float', 'for', 'goto', 'if',
            'implements', 'import', 'instanceof', 'int', 'interface', 'long', 'native', 'new', 'package', 'private',
            'protected', 'public', 'return', 'short', 'static', 'super', 'switch', 'synchronized', 'this', 'throw',
            'throws', 'transient', 'try', 'void', 'volatile', 'while', 'true', 'false', 'null'}


def tokens(name):
    return [t for t in re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name).lower().split('_') if t]


def label(view_id):
    """A view's id in words: tv_forgot_password is 'forgot password'."""
    t = tokens(view_id)
    while len(t) > 1 and t[0] in AFFIX:
        t.pop(0)
    while len(t) > 1 and t[-1] in AFFIX:
        t.pop()
    return t


def superclasses(texts):
    """Simple class name -> the simple name of the class it extends, for the project's and stubs' views."""
    sup = {}
    for text in texts.values():
        for m in re.finditer(r'\bclass\s+(\w+)\b', text):
            rest = text[m.end():m.end() + 3000]
            j = re.match(r'[^{;]*?\bextends\s+([\w.]+)', rest)
            if j and '{' in rest and rest.find('extends') < rest.find('{'):
                sup.setdefault(m.group(1), j.group(1).split('.')[-1])
                continue
            i = re.match(r'\s*(?:<[^>]*>)?\s*(?:(?:@\w+\s*)*(?:private\s+|internal\s+)?constructor\s*)?', rest).end()
            if rest[i:i + 1] == '(':
                depth = 0
                for k in range(i, len(rest)):
                    depth += {'(': 1, ')': -1}.get(rest[k], 0)
                    if depth == 0:
                        i = k + 1
                        break
            s = re.match(r'\s*:\s*([\w.]+)\s*\(', rest[i:])
            if s:
                sup.setdefault(m.group(1), s.group(1).split('.')[-1])
    return sup


def kind_of(tag, sup):
    if tag == 'View':
        return 'line'
    name = tag.split('.')[-1]
    if tag.startswith(('com.braritro', 'com.teltator', 'com.telvevel', 'com.solaryaan')):
        if name.startswith(DRAWN):
            return 'drawn'
        if name.endswith(WIDE):
            return 'wide'
    seen = set()
    while name and name not in seen:
        if name in FRAMEWORK_KIND:
            return FRAMEWORK_KIND[name]
        seen.add(name)
        name = sup.get(name)
    return None


def split_args(text):
    depth, parts, part = 0, [], ''
    for ch in text:
        depth += {'(': 1, '<': 1, ')': -1, '>': -1}.get(ch, 0)
        if ch == ',' and depth == 0:
            parts.append(part.strip())
            part = ''
        else:
            part += ch
    return parts + [part.strip()] if part.strip() else parts


def view_names(texts, layouts):
    """layout -> id -> the names the code holds the view under (binding fields, findViewById variables)."""
    names = defaultdict(lambda: defaultdict(set))
    for path, text in texts.items():
        if '/databinding/' in path and 'implements ViewBinding' in text:
            cls = os.path.basename(path)[:-5]
            m = re.search(r'R[.$]layout\.(\w+)', text)
            lay = layouts.get(m.group(1) if m else snake(cls[:-len('Binding')]))
            if not lay:
                continue
            local = {var: vid for vid, found in lay.names.items() for var in found}
            ctor = re.search(r'(?:public|private)\s+%s\s*\(([^)]*)\)\s*\{' % cls, text)
            call = re.search(r'new\s+%s\s*\(([^;]*)\)\s*;' % cls, text)
            field = {p: f for f, p in re.findall(r'this\.(\w+)\s*=\s*(\w+)\s*;', text)}
            if ctor and call:
                params = [p.split()[-1] for p in split_args(re.sub(r'@\w+\s*', '', ctor.group(1)))]
                for arg, param in zip(split_args(call.group(1)), params):
                    vid = local.get(re.sub(r'^\([\w.]+\)\s*', '', arg))
                    if vid:
                        names[lay.name][vid].add(field.get(param, param))
            else:
                for vid, found in lay.names.items():
                    names[lay.name][vid] |= found
        else:
            for layout in set(re.findall(r'R[.$]layout\.(\w+)', text)):
                for var, vid in re.findall(r'(\w+)\s*(?::\s*[\w.<>?]+\s*)?(?:=|by\s+lazy\s*\{)\s*(?:\(\s*[\w.]+\s*\)\s*)?(?:\w+\s*[?!]*\.)*findViewById(?:<[\w.]+>)?\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*\)', text):
                    names[layout][vid].add(var)
    return names


def layout_users(texts, layouts_xml, binding_names):
    """layout -> the code that shows it: files that name its binding or the layout, and the users of the
    layouts that include it."""
    by_layout = defaultdict(set)
    binding_of = defaultdict(set)
    for cls, name in binding_names.items():
        binding_of[name].add(cls)
    word = re.compile(r'\b(\w+Binding)\b|R[.$]layout\.(\w+)')
    classes = set(binding_names)
    for path, text in texts.items():
        if '/databinding/' in path and 'implements ViewBinding' in text:
            continue
        for m in word.finditer(text):
            if m.group(1) in classes:
                by_layout[binding_names[m.group(1)]].add(path)
            elif m.group(2):
                by_layout[m.group(2)].add(path)
    parents = defaultdict(set)
    for name, xml in layouts_xml.items():
        for inc in re.findall(r'<include\b[^>]*layout="@layout/(\w+)"', xml):
            parents[inc].add(name)
    def users(name, seen=()):
        found = set(by_layout.get(name, ()))
        for p in parents.get(name, ()):
            if p not in seen:
                found |= users(p, seen + (name,))
        return found
    return {name: users(name) for name in layouts_xml}


def code_sets(code, names, view_id):
    """Which of click, text, hint, image, children, visibility the code sets on a view it holds under names."""
    alt = '|'.join(sorted(re.escape(n) for n in names))
    rid = r'R\.id\.%s\b' % re.escape(view_id)
    on = r'(?:\b(?:%s)|findViewById(?:<[\w.]+>)?\(\s*(?:[\w.]+\.)?%s\s*\))\s*[?!]*\s*\.\s*' % (alt, rid)
    found = set()
    if re.search(on + r'(?:setOnClickListener|setOnSingleClickListener|clickWithTrigger|setOnLongClickListener)\b', code) \
            or re.search(r'(?:case\s+%s\s*:|%s\s*(?:->|,\s*R\.id\.\w+\s*->)|==\s*%s|onClick\(\s*%s)' % (rid, rid, rid, rid), code):
        found.add('click')
    if re.search(on + r'(?:text\s*=(?!=)|setText\s*\(|append\s*\(|(?:apply|run|also)\s*\{[^{}]{0,300}?\b(?:text\s*=|setText\())', code) \
            or re.search(r'(?:setText\w*|SpanUtils\.with)\(\s*(?:[\w.]+\.)?(?:%s|%s)\s*[,)]' % (alt, rid), code):
        found.add('text')
    hints = set(re.findall(on + r'(?:setHint\s*\(|hint\s*=(?!=)|setQueryHint)\s*(?:[\w.]*getString\(\s*(?:[\w.]+\.)?R\.string\.(\w+))?', code))
    if hints:
        found.add('hint:' + (hints.pop() if len(hints) == 1 else ''))
    if re.search(on + r'(?:setImage\w*|setBackground\w*|background\s*=(?!=)|setAnimation|setImageAssetsFolder)', code) \
            or re.search(r'\.(?:into|A)\(\s*(?:[\w.]+\.)*(?:%s)\s*\)' % alt, code) \
            or re.search(r'setImage\w*\(\s*%s' % rid, code):
        found.add('image')
    if re.search(on + r'(?:addView|removeAllViews|inflate)\b', code) or re.search(r'inflate\([^()]*\b(?:%s)\b' % alt, code):
        found.add('children')
    shown = re.findall(on + r'(?:visibility\s*=(?!=)\s*([^\n;]+)|setVisibility\(\s*([^\n;]+)\)|(isVisible|isGone|isInvisible)\s*=(?!=)\s*([^\n;]+))', code)
    if shown:
        values = set()
        for vis, setvis, prop, val in shown:
            v = (vis or setvis).strip()
            if prop:
                v = {('isVisible', 'true'): 'VISIBLE', ('isGone', 'false'): 'VISIBLE', ('isInvisible', 'false'): 'VISIBLE'}.get((prop, val.strip()), 'OTHER')
            values.add('VISIBLE' if re.fullmatch(r'(?:View\.)?VISIBLE', v) else 'OTHER')
        found.add('only-shown' if values == {'VISIBLE'} else 'shown')
    return found


def attr(element, name):
    m = re.search(r'\s%s="([^"]*)"' % re.escape(name), element)
    return m.group(1) if m else None


def with_attrs(element, new):
    """The element's start tag with attributes set: added at its end, or replaced in place."""
    for name, value in new:
        if attr(element, name) is not None:
            element = re.sub(r'(\s%s=")[^"]*(")' % re.escape(name), lambda m: m.group(1) + value + m.group(2), element, count=1)
        else:
            end = len(element) - (2 if element.endswith('/>') else 1)
            while element[end - 1] == ' ':
                end -= 1
            element = element[:end] + ' %s="%s"' % (name, value) + element[end:]
    return element


def string_index():
    """The project's strings (default values), under the words of their meaning."""
    index = defaultdict(list)
    for path in sorted(glob.glob(os.path.join(RES, 'values', 'strings*.xml'))):
        for name, value in re.findall(r'<string name="(\w+)"[^>]*>([^<]*)</string>', open(path, encoding='utf-8').read()):
            meaning = [t for t in tokens(name) if t not in NAMESPACE]
            index[''.join(meaning)].append(name)
            index[re.sub(r'[^a-z0-9]', '', value.lower())].append(name)
    return index


def dress(texts, layouts, binding_names):
    layouts_xml = {os.path.basename(p)[:-4]: open(p, encoding='utf-8').read()
                   for p in sorted(glob.glob(os.path.join(RES, 'layout', '*.xml')))}
    sup = superclasses(texts)
    names = view_names(texts, layouts)
    users = layout_users(texts, layouts_xml, binding_names)
    # what ../shared/controls-shown reads from all the code: who is clicked, given a word or a picture
    code = '\n'.join(texts.values())
    clicked_all = set(re.findall(r'\b(\w+)\s*[?!]*\.\s*(?:setOnClickListener|setOnSingleClickListener|clickWithTrigger)\b', code))
    texted_all = set(re.findall(r'\b(\w+)\s*[?!]*\.\s*(?:text\s*=|setText\s*\(|setHint|hint\s*=)', code))
    imaged_all = set(re.findall(r'\b(\w+)\s*[?!]*\.\s*(?:setImage\w*|setBackground\w*|background\s*=)', code)) | \
        set(re.findall(r'\.into\(\s*(?:\w+\.)*(\w+)\s*\)', code))
    strings = string_index()
    names_ = {n for found in strings.values() for n in found}
    uses = defaultdict(int)
    for text in texts.values():
        for n in re.findall(r'R\.string\.(\w+)', text):
            uses[n] += 1
    drawables = {os.path.basename(p).split('.')[0] for p in glob.glob(os.path.join(RES, 'drawable*', '*'))}
    new_strings, new_drawables, changed = {}, set(), 0

    def string_for(view_id):
        words_ = label(view_id)
        key = ''.join(words_)
        found = sorted(set(strings.get(key, ())), key=lambda n: (-uses[n], len(n), n))
        if found:
            return found[0]
        name = '_'.join(words_)
        if name in names_:
            return name
        if name in KEYWORDS or not re.match(r'[a-z]', name):
            name = 'label_' + name
        new_strings[name] = ' '.join(words_).capitalize()
        strings[key] = [name]
        return name

    for layout, xml in layouts_xml.items():
        shared = layout in SHARED
        their = '\n'.join(texts[p] for p in sorted(users.get(layout, ())))
        out, pos = [], 0
        for m in re.finditer(r'<([\w.]+)\s[^<>]*?android:id="@\+id/(\w+)"[^<>]*?(/?)>', xml):
            tag, view_id, element = m.group(1), m.group(2), m.group(0)
            kind = kind_of(tag, sup)
            if not kind:
                continue
            c = (lambda p: p[0] + ''.join(x[:1].upper() + x[1:] for x in p[1:]))(view_id.split('_'))
            sets = code_sets(their, names[layout][view_id] | {c}, view_id)
            counted = c in clicked_all
            clicked = 'click' in sets or counted
            add = []
            if kind in ('text', 'toggle') and attr(element, 'android:text') is None and attr(element, 'android:hint') is None and view_id not in BARE and \
                    ('text' not in sets and kind == 'text' or counted and c not in texted_all):
                add.append(('android:text', '@string/' + string_for(view_id)))
            elif kind == 'input' and attr(element, 'android:hint') is None and attr(element, 'android:visibility') != 'gone':
                # the hint the code gives in some cases, else the id in words
                given = [h[5:] for h in sets if h.startswith('hint:') and h[5:]]
                add.append(('android:hint', '@string/' + (given[0] if given else string_for(view_id))))
            elif kind == 'image' and not re.search(r'android:src=|app:srcCompat=|android:background=', element) \
                    and ('click' in sets and 'image' not in sets or counted and c not in imaged_all):
                drawable = 'ic_' + '_'.join(label(view_id))
                if drawable not in drawables:
                    new_drawables.add(drawable)
                    drawables.add(drawable)
                add.append(('android:src', '@drawable/' + drawable))
            if kind == 'image' and 'Button' in tag and clicked and attr(element, 'android:contentDescription') is None:
                add.append(('android:contentDescription', '@string/' + string_for(view_id)))
            if not shared:
                if kind in ('drawn', 'wide') and attr(element, 'android:layout_width') == 'wrap_content':
                    add.append(('android:layout_width', 'match_parent'))
                if kind == 'drawn' and attr(element, 'android:layout_height') == 'wrap_content':
                    add.append(('android:layout_height', PLAIN_HEIGHT))
                if kind == 'line' and attr(element, 'android:layout_height') == 'wrap_content':
                    add.append(('android:layout_height', '48dp' if clicked else '1dp'))
                if 'only-shown' in sets and attr(element, 'android:visibility') is None:
                    add.append(('android:visibility', 'gone'))
            element2 = with_attrs(element, add) if add else element
            if not shared and kind == 'group' and 'click' in sets and m.group(3) == '/' and 'children' not in sets:
                element2 = with_attrs(element2, [('android:minHeight', '48dp')])[:-2] + '>'
                indent = re.search(r'([ \t]*)$', xml[:m.start()]).group(1)
                element2 += '\n%s    <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="@string/%s"/>\n%s</%s>' \
                    % (indent, string_for(view_id), indent, tag)
            if element2 != element:
                out.append(xml[pos:m.start()] + element2)
                pos = m.end()
        if out:
            open(os.path.join(RES, 'layout', layout + '.xml'), 'w', encoding='utf-8').write(''.join(out) + xml[pos:])
            changed += 1
    return new_strings, new_drawables, changed


# ---------------------------------------------------------------- writing
def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')


def main():
    pinned, hand_styleables = hand_written_r()
    used, texts = code_references()
    have = existing()
    lib_attrs = library_attrs()
    names = defaultdict(set)
    for typ, entries in pinned.items():
        names[typ].update(entries)
    for typ, entries in used.items():
        names[typ].update(entries)
    layouts, binding_names = binding_layouts(texts)
    caller_layouts(texts, layouts)
    names['layout'].update(layouts)
    for lay in layouts.values():
        for view_id, _, include in lay.children:
            names['id'].add(view_id)
        if lay.root_id:
            names['id'].add(lay.root_id)
    values = defaultdict(list)
    written = defaultdict(int)

    # public.xml: the hand-written values, each name once
    public = os.path.join(RES, 'values', 'public.xml')
    pinned_now = set()
    if os.path.exists(public):
        pinned_now = set(re.findall(r'type="(\w+)" name="([^"]+)"', open(public).read()))
    pubs = []
    for typ, entries in sorted(pinned.items()):
        if typ in ('attr', 'anim', 'styleable', 'navigation', 'R'):
            continue
        for field, rid in sorted(entries.items(), key=lambda e: e[1]):
            name = field.replace('_', '.') if typ == 'style' and re.match(r'(Theme|Base|Widget|TextAppearance)_', field) else field
            if (typ, name) not in pinned_now:
                pubs.append('    <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, name, rid))
    if pubs:
        old = open(public).read().rsplit('</resources>', 1)[0] if os.path.exists(public) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        os.makedirs(os.path.dirname(public), exist_ok=True)
        open(public, 'w').write(old + ''.join(pubs) + '</resources>\n')
        written['public'] = len(pubs)

    for name in sorted(names['id'] - have['id']):
        values['ids'].append('    <item type="id" name="%s"/>\n' % name)
    args = format_args(texts)
    for name in sorted(names['string'] - have['string']):
        text = esc(words(name))
        n = args.get(name, 0)
        if n:
            text += ' ' + ' '.join('%%%d$s' % (i + 1) for i in range(n))
        values['strings'].append('    <string name="%s">%s</string>\n' % (name, text))
    for name in sorted(names['color'] - have['color']):
        values['colors'].append('    <color name="%s">%s</color>\n' % (name, color_value(name)))
    for name in sorted(names['dimen'] - have['dimen']):
        values['dimens'].append('    <dimen name="%s">%s</dimen>\n' % (name, dimen_value(name)))
    for name in sorted(names['style'] - have['style']):
        values['styles'].append(style_xml(name))
    for name in sorted(names['array'] - have['array']):
        items = ''.join('        <item>%s %d</item>\n' % (esc(words(name)), i + 1) for i in range(3))
        values['arrays'].append('    <string-array name="%s">\n%s    </string-array>\n' % (name, items))
    decl, formats = styleable_attrs(used, texts, hand_styleables)
    own_attrs = set()
    for name in sorted(set(decl) - have['styleable']):
        lines = []
        for attr in decl[name]:
            if attr.startswith('android_'):
                lines.append('        <attr name="android:%s"/>\n' % attr[len('android_'):])
            elif attr in lib_attrs or attr in own_attrs or attr in have['attr']:
                lines.append('        <attr name="%s"/>\n' % attr)
            else:
                own_attrs.add(attr)
                lines.append('        <attr name="%s" format="%s"/>\n' % (attr, formats.get(attr, 'reference|string|color|dimension|boolean|integer|float')))
        values['attrs'].append('    <declare-styleable name="%s">\n%s    </declare-styleable>\n' % (name, ''.join(lines)))
    for name in sorted(names['attr'] - have['attr'] - own_attrs - lib_attrs):
        values['attrs'].append('    <attr name="%s" format="reference|color|dimension"/>\n' % name)
    for kind, lines in values.items():
        path = os.path.join(RES, 'values', '%s%s.xml' % (kind, '_' + PART if PART else ''))
        if os.path.exists(path):
            old = open(path).read().rsplit('</resources>', 1)[0]
        else:
            old = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        open(path, 'w').write(old + ''.join(lines) + '</resources>\n')
        written[kind] = len(lines)

    for typ in ('drawable', 'mipmap'):
        for name in sorted(names[typ] - have[typ]):
            png(os.path.join(RES, typ, name + '.png'), name)
            written[typ] += 1
    for name in sorted(names['font'] - have['font']):
        os.makedirs(os.path.join(RES, 'font'), exist_ok=True)
        shutil.copyfile(FONT, os.path.join(RES, 'font', name + '.ttf'))
        written['font'] += 1
    os.makedirs(os.path.join(RES, 'layout'), exist_ok=True)
    for name in sorted(names['layout'] - have['layout']):
        lay = layouts.get(name) or Layout(name)
        open(os.path.join(RES, 'layout', name + '.xml'), 'w').write(layout_xml(lay, binding_names))
        written['layout'] += 1
    plain = {
        'anim': '<alpha xmlns:android="%s" android:duration="200" android:fromAlpha="0" android:toAlpha="1"/>\n' % ANDROID,
        'menu': '<menu xmlns:android="%s"/>\n' % ANDROID,
        'transition': '<transitionSet xmlns:android="%s"><changeBounds/></transitionSet>\n' % ANDROID,
    }
    for typ, body in plain.items():
        for name in sorted(names[typ] - have[typ]):
            os.makedirs(os.path.join(RES, typ), exist_ok=True)
            open(os.path.join(RES, typ, name + '.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
            written[typ] += 1
    xml = {
        'network_security_config': '<network-security-config>\n    <base-config cleartextTrafficPermitted="true"/>\n</network-security-config>\n',
        'file_path': '<paths>\n    <external-path name="external" path="."/>\n    <files-path name="files" path="."/>\n    <cache-path name="cache" path="."/>\n</paths>\n',
        'backup_rules': '<full-backup-content/>\n',
        'data_extraction_rules': '<data-extraction-rules/>\n',
    }
    for name in sorted(names['xml'] - have['xml']):
        os.makedirs(os.path.join(RES, 'xml'), exist_ok=True)
        open(os.path.join(RES, 'xml', name + '.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + xml.get(name, '<paths/>\n'))
        written['xml'] += 1
    new_strings, new_drawables, written['dressed layout'] = dress(texts, layouts, binding_names)
    if new_strings:
        path = os.path.join(RES, 'values', 'strings_%s.xml' % (PART or 'layouts'))
        old = open(path).read().rsplit('</resources>', 1)[0] if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        open(path, 'w').write(old + ''.join('    <string name="%s">%s</string>\n' % (n, esc(v)) for n, v in sorted(new_strings.items())) + '</resources>\n')
        written['strings'] += len(new_strings)
    for name in sorted(new_drawables):
        png(os.path.join(RES, 'drawable', name + '.png'), name)
        written['drawable'] += 1
    print('written:', dict(written))


if __name__ == '__main__':
    main()
