#!/usr/bin/env bash
# Build step (generate-sources): puts the AARs' classes on the class paths, compiles the app's and
# the libraries' resources with Debian's aapt (v1) and tells Robolectric where they are.
# Usage: bash scripts/android-res.sh <target dir>; reads <target>/deps.txt from dependency:list.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$1 A=$1/aars FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$A" "$T/gen"
mkdir -p "$A/ext/res/values" "$T/classes" "$T/test-classes/com/android/tools" "$T/gen"

sed -n 's/.*:\(compile\|provided\|test\):\(\/[^ ]*\).*/\1 \2/p' "$T/deps.txt" > "$A/list"
ANDROID_JAR=$(awk '$1 == "provided" {print $2}' "$A/list" | grep android-all)
RES=() PKGS=()
while read -r scope file; do
    case $file in *.aar) ;; *) continue ;; esac
    d=$A/$(basename "$file" .aar)
    unzip -qo "$file" -d "$d"
    out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
    if [ -d "$d/res" ] && [ "$scope" != test ]; then
        # aapt v1 rejects three forms that the libraries' resources use
        find "$d/res" -name '*.xml' -exec perl -pi -e 's/<id name=/<item type="id" name=/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g; s/"\@id\//"\@+id\//g' {} +
        RES+=(-S "$d/res")
    fi
    if [ -f "$d/R.txt" ] && [ "$scope" != test ]; then
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done < "$A/list"

# android:lStar (API 31) is missing from API 29's framework-res; a tiny package declares it at its real id.
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$A/ext/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$A/ext/res/values/attrs.xml"
aapt package -f -x -M "$A/ext/AndroidManifest.xml" -S "$A/ext/res" -F "$A/ext.apk"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A src/main/assets \
    -I "$FW" -I "$A/ext.apk" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J "$T/gen" -F "$T/resources.apk" \
    2>&1 | grep -v 'Multiple packages\|package id 0x01\|^ResourceType W\|^$' || true
[ -f "$T/resources.apk" ]

# The app keeps its own R.java; every id in it that aapt made must match.
python3 - "$T/gen/valdetia/quraan/mamdouh/R.java" src/main/java/valdetia/quraan/mamdouh/R.java <<'PY'
import re, sys
def ids(path):
    out, kind = {}, None
    for line in open(path):
        m = re.search(r'class (\w+) \{', line)
        if m: kind = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m: out[kind, m.group(1)] = int(m.group(2), 0)
    return out
made, kept = ids(sys.argv[1]), ids(sys.argv[2])
bad = [f"R.{k}.{n}: R.java {v:#x}, aapt {made[k, n]:#x}" for (k, n), v in kept.items() if (k, n) in made and made[k, n] != v]
sys.exit("\n".join(bad)) if bad else None
PY
find "$T/gen" -name R.java ! -path '*/valdetia/quraan/mamdouh/*' > "$A/rfiles"
javac -nowarn -encoding UTF-8 -d "$T/classes" -cp "$ANDROID_JAR" @"$A/rfiles"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.apk
android_custom_package=valdetia.quraan.mamdouh
PROPS
