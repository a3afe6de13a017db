#!/usr/bin/env bash
# Links the app's resources with Debian's aapt into target/resources.ap_ (read by Robolectric), writes
# R for the packages whose R is not committed, and puts each unpacked AAR's classes on the class path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/newer-attrs/res/values"

# framework-res.apk is API 29; newer libraries name android:lStar, so a tiny "android" package
# declares it with the id that SDK 35 gives it.
cat > "$T/newer-attrs/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > "$T/newer-attrs/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$T/newer-attrs/AndroidManifest.xml" -S "$T/newer-attrs/res" -F "$T/newer-attrs.apk"

for file in "$T"/aar/*.aar; do
    dir="${file%.aar}"
    [ -d "$dir" ] && continue
    unzip -qo "$file" -d "$dir"
    # aapt v1 reads neither the <id> shorthand nor a format given again to a framework attribute.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
done

res=(-S src/main/res)
packages=com.torvato.module_home
for aar in "$T"/aar/*/; do
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$T/classes"
    for jar in "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
    done
    # The old support library is there for ARouter's calls to ActivityCompat; its resources
    # clash with androidx's and nothing here uses them.
    case "$(basename "$aar")" in support-*) continue ;; esac
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    if [ -s "$aar/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)"
    fi
done

# aapt v1 wants an id declared before a layout names it with @id/; the libraries leave that to aapt2.
mkdir -p "$T/library-ids/res/values"
{
    echo '<resources>'
    grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$T"/aar/*/res --include='*.xml' | sed 's/.*id\///' | sort -u |
        sed 's/.*/    <item type="id" name="&"\/>/'
    echo '</resources>'
} > "$T/library-ids/res/values/ids.xml"
res+=(-S "$T/library-ids/res")

# Linking against both framework packages prints a warning for each use of the newer attribute;
# target/aapt.log keeps them, and is shown when the link fails.
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
    -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" -I "$T/newer-attrs.apk" \
    -F "$T/resources.ap_" -J "$T/generated-sources/r" \
    --custom-package com.example.module_video_ring --extra-packages "$packages" \
    2> "$T/aapt.log" || { cat "$T/aapt.log" >&2; exit 1; }
