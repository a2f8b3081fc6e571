#!/usr/bin/env python3
"""Finds the source files that compile: starts from build-excludes.txt without its "does not compile yet"
lines, compiles, adds each file that has an error to the list, and repeats until the compile passes.
The errors of each round go to target/trim-errors.txt.
Usage: python3 tools/trim.py              start again from every file
       python3 tools/trim.py PATH...      keep the list, but try again the files under these paths (faster)"""
import os, re, subprocess, sys

AUTO = "# does not compile yet"
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
excludes = os.path.join(base, "build-excludes.txt")
sources = os.path.join(base, "target", "app-src")
tests = os.path.join(base, "target", "test-src")
roots = ["src/main/java"] + sorted("stubs/" + d for d in os.listdir(os.path.join(base, "stubs"))
                                   if d != "backend") if os.path.isdir(os.path.join(base, "stubs")) else ["src/main/java"]
error = re.compile(r"^\[ERROR\] (?:file://)?((?:" + re.escape(sources) + "|" + re.escape(tests) + r")/\S+?\.(?:kt|java))[:\[]")

def origin(path):
    if path.startswith(tests + "/"):
        return "src/test/java/" + os.path.relpath(path, tests)
    rel = os.path.relpath(path, sources)
    for root in roots:
        if os.path.exists(os.path.join(base, root, rel)):
            return root + "/" + rel
    return None

paths = sys.argv[1:]
lines = [l for l in open(excludes, encoding="utf-8").read().splitlines()
         if not l.endswith(AUTO) or (paths and not any(l.startswith(p) for p in paths))]
log = open(os.path.join(base, "target", "trim-errors.txt") if os.path.isdir(os.path.join(base, "target"))
           else os.devnull, "w", encoding="utf-8")
rounds = 0
while True:
    open(excludes, "w", encoding="utf-8").write("\n".join(lines) + "\n")
    rounds += 1
    out = subprocess.run(["mvn", "-B", "-o", "test-compile"], cwd=base,
                         capture_output=True, text=True).stdout
    failing = set()
    for l in out.splitlines():
        m = error.match(l)
        if m:
            log.write(l + "\n")
            o = origin(m.group(1))
            if o:
                failing.add(o)
    if "BUILD SUCCESS" in out:
        break
    if not failing:
        sys.stdout.write(out[-6000:])
        sys.exit("trim: the compile fails with no file to leave out")
    print(f"round {rounds}: {len(failing)} files left out", flush=True)
    lines += [f"{f}  {AUTO}" for f in sorted(failing)]
auto = sum(1 for l in lines if l.endswith(AUTO))
print(f"trim: compile passes after {rounds} rounds; {auto} files do not compile yet")
