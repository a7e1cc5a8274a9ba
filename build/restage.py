#!/usr/bin/env python3
"""Recomputes the staged list (pom.xml <excludes> of execution staged-sources) for the repo in the
current directory: starts from the current list minus the files that may now compile (all of
them by default, or those given as arguments, paths relative to src/main/java), compiles, puts back
each first-commit file that fails, and repeats until the build compiles. A new file (not in the
first commit) that fails is never put on the list: the script stops and prints its errors.
Usage: python3 build/restage.py [--keep] [candidate ...]   (run in the repo root)
  --keep: start from the current list minus only the given candidates"""
import os, re, subprocess, sys
root = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True, check=True).stdout.strip()
os.chdir(root)
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
firstfiles = set(p[len('src/main/java/'):] for p in subprocess.run(['git', 'ls-tree', '-r', '--name-only', first], capture_output=True, text=True).stdout.split() if p.startswith('src/main/java/'))
pom = open('pom.xml').read()
m = re.search(r'(<excludes>\n)(.*?)(\s*</excludes>)', pom, re.S)
current = re.findall(r'<exclude>(.*?)</exclude>', m.group(2))
args = [a for a in sys.argv[1:] if a != '--keep']
if '--keep' in sys.argv: staged = set(current) - set(args)
elif args: staged = set(current) - set(args)
else: staged = set()
staged = set(s for s in staged if os.path.exists('src/main/java/' + s))
pat = re.compile(r'(?:file://)?' + re.escape(root) + r'/target/staged/java/(\S+?\.(?:kt|java))')
def write(st):
    body = "\n".join("                    <exclude>%s</exclude>" % x for x in sorted(st))
    p = open('pom.xml').read()
    mm = re.search(r'(<excludes>\n)(.*?)(\n\s*</excludes>)', p, re.S)
    p = p[:mm.start(2)] + body + p[mm.end(2):]
    open('pom.xml', 'w').write(p)
for it in range(80):
    write(staged)
    subprocess.run('rm -rf target/staged target/classes', shell=True)
    r = subprocess.run('mvn -o -B compile 2>&1', shell=True, capture_output=True, text=True)
    out = r.stdout
    open('target/restage-last.txt', 'w').write(out); open('target/restage-round-%d.txt' % it, 'w').write(out)
    errs = set()
    for line in out.splitlines():
        if 'ERROR' in line or line.startswith('e: '):
            errs.update(mm.group(1) for mm in pat.finditer(line))
    newfiles = sorted(e for e in errs if e not in firstfiles)
    add = errs - staged
    print('round', it, 'rc', r.returncode, 'failing', len(errs), 'added', len(add), 'list', len(staged | add), flush=True)
    if r.returncode == 0:
        break
    if newfiles:
        print('NEW files fail (fix them; they never go on the list):')
        for line in out.splitlines():
            if any(n in line for n in newfiles): print(line)
        sys.exit(1)
    if not add:
        print(out[-4000:]); sys.exit(1)
    staged |= add
print('staged list:', len(staged), 'files; removed from the list:', len(set(current) - staged), '; added back:', sorted(staged - set(current)))
