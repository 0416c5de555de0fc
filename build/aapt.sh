#!/bin/bash
# Unpacks the AARs that copy-dependencies left in target/aar, runs aapt, writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
B=$PWD; T=$B/target; X=$T/aar-x; G=$T/generated-sources/aapt
rm -rf "$X" "$G"
mkdir -p "$X" "$G" "$T/classes" "$T/test-classes/com/android/tools"
S=(-S src/main/res); P=()
for f in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  [ -e "$f" ] || continue
  d=$X/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  case $f in */aar/main/*) out=$T/classes ;; *) out=$T/test-classes ;; esac
  mkdir -p "$d" && (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$j" ] && (cd "$out" && jar xf "$j")
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [ -s "$d/R.txt" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    S+=(-S "$d/res")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
E=(); [ ${#P[@]} -gt 0 ] && E=(--extra-packages "$(IFS=:; echo "${P[*]}")")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${S[@]}" "${E[@]}" -J "$G" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.melvitix.SubjectApplication
P
