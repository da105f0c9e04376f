#!/usr/bin/env bash
# Called by the Maven build (generate-sources): puts the AARs' classes on the class path, runs
# Debian's aapt for R, the resource table and Robolectric's config, and builds the native stand-ins.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
framework=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes.jar and libs/*.jar onto the class path (main ones into classes, test ones into test-classes).
unpack() { # $1 = folder of AARs, $2 = class folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    x="$t/aars/x/$(basename "$aar" .aar)"
    [ -f "$x/.done" ] && [ "$x/.done" -nt "$aar" ] && [ -f "$2/.aar-$(basename "$aar")" ] && continue
    rm -rf "$x"; mkdir -p "$x"
    unzip -q -o "$aar" -d "$x"
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    touch "$x/.done" "$2/.aar-$(basename "$aar")"
  done
}
unpack "$t/aars/main" "$t/classes"
unpack "$t/aars/test" "$t/test-classes"

# 2. Resources. aapt is v1: AAR values written as <id name="x"/> become <item type="id" .../>, and
#    attributes that its framework (API 29) lacks are dropped from library resources.
res_args=(-S "$root/src/main/res")
packages=()
for x in "$t"/aars/x/*/; do
  [ -f "$x/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$x/res" ] || continue
  if [ ! -f "$x/.fixed" ]; then
    find "$x/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<item name="android:lStar">[^<]*</item>##g' \
      -e 's#android:lStar="[^"]*"##g' -e 's#<attr name="android:lStar"\s*/>##g'
    touch "$x/.fixed"
  fi
  res_args+=(-S "$x/res")
done
mkdir -p "$t/generated-sources/r"
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
# API 34's foregroundServiceType values are unknown to this aapt: it reads the manifest without them.
mkdir -p "$t/aapt"; sed -E 's# android:foregroundServiceType="[^"]*"##' "$root/src/main/AndroidManifest.xml" > "$t/aapt/AndroidManifest.xml"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'bot.nony.app' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$t/aapt/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_" \
  2> >(grep -v 'nothing matches overlay file' >&2)

# 3. The native stand-ins in stubs/native, found through java.library.path (surefire's argLine).
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$t/native"
for c in "$root"/stubs/native/*.c; do
  gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" "$c" -o "$t/native/lib$(basename "$c" .c).so"
done

# 4. Robolectric reads the manifest, the resource table and the assets through this file.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=bot.nony.app
PROPS
