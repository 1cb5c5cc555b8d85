#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin:build-classpath listed the AARs.
#  1. puts each AAR's classes.jar (and libs/*.jar) on the class path: target/classes (compile-scope AARs)
#     or target/test-classes (test-only AARs such as androidx.test:monitor)
#  2. runs Debian's aapt over the app's res/ plus every AAR's res/: target/generated-sources/r/**/R.java
#     (final ids; one R per library package and for ezy.lite / ezy.widget) and target/android/resources.ap_
#     (resources.arsc, compiled XML and src/main/assets) for Robolectric.
# Usage: android-prep.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1
target=$2
framework=$3
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-prep: $framework not found (apt-get install -y android-framework-res)" >&2; exit 1; }

extract() { # extract <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

shopt -s nullglob
for scope in main test; do
  dest="$target/classes"; [ "$scope" = test ] && dest="$target/test-classes"
  : > "$target/aar/$scope.dirs"
  rm -rf "${target:?}/aar/$scope"
  [ -f "$target/aar/$scope.path" ] || : > "$target/aar/$scope.path"
  IFS=: read -r -a aars < <(tr -d '\n' < "$target/aar/$scope.path"; echo)
  n=0
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    # numbered: keeps Maven's order and separates same-named files
    n=$((n + 1))
    d="$target/aar/$scope/$(printf '%02d' "$n")-$(basename "$aar" .aar)"
    extract "$aar" "$d"
    echo "$d" >> "$target/aar/$scope.dirs"
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do extract "$j" "$dest"; done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
done

res_args=()
asset_args=()
pkgs=(ezy.lite ezy.widget)
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
while read -r d; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && [[ " ${pkgs[*]} " != *" $pkg "* ]] && pkgs+=("$pkg")
  fi
done < "$target/aar/main.dirs"
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/android"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/android/resources.ap_"
