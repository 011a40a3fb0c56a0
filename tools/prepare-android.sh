#!/usr/bin/env bash
# Fetches the Android libraries listed in tools/android-deps.txt (one flat closure, each without
# its transitive dependencies: their old POMs name AARs as jars), unpacks their classes into
# target/classes (lines marked "test": target/test-classes), then runs Debian's aapt to make R and
# the resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target D=$PWD/target/deps
deps() { grep -v '^#' tools/android-deps.txt; }
if [ ! -f "$D/done" ]; then
  rm -rf "$D" && mkdir -p "$D/aar"
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>deps</artifactId><version>1</version><dependencies>'
    deps | while IFS=: read -r g a v t s; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'; } > "$D/pom.xml"
  mvn -B -q -f "$D/pom.xml" dependency:copy-dependencies -DoutputDirectory="$D/lib"
  deps | while IFS=: read -r g a v t s; do
    out=$T/classes; [ "$s" = test ] && out=$T/test-classes
    mkdir -p "$out"
    if [ "$t" = jar ]; then unzip -qo "$D/lib/$a-$v.jar" -d "$out"; continue; fi
    x=$D/aar/$a && mkdir -p "$x" && unzip -qo "$D/lib/$a-$v.aar" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    [ -s "$x/R.txt" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1 >> "$D/packages"
    if [ -d "$x/res" ]; then
      # aapt 10 does not know some aapt2 syntax
      find "$x/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
      find "$x/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
      echo "-S $x/res" >> "$D/res"
    fi
  done
  touch "$D/done"
fi
mkdir -p "$T/generated-sources/r" "$T/android" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
  $(cat "$D/res") -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/android/resources.ap_" --custom-package com.dalsator.video_yygs --extra-packages "$(paste -sd: "$D/packages")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dalsator.video_yygs\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/android/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
