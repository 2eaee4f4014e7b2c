#!/bin/bash
# Unpacks the AARs' classes into the build and links all resources with Debian's aapt: R classes for the
# app, the bundled libraries and each AAR package, plus the resource package Robolectric loads.
set -e
B="$1"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/classes" "$B/test-aar-classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
for f in "$B"/aars/*.aar "$B"/test-aars/*.aar; do
  [ -f "$f" ] || continue; d="${f%.aar}"; [ -d "$d" ] && continue; unzip -qo "$f" -d "$d"
  # Debian's aapt knows <item type="id">, not the newer <id> tag
  [ -d "$d/res/values" ] && sed -i 's|<id name=|<item type="id" name=|g' "$d"/res/values/*.xml
done
RES=(); PKGS=com.dalnobex.recycler:com.ralneren:com.telvirix.appcompat
for d in "$B"/aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$B/classes" -x 'META-INF/*'
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
for d in "$B"/test-aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$B/test-aar-classes" -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${RES[@]}" -A "$ROOT/src/main/assets" -I "$FW" \
  -J "$B/generated-sources/r" -F "$B/resources.ap_" --extra-packages "$PKGS"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_resources=$ROOT/src/main/res
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$B/resources.ap_
android_custom_package=com.norvirix.com
P
