#!/usr/bin/env bash
# Developer helper: builds into a folder of one's own (so that several developers can build at once)
# with an exclusion list made for the current tree, and runs the given tests.
#   build/try-test.sh NAME [TestClass[#method] ...]
set -euo pipefail
cd "$(dirname "$0")/.."
name=$1; shift
dir=target-$name
mkdir -p "$dir"
python3 build/check.py --update --out "$dir/excluded.txt" > "$dir/check.txt" 2> "$dir/check.err" || true
tail -1 "$dir/check.err"
tests=$(IFS=,; echo "$*")
mvn -B -q -Dbuild.dir="$dir" -Dexcluded.list="$dir/excluded.txt" ${tests:+-Dtest="$tests"} \
  -Dsurefire.failIfNoSpecifiedTests=false verify
