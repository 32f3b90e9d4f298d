#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that src/main/res defines keeps the id that
the given R classes (src/main/java/com/taldavik/dj/R.java, com/page/a/R.java) give it. Debian's aapt
reads public.xml before the layouts' @+id, so the ids that only layouts declare go to values/ids.xml.
Run it after adding a resource: python3 scripts/pin-ids.py"""
import glob, os, re

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
res = os.path.join(root, 'src/main/res')
given = {}
for f in ('src/main/java/com/taldavik/dj/R.java', 'src/main/java/com/page/a/R.java'):
    kind = None
    for line in open(os.path.join(root, f), encoding='utf-8'):
        m = re.search(r'class (\w+)', line)
        if m and 'final class R' not in line:
            kind = m.group(1)
        m = re.search(r'static final int (\w+)\s*=\s*(\d+);', line)
        if m and kind != 'styleable':
            given.setdefault((kind, m.group(1)), int(m.group(2)))

defined, value_ids, layout_ids = set(), set(), set()
for path in glob.glob(os.path.join(res, '*/*')):
    folder, name = os.path.basename(os.path.dirname(path)), os.path.basename(path)
    kind = folder.split('-')[0]
    text = open(path, encoding='utf-8', errors='replace').read() if name.endswith('.xml') else ''
    if kind == 'values':
        if name in ('public.xml', 'ids.xml'):
            continue
        for tag, item in re.findall(r'<(string|color|dimen|style|attr|integer|bool|string-array|integer-array|array|plurals|item)\b([^>]*)>', text):
            n = re.search(r'name="([^"]+)"', item)
            if not n:
                continue
            if tag == 'item':
                t = re.search(r'type="([^"]+)"', item)
                if not t:
                    continue
                tag = t.group(1)
            tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            if tag == 'attr' and n.group(1).startswith('android:'):
                continue
            defined.add((tag, n.group(1)))
            if tag == 'id':
                value_ids.add(n.group(1))
    else:
        defined.add((kind, name.split('.')[0]))
    layout_ids.update(re.findall(r'@\+id/(\w+)', text))
defined.update(('id', i) for i in layout_ids)

lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by scripts/pin-ids.py: ids from the given R classes. -->', '<resources>']
# Debian's aapt needs attr as the first type (0x7f01), where the given R has anim: attr and anim
# ids are left to aapt (no code reads them as numbers).
for kind, name in sorted(defined):
    if kind not in ('attr', 'anim') and (kind, name.replace('.', '_')) in given:
        lines.append(f'    <public type="{kind}" name="{name}" id="0x{given[(kind, name.replace(".", "_"))]:08x}"/>')
lines.append('</resources>')
open(os.path.join(res, 'values/public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
ids = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by scripts/pin-ids.py: the ids that layouts declare. -->', '<resources>']
ids += [f'    <item type="id" name="{i}"/>' for i in sorted(layout_ids - value_ids)]
ids.append('</resources>')
open(os.path.join(res, 'values/ids.xml'), 'w', encoding='utf-8').write('\n'.join(ids) + '\n')
