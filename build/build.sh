#!/usr/bin/env bash
# The one command that builds the app and runs its tests: installs what a clean machine lacks
# (Debian's aapt, the framework resources it links against, unzip), then `mvn verify`.
# Extra arguments go to Maven (e.g. build/build.sh -Dtest=StartTest).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip
fi
exec mvn -B verify "$@"
