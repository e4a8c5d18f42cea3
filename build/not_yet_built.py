#!/usr/bin/env python3
"""Keeps the pom's NOT-YET-BUILT list: the program's files that do not compile yet.

  python3 build/not_yet_built.py     tries every file again and writes the list anew

Each round runs `mvn -B clean compile`, takes every source file that kotlinc or javac names in an error,
adds it to the list, and repeats until the build passes. The older version (com/calrelin/**) stays out
through its own line. Files under src/main/java only; the list is written between the markers in pom.xml.
"""
import re, subprocess, sys, pathlib

ROOT = pathlib.Path(__file__).resolve().parent.parent
POM = ROOT / "pom.xml"
BEGIN, END = "<!-- NOT-YET-BUILT: BEGIN -->", "<!-- NOT-YET-BUILT: END -->"
ERR = re.compile(r"built-src/(\S+?\.(?:kt|java))[:\[]")


def write_list(files):
    text = POM.read_text()
    head, rest = text.split(BEGIN, 1)
    _, tail = rest.split(END, 1)
    indent = " " * 20
    lines = "".join(f"\n{indent}<exclude>{f}</exclude>" for f in sorted(files))
    POM.write_text(head + BEGIN + lines + "\n" + indent + END + tail)


def compile_errors():
    p = subprocess.run(["mvn", "-B", "clean", "compile"], cwd=ROOT, capture_output=True, text=True)
    out = p.stdout + p.stderr
    bad = {m.group(1) for line in out.splitlines() if line.startswith("[ERROR]") for m in [ERR.search(line)] if m}
    if p.returncode != 0 and not bad:
        sys.stdout.write(out[-4000:])
        raise SystemExit("the build failed without naming a source file")
    return bad


def main():
    kept = set()
    write_list(kept)
    rnd = 0
    while True:
        rnd += 1
        bad = compile_errors()
        print(f"round {rnd}: {len(bad)} failing, {len(kept)} left out", flush=True)
        if not bad:
            break
        kept |= bad
        write_list(kept)
    print(f"{len(kept)} files left out")


if __name__ == "__main__":
    main()
