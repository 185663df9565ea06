#!/usr/bin/env bash
# Compiles src/main/res + AndroidManifest.xml (app + every unpacked AAR) with Debian's aapt,
# generates R.java for the app, for its own modules (dialogs, logger, utils; plus ButterKnife's R2
# for dialogs) and for each AAR package, and copies the AARs' classes into target/classes so javac
# and surefire see them. Called by exec-maven-plugin in generate-sources (see pom.xml).
#
# Usage: build-android-resources.sh <basedir> <build-dir> <app-package> <module-packages, ':'-separated>
set -euo pipefail
trap 'echo "error: $0 failed at line $LINENO: $BASH_COMMAND" >&2' ERR

BASEDIR=$1
BUILD=$2
APP_PACKAGE=$3
MODULE_PACKAGES=$4

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR_FILES=$BUILD/aar-files
AARS=$BUILD/aars
GEN=$BUILD/generated-sources/aapt
OUT=$BUILD/android
CLASSES=$BUILD/classes

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "error: install Debian's aapt: apt-get install aapt android-framework-res" >&2
  exit 1
fi

extract() { # extract <zip> <dest-dir>
  if command -v unzip >/dev/null 2>&1; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$GEN" "$OUT" "$AARS"
mkdir -p "$GEN" "$OUT" "$CLASSES" "$AARS"

for aar in "$AAR_FILES"/*.aar; do
  [ -f "$aar" ] || continue
  dir=$AARS/$(basename "$aar" .aar)
  mkdir -p "$dir"
  extract "$aar" "$dir"
done

# App resources first: with aapt the left-most -S wins when a name is defined twice.
res_args=(-S "$BASEDIR/src/main/res")
packages=()
for dir in "$AARS"/*/; do
  dir=${dir%/}
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt (v1) rejects the <id name="x"/> shorthand; rewrite it to <item type="id" name="x"/>.
    grep -rlZ --include='*.xml' '<id ' "$dir/res" 2>/dev/null \
      | xargs -0 -r sed -i -E 's#<id[[:space:]]+name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
    # core >= 1.7 declares android:lStar (API 31), unknown to the API 29 framework aapt reads. Keep the
    # field name ColorStateListItem_android_lStar with an app attribute that no XML sets, so the
    # inflater falls back to app:lStar as before API 31.
    grep -rlZ --include='*.xml' 'name="android:lStar"' "$dir/res" 2>/dev/null \
      | xargs -0 -r sed -i -E 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' || true
    res_args+=(-S "$dir/res")
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && extract "$jar" "$CLASSES"
  done
done
IFS=: read -r -a module_packages <<< "$MODULE_PACKAGES"
packages+=("${module_packages[@]}")

extra_packages=$(printf '%s\n' "${packages[@]}" | sort -u | { grep -vxF "$APP_PACKAGE" || true; } | paste -sd: -)

aapt_cmd=("$AAPT" package -f -m --auto-add-overlay
  -M "$BASEDIR/src/main/AndroidManifest.xml"
  "${res_args[@]}"
  -I "$FRAMEWORK_RES"
  -J "$GEN"
  --extra-packages "$extra_packages"
  -F "$OUT/resources.ap_")
printf '%q ' "${aapt_cmd[@]}" > "$OUT/aapt-command.txt"
if ! "${aapt_cmd[@]}"; then
  echo "error: aapt failed; command was:" >&2
  cat "$OUT/aapt-command.txt" >&2
  exit 1
fi

# ButterKnife's R2 for the dialogs module: the same constants as its R, under the name R2.
sed 's/public final class R {/public final class R2 {/' "$GEN/com/quatelin/dialogs/R.java" > "$GEN/com/quatelin/dialogs/R2.java"

# Robolectric reads this text manifest (android_merged_manifest) and the binary one inside the APK.
cp "$BASEDIR/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
