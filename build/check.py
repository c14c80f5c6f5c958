#!/usr/bin/env python3
"""Developer check: compiles the sources with kotlinc 1.9.25 and javac, outside Maven, and reports the errors per file.

  python3 build/check.py            # every file of src/main/java and stubs/ (exclusions ignored)
  python3 build/check.py --update   # also rewrites build/excluded.txt: the files that fail, repeated until the rest compiles
  python3 build/check.py --grep app/news   # print only errors of files whose path contains the text

Needs one Maven run first (`mvn -q generate-sources`) for target/classes, target/generated-sources/r and target/cp.txt.
"""
import os, re, subprocess, sys, shutil, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
M2 = os.path.expanduser("~/.m2/repository")
KV = "1.9.25"
OUT = "target/check-%d" % os.getpid()
ROOTS = ["src/main/java", "stubs"]

def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)

def classpath():
    if not os.path.exists("target/cp.txt"):
        sh(["mvn", "-q", "-B", "dependency:build-classpath", "-DincludeScope=compile", "-Dmdep.outputFile=target/cp.txt"])
    cp = [p for p in open("target/cp.txt").read().strip().split(":") if p.endswith(".jar")]
    return ["target/classes"] + cp

def kotlinc_cp():
    j = lambda g, a, v: f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.jar"
    return ":".join([j("org.jetbrains.kotlin", "kotlin-compiler", KV), j("org.jetbrains.kotlin", "kotlin-stdlib", KV),
                     j("org.jetbrains.kotlin", "kotlin-script-runtime", KV), j("org.jetbrains.kotlin", "kotlin-reflect", "1.6.10"),
                     j("org.jetbrains.kotlin", "kotlin-stdlib-jdk8", KV), j("org.jetbrains.kotlin", "kotlin-stdlib-jdk7", KV),
                     j("org.jetbrains.intellij.deps", "trove4j", "1.0.20200330"), j("org.jetbrains", "annotations", "13.0"),
                     j("org.jetbrains.kotlinx", "kotlinx-coroutines-core-jvm", "1.5.0")])

def sources(excluded):
    files = []
    for r in ROOTS:
        for dp, dn, fn in os.walk(r):
            if "/data" in dp.replace(r, "", 1)[:5]:
                continue
            for f in fn:
                p = os.path.join(dp, f)
                if (f.endswith(".kt") or f.endswith(".java")) and p not in excluded:
                    files.append(p)
    return sorted(files)

ERR_RE = re.compile(r"^(?:e: )?(/?[^\s:]+\.(?:kt|java)):(?: \()?(\d+)[,:]")

def compile_all(files, cp):
    shutil.rmtree(OUT, ignore_errors=True)
    os.makedirs(OUT + "/kotlin"); os.makedirs(OUT + "/java")
    rdir = OUT + "/r"
    res, pkgs = [], []
    for d in sorted(glob.glob("target/aars/*/")):
        pkg = re.search(r'package="([^"]+)"', open(d + "AndroidManifest.xml").read()).group(1)
        if os.path.isdir(d + "res") and os.listdir(d + "res"):
            res += ["-S", d + "res"]; pkgs.append(pkg)
        elif os.path.exists(d + "R.txt") and os.path.getsize(d + "R.txt"):
            pkgs.append(pkg)
    os.makedirs(rdir)
    r = sh(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", "src/main/AndroidManifest.xml",
            "-S", "src/main/res"] + res + ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", rdir,
            "--extra-packages", ":".join(pkgs)])
    if r.returncode:
        print("aapt failed:\n" + r.stdout + r.stderr, file=sys.stderr)
    gen = glob.glob(rdir + "/**/*.java", recursive=True)
    kts = [f for f in files if f.endswith(".kt")]
    javas = [f for f in files if f.endswith(".java")] + gen
    errors = {}
    kout = ""
    if kts:
        r = sh(["java", "-Xmx3g", "-cp", kotlinc_cp(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                "-no-stdlib", "-no-reflect", "-jvm-target", "1.8",
                "-Xnullability-annotations=@android.annotation:warn", "-nowarn",
                "-cp", ":".join(cp), "-d", OUT + "/kotlin"] + kts + javas)
        kout = r.stdout + r.stderr
    jcp = ":".join([OUT + "/kotlin"] + cp)
    argfile = OUT + "/javac.args"
    open(argfile, "w").write("\n".join(javas))
    r = sh(["javac", "-nowarn", "-source", "8", "-target", "8", "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW",
            "-encoding", "UTF-8", "-cp", jcp, "-d", OUT + "/java", "@" + argfile])
    jout = r.stdout + r.stderr
    for out in (kout, jout):
        cur = None
        for line in out.splitlines():
            m = ERR_RE.match(line)
            if m and ("error" in line or line.startswith("e: ")):
                cur = os.path.relpath(m.group(1), ROOT) if m.group(1).startswith("/") else m.group(1)
                errors.setdefault(cur, []).append(line)
            elif cur and not m and not line.startswith("warning") and not line.startswith("w: "):
                errors[cur].append(line)
            else:
                cur = None
    return errors, kout, jout

def lead_notes():
    note = "/work/briefs/LEAD-NOTES.md"
    if os.path.exists(note):
        print(open(note).read(), file=sys.stderr)
        r = sh(["python3", "../shared/limits", "."])
        print("\n".join(l for l in r.stdout.splitlines() if "first-commit" in l), file=sys.stderr)

def main():
    lead_notes()
    update = "--update" in sys.argv
    grep = sys.argv[sys.argv.index("--grep") + 1] if "--grep" in sys.argv else None
    cp = classpath()
    excluded = set()
    first = None
    for round_ in range(12):
        errors, kout, jout = compile_all(sources(excluded), cp)
        errors = {f: e for f, e in errors.items() if not f.startswith("target/")}
        if first is None:
            first = errors
        if not update or not errors:
            break
        excluded |= set(errors)
        print(f"round {round_}: {len(errors)} failing files, {len(excluded)} excluded", file=sys.stderr)
    shutil.rmtree(OUT, ignore_errors=True)
    for f in sorted(first):
        if grep and grep not in f:
            continue
        print("\n".join(first[f]))
    print(f"{len(first)} files with errors", file=sys.stderr)
    if update:
        keep = [l for l in open("build/excluded.txt").read().splitlines() if l.startswith("#")] if os.path.exists("build/excluded.txt") else []
        open("build/excluded.txt", "w").write("\n".join(keep + sorted(excluded)) + "\n")
        print(f"build/excluded.txt: {len(excluded)} files", file=sys.stderr)

if __name__ == "__main__":
    main()
