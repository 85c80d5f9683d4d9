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
        current, views = None, {}
        for m in re.finditer(r'id\s*=\s*(?:[\w.]+\.)?R[.$]id\.(\w+)\s*;'
                             r'|([\w.]+(?:<[\w.]+>)?)\s+(\w+)\s*=\s*(?:\([\w.]+\)\s*)?(?:ViewBindings\.(?:<[\w.]+>)?findChildViewById|\w+\.findViewById)\(\s*\w+\s*,?\s*(\w+|(?:[\w.]+\.)?R[.$]id\.\w+)\s*\)'
                             r'|(\w+Binding)\s+\w+\s*=\s*(\w+Binding)\.bind\(\s*(\w+)\s*\)', body):
            if m.group(1):
                current = m.group(1)
            elif m.group(2):
                ref = m.group(4)
                view_id = current if ref == 'id' else re.sub(r'.*\.', '', ref)
                if view_id:
                    views[m.group(3)] = view_id
                    lay.add(view_id, resolve(m.group(2), imports, package))
            elif m.group(5):
                view_id = views.get(m.group(7))
                if view_id:
                    lay.children = [(i, t, inc) if i != view_id else (i, t, m.group(6)) for i, t, inc in lay.children]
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
    print('written:', dict(written))


if __name__ == '__main__':
    main()
