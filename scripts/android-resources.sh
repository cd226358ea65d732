#!/usr/bin/env bash
# Run by Maven (generate-sources). Puts each AAR's classes on the class paths, links the app's and
# the AARs' resources with Debian's aapt into R.java and a resource apk, and names that apk for
# Robolectric in test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-res" "$t/generated-sources/r"

unpack() { # aar, classes dir
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$1" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$2"
  for j in "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  echo "$tmp"
}

res_args=() packages=()
for aar in "$t"/aars/main/*.aar; do
  tmp=$(unpack "$aar" "$t/classes")
  name=$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mv "$tmp/res" "$t/aar-res/$name"
    res_args+=(-S "$t/aar-res/$name")
  fi
  # androidx.cardview keeps its checked-in R.java.
  if [ -s "$tmp/R.txt" ] && [ "$pkg" != androidx.cardview ]; then packages+=("$pkg"); fi
  rm -rf "$tmp"
done
for aar in "$t"/aars/test/*.aar; do rm -rf "$(unpack "$aar" "$t/test-classes")"; done

# What Debian's aapt (v1) rejects in these AARs, rewritten in the extracted copies.
find "$t/aar-res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
find "$t/aar-res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find "$t/aar-res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

# The card deck asset, built from its SQL text.
mkdir -p "$t/assets/database"
rm -f "$t/assets/database/tarot_waite.db"
sqlite3 "$t/assets/database/tarot_waite.db" < data/tarot_waite.sql

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A "$t/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

top=$(pwd)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$top/$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/$t/assets
android_custom_package=com.evnozo.waite
PROPS
