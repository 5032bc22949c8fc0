#!/bin/bash
# Run by Maven (generate-sources) from the project directory, after
# dependency:build-classpath has listed every AAR in target/aars.txt and the
# pull-to-refresh apklib has been copied to target/.
#  1. unpack each AAR to target/aar/NAME and its classes into target/classes,
#     and the apklib (sources + res) to target/pulltorefresh;
#  2. rewrite aapt2-only resource syntax so Debian's aapt 1 (API 29) reads it;
#  3. aapt: target/resources.ap_ and R.java for the app and for every library
#     that has resources (target/generated-sources/r);
#  4. tell Robolectric where the manifest and the resource apk are.
set -eu
T=target A=target/aar
rm -rf $A $T/generated-sources/r $T/ids $T/pulltorefresh
mkdir -p $A $T/generated-sources/r $T/classes $T/ids/values
for f in $(tr : ' ' < $T/aars.txt); do
  d=$A/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
done
unzip -qo $T/pulltorefresh.apklib -d $T/pulltorefresh

# aapt 1 knows no <macro> (material >= 1.9): inline every @macro/x.
sed -n -E 's#^\s*<macro name="(\w+)">(.*)</macro>#s|@macro/\1\\b|\2|g#p' $A/*/res/values/values.xml > $T/macros.sed
echo '/<macro /d' >> $T/macros.sed
# <id name=x/>, format= on android: attrs and % in <dimen> are aapt2-only;
# system_* colours (API 31) and android:lStar (API 31) are not in API 29.
# core's R.styleable.ColorStateListItem_android_lStar is kept as a local attr.
find $A/*/res -name '*.xml' -exec sed -i -E -f $T/macros.sed \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
  -e 's#@android:color/system_[a-z0-9_]+#@android:color/black#g' \
  -e 's# android:lStar="[^"]*"##g' \
  -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
# aapt 1 cannot resolve @id/x used before its @+id/x: declare every id up front.
{ echo '<resources>'
  grep -rhoE '@\+?id/\w+' src/main/res $A/*/res $T/pulltorefresh/res 2>/dev/null | sed -E 's#@\+?id/(.*)#  <item type="id" name="\1"/>#' | sort -u
  echo '</resources>'; } > $T/ids/values/ids.xml

pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
ARGS=() PKGS=""
if [ -d src/main/res ]; then ARGS+=(-S src/main/res); fi   # first -S wins
for d in $A/* $T/pulltorefresh; do   # libraries whose R class their code uses
  if [ -n "$(ls -A $d/res 2>/dev/null)" ] && { [ -s $d/R.txt ] || [ -d $d/src ]; }; then
    ARGS+=(-S $d/res); PKGS="$PKGS:$(pkg $d/AndroidManifest.xml)"
  fi
done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${ARGS[@]}" -S $T/ids \
  -J $T/generated-sources/r --extra-packages "${PKGS#:}" -F $T/resources.ap_
# aapt refuses asset names outside ASCII (the player's bundled tracks), so jar adds the
# assets, uncompressed, with their names marked as UTF-8 (Robolectric reads unmarked
# names as Latin-1).
if [ -d src/main/assets ]; then
  LC_ALL=C.UTF-8 jar --update --no-manifest --no-compress --file $T/resources.ap_ -C src/main assets
fi

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(pkg src/main/AndroidManifest.xml)
EOP
