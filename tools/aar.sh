#!/usr/bin/env bash
# Build step (run by the pom at generate-sources): unpacks every AAR that Maven copied to target/aars,
# puts its classes on the class path (target/classes), and has Debian's aapt make R for the app and
# for each library from src/main/res and the AARs' res/, plus target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_args=() pkgs=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [[ ! -d $dir ]]; then
        mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    # the library's classes (and jars it bundles) go with the app's
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [[ -f $jar ]] || continue
        unzip -qo "$jar" -x "META-INF/*" -d $T/classes || (( $? == 11 ))  # 11: no META-INF to leave out
    done
    [[ -d $dir/res ]] && res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [[ -n $pkg ]] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
    -A src/main/assets -I $FRAMEWORK -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=in.brivevex.brivevex
PROPS
