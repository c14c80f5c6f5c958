#!/usr/bin/env bash
# Starts the app under Robolectric against the stand-in server (src/test/java/de/privirel/android/Launcher.java)
# and writes what the first screen shows to target/screen.txt and target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/build.sh -q -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
cat target/screen.txt
