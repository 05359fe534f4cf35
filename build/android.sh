#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  - unpacks each AAR's classes.jar (and libs/*.jar) into target/classes (test AARs: target/test-classes),
#  - packages the app's and the AARs' resources with Debian's aapt into target/resources.ap_ and
#    writes the R classes to target/generated-sources/r,
#  - writes Robolectric's test config,
#  - copies src/main/java to target/src, leaving out the files of the pom's exclusion list ($1).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
rm -rf "$T/aar" && mkdir -p "$T/aar"
res_args=() packages=()
for scope in main test; do
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar) dir=$T/aar/$name
    if [ "$scope" = test ] && [ -e "$T/aars/main/$name.aar" ]; then continue; fi
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -d "$dir/res" ] && [ "$scope" = main ]; then
      # Old aapt rejects <id name="x"/> in values: write it as <item type="id" name="x"/>.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      # Old aapt needs @+id for forward references and lacks constraintlayout 2's barrierMargin.
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#="@id/#="@+id/#g; /barrierMargin=/d' {} +
      res_args+=(-S "$dir/res")
    fi
    if [ "$scope" = main ] && [ -n "$pkg" ]; then packages+=("$pkg"); fi
  done
done
extra=$(printf '%s:' "${packages[@]}" com.wm.common com.wm.phoneLogin | sed 's/:$//')

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) --extra-packages "$extra" -I "$FRAMEWORK" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.yl.accessibilityapp
PROPS

rm -rf "$T/src" && cp -r src/main/java "$T/src"
for f in ${1:-}; do
  rm -f "$T/src/$f"
done
