#!/bin/bash
# Usage: aapt.sh PROJECT_DIR TARGET_DIR AAR_DIR
# Compiles the app's res/ over the AARs' res/ (AAR_DIR/<name>/res, unpacked by the deps module) with
# Debian's aapt2 against Debian's framework-res.apk (API 29), and writes
#   TARGET_DIR/app.ap_                         resource APK (binary manifest + resources.arsc + res/)
#   TARGET_DIR/generated-sources/r/**/R.java   R for the app package and for every library package
#   TARGET_DIR/test-classes/com/android/tools/test_config.properties   what Robolectric reads
set -euo pipefail
APP=$(cd "$1" && pwd); mkdir -p "$2"; T=$(cd "$2" && pwd); AARS=$(cd "$3" && pwd)
FLAT="$T/res-flat"; GEN="$T/generated-sources/r"
FW=/usr/share/android-framework-res/framework-res.apk
AAPT2=${AAPT2:-aapt2}
rm -rf "$FLAT" "$GEN" && mkdir -p "$FLAT" "$GEN" "$T/assets" "$T/test-classes/com/android/tools"

# framework-res.apk is API 29: libraries' resources for API 30+ (res/*-v30 ...) are dropped, and references
# to android: attributes that API 29 lacks (android:lStar in androidx.core) are rewritten, in a copy of res/.
fwattrs="$T/framework-attrs.txt"
"$AAPT2" dump resources "$FW" | sed -n 's/.*resource 0x0101[0-9a-f]* attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$fwattrs"
overlays=(); pkgs=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$T/aar-res/$n"; rm -rf "$r"; mkdir -p "$r"; cp -r "$d/res" "$r/"
    find "$r/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    for a in $(grep -rhoE '(name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=)' "$r/res" \
               | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | sort -u | comm -23 - "$fwattrs"); do
      echo "aapt.sh: $n: android:$a is not in API 29's framework-res: rewritten" >&2
      grep -rlE "android:$a\b" "$r/res" | xargs sed -i -E \
        -e "s#<attr name=\"android:$a\" */>#<attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>#" \
        -e "/<item name=\"android:$a\"/d" -e "s# android:$a=\"[^\"]*\"##g"
    done
    "$AAPT2" compile --dir "$r/res" -o "$FLAT/$n.zip"
    overlays+=(-R "$FLAT/$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then   # the library's code refers to <its package>.R
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
"$AAPT2" compile --dir "$APP/src/main/res" -o "$FLAT/app.zip"
extra=$(IFS=:; echo "${pkgs[*]}")
"$AAPT2" link -o "$T/app.ap_" -I "$FW" --manifest "$APP/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" -R "$FLAT/app.zip" \
  --java "$GEN" --custom-package unnamed --extra-packages "$extra" --output-text-symbols "$T/R.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_merged_assets=$T/assets
android_custom_package=unnamed
PROPS
