#!/bin/bash
# Unpacks the AARs Maven copied to target/aar onto the class path; makes R (app + libraries) and resources.ap_ with aapt.
# AndroidX AARs repeat support-compat's resources: only their R is made.
set -e
cd "$(dirname "$0")/.."
T=target; rm -rf $T/aar-x $T/generated-sources/r; mkdir -p $T/aar-x $T/classes $T/generated-sources/r
S=(-S src/main/res); P=()
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename $a .aar); unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && { unzip -qo $j -d $T/classes 2>/dev/null || [ $? = 1 ]; }; done
  if [ -n "$(ls -A $d/res 2>/dev/null)" ]; then [[ $a == */androidx.* ]] || S+=(-S $d/res); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)); fi
done
aapt package -f -m --auto-add-overlay --extra-packages $(printf '%s\n' "${P[@]}" | sort -u | paste -sd:) \
  -M src/main/AndroidManifest.xml "${S[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
