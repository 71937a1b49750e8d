#!/usr/bin/env bash
# Does, for the Maven build, what the Android build tools would: takes the classes and res out of
# the AARs that Maven copied to target/aar (test ones to target/aar-test), makes R with Debian's
# aapt and packs the resource apk (with src/main/assets) that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
out=$PWD/target
res=(); packages=()
for aar in "$out"/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d "$out/classes"
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$out"/aar-test/*.aar; do
  unzip -p "$aar" classes.jar > "$aar.jar"
  unzip -qo "$aar.jar" -d "$out/test-classes"
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
config=$out/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$config")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.pelvaro.joke\n' \
  "$out/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$config"
