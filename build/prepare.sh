#!/usr/bin/env bash
# Called by Maven (generate-sources) with the build directory: lays out what javac, kotlinc and
# Robolectric need from the Android side.
#  1. target/sources: src/main/java and stubs/, less the files listed in build/excluded.txt
#  2. every AAR's classes.jar and libs/*.jar unpacked into target/classes
#  3. R for the app and every library, and target/android/resources.ap_, made by Debian's aapt
#  4. Robolectric's test_config.properties
set -euo pipefail
T=$(cd "$1" && pwd)
EXCLUDED=${2:-build/excluded.txt}
ROOT=$(pwd)
APP_PACKAGE=de.privirel.android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$T/sources" && mkdir -p "$T/sources"
cp -r src/main/java/. "$T/sources/"
[ -d stubs ] && cp -r stubs/. "$T/sources/"
rm -rf "$T/sources/data" "$T/sources/server"   # the stand-in server and its data go with the tests
if [ -f "$EXCLUDED" ]; then
  { grep -vE '^\s*(#|$)' "$EXCLUDED" || true; } | while IFS= read -r f || [ -n "$f" ]; do
    f=${f#src/main/java/}; f=${f#stubs/}
    rm -f "$T/sources/$f"
  done
fi

# the tests, less those in the list (they leave with the classes they test)
rm -rf "$T/test-sources" && mkdir -p "$T/test-sources"
[ -d src/test/java ] && cp -r src/test/java/. "$T/test-sources/"
if [ -f "$EXCLUDED" ]; then
  { grep -E '^src/test/java/' "$EXCLUDED" || true; } | while IFS= read -r f || [ -n "$f" ]; do
    rm -f "$T/test-sources/${f#src/test/java/}"
  done
fi

# 2. AAR classes
mkdir -p "$T/classes" "$T/aar-classes" "$T/aars" "$T/android"
IFS=':' read -r -a AARS < "$T/aars.txt" || true
RES_ARGS=()
PACKAGES=()
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$T/aar-classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    fi
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/aar-classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
  fi
  [ -d "$dir/assets" ] && mkdir -p "$T/android/assets" && cp -r "$dir/assets/." "$T/android/assets/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res"); PACKAGES+=("$pkg")
  elif [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$pkg")
  fi
done

# the AAR classes are kept apart (target/aar-classes) and copied into target/classes, which is on
# kotlinc's, javac's and surefire's class path
# (laid anew each build, so that no class of a removed or renamed source stays behind)
rm -rf "$T/classes" "$T/kotlin-classes" && mkdir -p "$T/classes"
cp -r "$T/aar-classes/." "$T/classes/"

# 3. R and the resource table (with the AARs' assets, e.g. threetenabp's time-zone data)
mkdir -p "$T/generated-sources/r" "$T/android" "$T/android/assets"
cp src/main/AndroidManifest.xml "$T/android/AndroidManifest.xml"
EXTRA=$(IFS=':'; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -A "$T/android/assets" -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/android/resources.ap_"

# 4. Robolectric's configuration
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/android/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
