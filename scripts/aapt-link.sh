#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied, links the app's and the libraries' resources with
# Debian's aapt into target/resources.ap_ and writes the R sources, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
FW=/usr/share/android-framework-res/framework-res.apk
ALL_JAR=$(find ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2 -name '*.jar' | head -1)
rm -rf $T/aar-res $T/r $T/shim/res
mkdir -p $T/aar-res $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# classes of each AAR onto the class path (test-only ones onto the test class path)
unpack() { # aar dir-for-classes
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$1" -d "$tmp"
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 2>/dev/null; done
  echo "$tmp"
}
RES_ARGS=(); PKGS=()
for aar in $T/aars/*.aar; do
  tmp=$(unpack "$aar" $T/classes)
  name=$(basename "$aar" .aar)
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mv "$tmp/res" $T/aar-res/$name
    RES_ARGS+=(-S $T/aar-res/$name)
  fi
  pkg=$(grep -o 'package="[^"]*"' "$tmp/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  rm -rf "$tmp"
done
for aar in $T/test-aars/*.aar; do [ -f "$aar" ] && rm -rf "$(unpack "$aar" $T/test-classes)"; done

# rewrites that let aapt 1 (API 29) read newer library resources, keeping their meaning
perl -0pi -e '
  s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<id name="([^"]*)"\s*><\/id>/<item type="id" name="$1"\/>/g;
  s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
  s/<attr format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
  s/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
' $(find $T/aar-res -path '*/values*' -name '*.xml')
find $T/aar-res -name '*.xml' -not -path '*/values*' -print0 | xargs -0 perl -pi -e 's/"\@id\//"\@+id\//g'
# <macro>: inline each @macro/name, then drop the definitions
find $T/aar-res -name '*.xml' > $T/res-files
perl -e 'my %m; my @f = map { chomp; $_ } <STDIN>;
  for my $f (@f) { open my $h, "<", $f; local $/; my $t = <$h>; $m{$1} = $2 while $t =~ /<macro name="([^"]*)">([^<]*)<\/macro>/g }
  exit unless %m;
  for my $f (@f) { open my $h, "<", $f; local $/; my $t = <$h>; close $h; my $o = $t;
    $t =~ s/\s*<macro name="[^"]*">[^<]*<\/macro>//g; $t =~ s/\@macro\/(\w+)/$m{$1}/g;
    if ($t ne $o) { open my $w, ">", $f; print $w $t } }' < $T/res-files

# framework names newer than API 29: a small "android" package with their SDK-35 ids
if [ ! -f $T/shim/shim.apk ]; then
  mkdir -p $T/shim/res/values
  aapt dump resources $FW | sed -nE 's/.*spec resource 0x[0-9a-f]+ android:([a-z]+)\/([^:]+):.*/\1\/\2/p' | sort -u > $T/shim/have
  {
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    for type in attr color dimen string drawable integer bool id style; do
      javap -constants -cp "$ALL_JAR" "android.R\$$type" | sed -nE 's/.*public static final int ([A-Za-z0-9_]+) = (-?[0-9]+);/\1 \2/p' |
      while read -r n id; do
        grep -qx "$type/$n" $T/shim/have && continue
        printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$n" "$id"
        case $type in
          attr) echo "<attr name=\"$n\"/>" ;;
          color) echo "<color name=\"$n\">#ff000000</color>" ;;
          dimen) echo "<dimen name=\"$n\">0dp</dimen>" ;;
          string) echo "<string name=\"$n\">x</string>" ;;
          drawable) echo "<drawable name=\"$n\">#ff000000</drawable>" ;;
          integer) echo "<integer name=\"$n\">0</integer>" ;;
          bool) echo "<bool name=\"$n\">false</bool>" ;;
          id) echo "<item type=\"id\" name=\"$n\"/>" ;;
          style) echo "<style name=\"$n\"/>" ;;
        esac
      done
    done
    echo '</resources>'
  } > $T/shim/res/values/public.xml
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/shim/AndroidManifest.xml
  aapt package -x -f -M $T/shim/AndroidManifest.xml -S $T/shim/res -F $T/shim/shim.apk 2>&1 | grep -v -e 'Package not found' -e 'entryCount' || true
fi

# only the library packages whose R some library class uses
grep -rhoaE '[A-Za-z0-9_/]+/R\$[a-z]+' $T/classes | sed 's|/R\$.*||; s|/|.|g' | sort -u > $T/r-users
USED=()
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do grep -qx "$p" $T/r-users && USED+=("$p"); done
EXTRA=$(IFS=:; echo "${USED[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -I $T/shim/shim.apk \
  -S src/main/res "${RES_ARGS[@]}" --custom-package com.nordatec.ssc --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 | grep -v -e 'Package not found for resource' -e 'entryCount' -e 'entry count' -e 'larger than entry' || true
[ -f $T/resources.ap_ ] && [ -f $T/generated-sources/r/com/nordatec/ssc/R.java ] || { echo "aapt failed" >&2; exit 1; }

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.nordatec.ssc
PROPS
