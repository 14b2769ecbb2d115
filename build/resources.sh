#!/usr/bin/env bash
# Unpacks the AARs that the dependency plugin copied, links the app's resources with theirs through
# Debian's aapt (against Debian's framework-res.apk), writes R for the app and for each AAR's
# package, the resource apk, and the test config through which Robolectric loads them.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "resources.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }

aars=$target/aars
work=$target/aar
classes=$target/classes
testclasses=$target/test-classes
gen=$target/generated-sources/r
mkdir -p "$work" "$classes" "$testclasses" "$gen"

resdirs=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # lifecycle and savedstate declare ids as <id name="..."/>, which this aapt rejects
    if [ -d "$dir/res/values" ]; then
      sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
    fi
    dest=$classes
    case $name in monitor-*) dest=$testclasses ;; esac
    # the refresh layout kernel is built against the old support library: point it at AndroidX first
    case $name in refresh-layout-kernel-*)
      java -cp "$target/tools/asm-9.7.jar:$target/tools/asm-commons-9.7.jar" "$base/build/Jetify.java" \
        "$dir/classes.jar" "$dir/classes-androidx.jar"
      mv "$dir/classes-androidx.jar" "$dir/classes.jar" ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$dest" -x 'META-INF/*'; done
    touch "$dir/.done"
  fi
  case $name in monitor-*) continue ;; esac
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    packages+=("$pkg")
  fi
done
for jar in "$aars"/*.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
done

manifest=$base/src/main/AndroidManifest.xml
apk=$target/resources.ap_
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$gen" -F "$apk"

config=$testclasses/com/android/tools
mkdir -p "$config"
{
  echo "android_merged_manifest=$manifest"
  echo "android_resource_apk=$apk"
  echo "android_custom_package=com.zaltatro.tv"
  [ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets"
  true
} > "$config/test_config.properties"
