#!/usr/bin/env bash
# Links src/main/res with the AARs' resources into target/app.apk (the resources apk that
# Robolectric loads) with Debian's aapt, unpacks the AARs' classes for the class paths and
# generates the R classes of the library packages. The app's ids are pinned by
# res/values/public.xml to the committed R.java files.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/aar-classes" "$t/generated-sources/aapt"
mkdir -p "$t/aar" "$t/aar-classes" "$t/generated-sources/aapt"
res_dirs=()
packages=()
for aar in "$t"/aars/*.aar; do
    dir="$t/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/aar-classes"
    done
    [ -d "$dir/res" ] || continue
    # Old aapt wants <item type="id"> for ids, no format on redeclared android: attrs, and ids
    # that layouts reference declared in values.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    refs=$(grep -rhoE '@id/[A-Za-z0-9_]+' "$dir"/res/layout* 2>/dev/null | sed 's#@id/##' | sort -u || true)
    if [ -n "$refs" ]; then
        mkdir -p "$dir/res/values"
        { echo '<resources>'
          for id in $refs; do
              grep -rqE "type=\"id\" name=\"$id\"" "$dir"/res/values* || echo "<item type=\"id\" name=\"$id\"/>"
          done
          echo '</resources>'; } > "$dir/res/values/layout_ids.xml"
    fi
    res_dirs+=(-S "$dir/res")
    packages+=("$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/aapt" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/app-aapt.apk"
# The committed R.java of the app package stays; aapt's copy is dropped.
rm -rf "$t/generated-sources/aapt/com/brarora"
python3 build/swap_attr_anim.py "$t/app-aapt.apk" "$t/app.apk"
find "$t/generated-sources/aapt" -name R.java -exec sed -i -E \
    -e 's/0x7f01([0-9a-f]{4})/0x7fXX\1/g' -e 's/0x7f04([0-9a-f]{4})/0x7f01\1/g' -e 's/0x7fXX/0x7f04/g' {} +
