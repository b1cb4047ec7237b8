#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, links the Android resources with
# Debian's aapt into R.java and target/app.ap_, and builds the JNI stand-ins of stubs/native.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/native

unpack() { # aar, classes dir
  local aar=$1 dest=$T/aars/$(basename "$1" .aar)
  if [ ! -f "$dest/.done" ]; then
    rm -rf "$dest"; mkdir -p "$dest"; unzip -q -o "$aar" -d "$dest"
    if [ -d "$dest/res" ]; then # aapt v1 rejects <id name="x"/> in values
      find "$dest/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$dest/.done"
  fi
  for jar in "$dest"/classes.jar "$dest"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2" 2>/dev/null
  done
  true
}

RES_ARGS=() PKGS=()
IFS=: read -ra MAIN < $T/aars-main.txt || true
for aar in "${MAIN[@]}"; do
  unpack "$aar" $T/classes
  dest=$T/aars/$(basename "$aar" .aar)
  if [ -d "$dest/res" ] && [ -n "$(ls -A "$dest/res")" ]; then
    RES_ARGS+=(-S "$dest/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -1)")
  fi
done
IFS=: read -ra TEST < $T/aars-test.txt || true
for aar in "${TEST[@]}"; do
  case ":$(cat $T/aars-main.txt):" in *":$aar:"*) ;; *) unpack "$aar" $T/test-classes ;; esac
done

# The app's resources, plus the numbers the committed R classes give them (build/PublicIds.java)
rm -rf $T/res && cp -r src/main/res $T/res
java build/PublicIds.java src/main/java $T/res
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S $T/res "${RES_ARGS[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I $FRAMEWORK --custom-package com.baidu.idl.facesdkdemo --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/app.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.baidu.idl.facesdkdemo
PROPS

JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
for c in stubs/native/*.c; do
  [ -f "$c" ] || continue
  lib=$T/native/lib$(basename "$c" .c).so
  [ "$lib" -nt "$c" ] || gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$lib" "$c" -lm
done
