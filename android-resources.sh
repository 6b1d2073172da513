#!/bin/sh
# Run by Maven in generate-sources: unpacks the AndroidX AARs onto the class paths, links the app's
# resources with the AARs' own through Debian's aapt (R sources and target/app.ap_), and tells
# Robolectric where the result is.
set -e
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aars" "$t/generated-sources/r"
mkdir -p "$t/aars" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res=""
packages=""
# $1: the file that lists the AARs, $2: where their classes go, $3: "res" to link their resources
unpack() {
    for aar in $(tr ':' ' ' < "$1"); do
        d=$t/aars/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$d"
        if [ -f "$d/classes.jar" ]; then
            unzip -qo "$d/classes.jar" -d "$2"
        fi
        if [ "$3" = res ] && [ -d "$d/res" ]; then
            # Debian's aapt (v1) knows no <id name="x"/>.
            find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
            res="$res -S $d/res"
            pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)
            packages="$packages:$pkg"
        fi
    done
}
unpack "$t/aars-main.txt" "$t/classes" res
unpack "$t/aars-test.txt" "$t/test-classes"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${packages#:}" -J "$t/generated-sources/r" -F "$t/app.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
EOF
