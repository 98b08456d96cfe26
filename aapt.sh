#!/usr/bin/env bash
# Makes R.java for the app, its two library packages and each AAR, unzips each AAR's classes into target/classes,
# and packs the resources and assets for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
t=target; mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=(-S src/main/res); pkgs=(com.netease.nim.uikit net.pellador.common)
for a in $t/aar/*.aar; do n=${a%.aar}; rm -rf "$n"; mkdir -p "$n"; unzip -qo "$a" -d "$n"; done
for d in $t/aar/*/; do
  # unzip exits 11 when a jar holds nothing but META-INF (support-v4 is such an umbrella)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && { (cd $t/classes && unzip -qo "../../$j" -x 'META-INF/*') || [ $? = 11 ]; }; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] || continue; p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
# The first commit holds com.pellador.ulink.Manifest itself.
rm -f $t/generated-sources/r/com/pellador/ulink/Manifest.java
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.pellador.ulink
P
