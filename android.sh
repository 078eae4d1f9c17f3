#!/bin/bash
# The Android step of every module, run from the module's folder by the parent pom (generate-sources):
# unpacks each AAR of target/aars (classes onto target/classes, res for aapt), then Debian's aapt
# links the module's res/ with the AARs' and the given other modules' into R and a resource apk,
# and writes Robolectric's test_config.properties.
#   $1 package of the module's R   $2 true for a library (ids not constant)   $3 other res folders, ':'-separated
#   $4 AARs (name prefixes, ':'-separated) whose resources the code never uses and this aapt can't read
#   $5 AARs (file names without .aar, ':'-separated) whose classes run but whose res is not linked: their
#      R is written from the module's identically named resources (nextgenapp runs androidx.core's
#      classes on the support library's resources)
set -e
pkg=$1; lib=$2; extra_res=$3; skip_res=$4; classes_only=":$5:"
T=target
rm -rf $T/aar; mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
pk=(); sargs=()
for a in $T/aars/*.aar; do
  [ -e "$a" ] || continue
  n=$(basename $a .aar); mkdir -p $T/aar/$n; unzip -q -o $a -d $T/aar/$n
  # unzip's 11: nothing but META-INF in the jar (support-v4 28.0.0's classes.jar)
  [ -f $T/aar/$n/classes.jar ] && { unzip -q -o $T/aar/$n/classes.jar -d $T/classes -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
  for j in $T/aar/$n/libs/*.jar; do [ -e "$j" ] && { unzip -q -o "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }; done
  # Kotlin finds a library's top-level functions (extensions) through its META-INF/*.kotlin_module;
  # modules of a newer Kotlin than the build's 2.2 are left out (the compiler refuses to read them)
  if [ -f $T/aar/$n/classes.jar ]; then
    unzip -q -o $T/aar/$n/classes.jar 'META-INF/*.kotlin_module' -d $T/aar/$n/km 2>/dev/null || true
    for m in $T/aar/$n/km/META-INF/*.kotlin_module; do
      [ -e "$m" ] || continue
      read -r _ major minor _ <<< "$(od -An -tu4 --endian=big -N16 "$m")"
      if (( major < 2 || (major == 2 && minor <= 2) )); then mkdir -p $T/classes/META-INF; cp "$m" $T/classes/META-INF/; fi
    done
  fi
  skip=; IFS=: read -ra sk <<< "$skip_res"; for p in "${sk[@]}"; do [ -n "$p" ] && [[ $n == $p-* ]] && skip=1; done
  if [[ $classes_only == *":$n:"* ]]; then
    pk+=($(grep -o 'package="[^"]*"' $T/aar/$n/AndroidManifest.xml | head -1 | cut -d'"' -f2))
  elif [ -z "$skip" ] && [ -d $T/aar/$n/res ] && [ -n "$(ls $T/aar/$n/res)" ]; then
    # attributes newer than the API 29 framework that aapt links against (androidx.core's android:lStar)
    # and value tags that only aapt2 reads (<id name=".."/>)
    grep -rl 'android:lStar' $T/aar/$n/res | xargs -r sed -i '/android:lStar/d'
    # a format given again to a framework attribute (constraintlayout's android:translationX)
    grep -rlE '<attr format="[^"]*" name="android:' $T/aar/$n/res | xargs -r sed -i -E 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g'
    # ids named before the view that declares them (material's time picker): aapt wants @+id there
    grep -rl '"@id/' $T/aar/$n/res --include='*.xml' | grep '/layout' | xargs -r sed -i 's|"@id/|"@+id/|g'
    grep -rlE '<id name=' $T/aar/$n/res | xargs -r sed -i -E 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g'
    # framework attributes given a format again (constraintlayout 2.1's android:translationX) and
    # forward @id references inside one layout (material 1.4's time picker): both only aapt2 accepts
    grep -rlE '<attr format="[^"]*" name="android:' $T/aar/$n/res | xargs -r sed -i -E 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g'
    grep -rl '"@id/' $T/aar/$n/res | grep '/layout' | xargs -r sed -i 's|"@id/|"@+id/|g'
    # unitless <dimen> values (Braze UI's layout weights): aapt 10 reads them only as float items
    grep -rlE '<dimen name="[^"]*">-?[0-9.]+</dimen>' $T/aar/$n/res | xargs -r sed -i -E 's|<dimen name="([^"]*)">(-?[0-9.]+)</dimen>|<item type="dimen" format="float" name="\1">\2</item>|g'
    sargs+=(-S $T/aar/$n/res)
    pk+=($(grep -o 'package="[^"]*"' $T/aar/$n/AndroidManifest.xml | head -1 | cut -d'"' -f2))
  fi
done
IFS=: read -ra dirs <<< "$extra_res"
for d in "${dirs[@]}"; do
  [ -n "$d" ] || continue
  sargs+=(-S $d/src/main/res)
  pk+=($(grep -o 'package="[^"]*"' $d/src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2))
done
# every other package the module's code imports R from gets an R with the same ids
if [ -d src/main/java ]; then
  pk+=($(grep -rhoE '^import +[a-zA-Z0-9_.]+\.R(;|$| |\.)' src/main/java | sed -E 's/^import +//; s/\.R(;|$| |\.).*//' | grep -v '^android$' | sort -u))
  # and every package whose R the code names in full (mx.dorlenor.android.R.id.call), unless its R is a source here
  pk+=($(grep -rhoE '[a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)+\.R\.[a-z]+\.' src/main/java | sed -E 's/\.R\.[a-z]+\.$//' | sort -u |
    while read -r p; do [ -f "src/main/java/${p//.//}/R.java" ] || echo "$p"; done))
fi
extra=$(printf '%s\n' "${pk[@]}" | grep -v "^$pkg\$" | sort -u | paste -sd:)
res=(); [ -d src/main/res ] && res=(-S src/main/res)
ids=(); [ "$lib" = true ] && ids=(--non-constant-id)
aapt package -f -m --auto-add-overlay "${ids[@]}" -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  "${res[@]}" "${sargs[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages $extra} -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$pkg
P
