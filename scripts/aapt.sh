#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes into target/classes), then
# compiles src/main/res with their resources in one aapt call: R for the app's packages and for
# each AAR's package goes to the app's source folder, the table to target/resources.ap_.
set -euo pipefail
target=$1 src=$2
mkdir -p "$target/aar" "$target/classes"
packages=com.page.a
resdirs=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'; done
    # SmartRefreshLayout's classes name the support library: point them to AndroidX.
    if [[ "$name" = refresh-* ]]; then
      java -cp "$target/tools/asm.jar:$target/tools/asm-commons.jar" scripts/Jetify.java "$target/classes/com/scwang"
    fi
    # Debian's aapt does not know the <id name="x"/> shorthand.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"( ?/>|></id>)#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$src" --extra-packages "$packages" -F "$target/resources.ap_"
