#!/usr/bin/env python3
"""Writes the README section naming each staged file and what it still lacks (from the restage rounds)."""
import re, glob, collections
reasons = collections.OrderedDict()
pat_kt = re.compile(r'/target/staged/java/(\S+?\.kt): \(\d+, \d+\) (.*)')
pat_java = re.compile(r'/target/staged/java/(\S+?\.java):\[\d+,\d+\] (.*)')
for f in sorted(glob.glob('target/restage-round-*.txt')):
    lines = open(f).read().splitlines()
    for i, line in enumerate(lines):
        m = pat_kt.search(line)
        if m:
            path, msg = m.groups()
            r = re.match(r'Unresolved reference: (\w+)', msg)
            item = r.group(1) if r else None
        else:
            m = pat_java.search(line)
            if not m: continue
            path, msg = m.groups()
            item = None
            if 'cannot find symbol' in msg or 'does not exist' in msg:
                nxt = lines[i + 1] if i + 1 < len(lines) else ''
                s = re.search(r'symbol:\s+(?:class|variable|method|interface)?\s*(\w+)', nxt)
                p = re.search(r'package ([\w.]+) does not exist', msg)
                item = s.group(1) if s else (p.group(1).split('.')[-1] if p else None)
        if item:
            reasons.setdefault(path, [])
            if item not in reasons[path]: reasons[path].append(item)
pom = open('pom.xml').read()
staged = re.findall(r'<exclude>(.*?)</exclude>', pom)
out = ["## First-commit files still left out of the build", "",
       "Each file on the staged list, with the first names it uses that no compiled file holds yet",
       "(read off the compiler's errors when the list was last recomputed; a file whose names all",
       "exist waits on another staged file it uses).", ""]
for s in sorted(staged):
    names = reasons.get(s, [])
    out.append(f"- `{s}`: " + (", ".join(names[:6]) + (" …" if len(names) > 6 else "") if names else "uses staged files"))
print("\n".join(out))
