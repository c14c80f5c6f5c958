#!/usr/bin/env python3
"""Developer check: compiles the sources with kotlinc 1.9.25 and javac, outside Maven, and reports the errors per file.

  python3 build/check.py            # every file of src/main/java and stubs/ (exclusions ignored)
  python3 build/check.py --update   # also rewrites build/excluded.txt: the files that fail, repeated until the rest compiles
  python3 build/check.py --grep app/news   # print only errors of files whose path contains the text
  python3 build/check.py --update --out target-x/excluded.txt   # write the list elsewhere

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
    return ["target/aar-classes"] + cp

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
            if dp.replace(r, "", 1)[:7] in ("/data", "/server") or dp.replace(r, "", 1).startswith(("/data/", "/server/")):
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
    # kotlinc writes nothing while any Kotlin file fails: report the failing ones, leave them out and
    # compile the rest again, so that javac sees the Kotlin classes that do compile
    for _ in range(6):
        if not kts:
            break
        r = sh(["java", "-Xmx3g", "-cp", kotlinc_cp(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                "-no-stdlib", "-no-reflect", "-jvm-target", "1.8",
                "-Xnullability-annotations=@android.annotation:warn", "-nowarn",
                "-cp", ":".join(cp), "-d", OUT + "/kotlin"] + kts + javas)
        out = r.stdout + r.stderr
        kout += out
        failed = {m.group(1) for m in (ERR_RE.match(l) for l in out.splitlines()) if m and m.group(1).endswith(".kt")}
        if r.returncode == 0 or not failed & set(kts):
            break
        kts = [k for k in kts if k not in failed]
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

def failing_tests(cp):
    """The Java tests that don't compile against what compiled (they leave the build with their subjects)."""
    if not os.path.exists("target/cp-test.txt"):
        sh(["mvn", "-q", "-B", "dependency:build-classpath", "-DincludeScope=test", "-Dmdep.outputFile=target/cp-test.txt"])
    tcp = [OUT + "/kotlin", OUT + "/java"] + cp + [p for p in open("target/cp-test.txt").read().strip().split(":") if p.endswith(".jar")]
    server = [os.path.join(dp, f) for dp, _, fn in os.walk("stubs/server") for f in fn if f.endswith(".java")]
    tests = [os.path.join(dp, f) for dp, _, fn in os.walk("src/test/java") for f in fn if f.endswith(".java")]
    failed = set()
    for _ in range(5):
        todo = [t for t in tests if t not in failed]
        if not todo:
            break
        shutil.rmtree(OUT + "/test", ignore_errors=True)
        r = sh(["javac", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000", "-cp", ":".join(tcp), "-d", OUT + "/test"] + server + todo)
        bad = {m.group(1) for m in (ERR_RE.match(l) for l in (r.stdout + r.stderr).splitlines() if "error" in l) if m}
        bad = {os.path.relpath(b, ROOT) if b.startswith("/") else b for b in bad}
        if not bad:
            break
        failed |= bad & set(tests)
        if not bad & set(tests):
            break
    if failed:
        print(f"tests left out: {len(failed)}", file=sys.stderr)
    return failed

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
    if update:
        excluded |= failing_tests(cp)
    shutil.rmtree(OUT, ignore_errors=True)
    for f in sorted(first):
        if grep and grep not in f:
            continue
        print("\n".join(first[f]))
    print(f"{len(first)} files with errors", file=sys.stderr)
    if update:
        target = sys.argv[sys.argv.index("--out") + 1] if "--out" in sys.argv else "build/excluded.txt"
        lines = open("build/excluded.txt").read().splitlines()
        head = lines.index("# kept out by hand:") + 1 if "# kept out by hand:" in lines else 0
        keep = [l for l in lines[:head] if l.startswith("#")] if head else [l for l in lines if l.startswith("#")]
        if head:  # the hand-kept section (to the next comment) survives an update
            for l in lines[head:]:
                if l.startswith("#"):
                    break
                keep.append(l)
            keep.append("# left out because they do not compile:")
        os.makedirs(os.path.dirname(os.path.abspath(target)), exist_ok=True)
        open(target, "w").write("\n".join(keep + sorted(excluded - set(keep))) + "\n")
        print(f"{target}: {len(excluded)} files", file=sys.stderr)

if __name__ == "__main__":
    main()
