#!/usr/bin/env bash
# Unpacks the AARs that pom.xml copied to $1/compile and $1/test, puts each one's classes.jar on
# the main or test class path under $2, then compiles the app's resources, and those of the
# compile AARs, with Debian's aapt into $2/resources.ap_ (read by Robolectric) and R.java files
# under $2/generated-sources/r: one for the app and one for each AAR package whose R.txt is not
# empty.
set -eu
aars=$1 out=$2
unpack() { # <aar scope dir> <class path dir>
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        mkdir -p "${aar%.aar}"
        (cd "${aar%.aar}" && jar xf "$aar")
        (cd "$2" && jar xf "${aar%.aar}/classes.jar")
    done
}
unpack "$aars/compile" "$out/classes"
unpack "$aars/test" "$out/test-classes"
res=() packages=()
for aar in "$aars"/compile/*/; do
    [ -n "$(ls -A "$aar/res" 2>/dev/null)" ] && res+=(-S "$aar/res")
    [ -s "$aar/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")")
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
