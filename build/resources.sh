#!/usr/bin/env bash
# Puts every AAR's classes on the class path (target/classes) and links all resources with aapt:
# one resource package for Robolectric and R generated into every package that the code imports.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PKG=com.spsmyzjuus.eyzrrtqqhv.zjgvle
CODE_PKGS="com.toolkit.health.app com.health.monitor.app androidx.appcompat androidx.media com.doris.media.picker"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/assets" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/assets" "$T/generated-sources/r" "$T/classes"
res_args=() packages=($CODE_PKGS)
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  dir="$T/aars/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$T/assets/"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not know these newer forms.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
extra=$(printf '%s\n' "${packages[@]}" | grep -v "^$APP_PKG\$" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-crunch -S src/main/res "${res_args[@]}" -A "$T/assets" \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$extra"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=$APP_PKG
PROPS
