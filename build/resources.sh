#!/usr/bin/env bash
# Build step (run by pom.xml, generate-sources): puts the AARs' classes on the class path and links
# the app's resources with the AARs' resources by Debian's aapt2, writing R for the app and each library,
# the resources APK and Robolectric's test_config.properties.
set -euo pipefail
T=$1
FW=$2
cd "$(dirname "$0")/.."
mkdir -p "$T/aar" "$T/flat" "$T/classes/com/android/tools"
[ -f "$T/plugins/parcelize.jar" ] || python3 build/relocate.py "$T/plugins/kotlin-parcelize-compiler.jar" "$T/plugins/parcelize.jar"
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d="$T/aar/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes" || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" || true; done
    # the support library's resources stand again, under the same names, in their androidx successors;
    # DokitX comes without its own dependencies: of it the app uses a bean class only
    case "$n" in com.android.support*|android.arch*|io.github.didi.dokit*) ;;
      *) [ -d "$d/res" ] && aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip" ;; esac
  fi
done
pkgs=($(cat build/r-packages.txt))
for d in "$T"/aar/*/; do
  case "$(basename "$d")" in io.github.didi.dokit*) continue ;; esac
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
if [ ! -f "$T/resources.ap_" ] || [ -n "$(find src/main/res build src/main/AndroidManifest.xml -newer "$T/resources.ap_" | head -1)" ]; then
  rm -rf "$T/generated-sources/r" "$T/flat/app.zip" && mkdir -p "$T/generated-sources/r"
  aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
  libs=()
  for f in "$T"/flat/*.zip; do [ "$f" != "$T/flat/app.zip" ] && libs+=(-R "$f"); done
  aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libs[@]}" -R "$T/flat/app.zip" \
    --java "$T/generated-sources/r" --extra-packages "$extra" -o "$T/resources.ap_"
fi
cat > "$T/classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$(realpath "$T/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=com.zaldaza.cloudclass
P
