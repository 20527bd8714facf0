#!/usr/bin/env bash
# Unpacks the AARs copied to target/aars-{main,test}, then runs aapt.
set -euo pipefail
t=target; x=$t/aars; rm -rf $x $t/assets $t/generated-sources/r
mkdir -p $x $t/assets $t/classes $t/test-classes $t/generated-sources/r
res=(); pkgs=(); seen=" "
for a in $t/aars-main/*.aar $t/aars-test/*.aar; do
  [ -f "$a" ] || continue
  d=$x/$(basename "$a" .aar); out=$t/classes
  case $a in $t/aars-test/*) out=$t/test-classes; [ -f $t/aars-main/$(basename "$a") ] && continue;; esac
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out || [ $? = 11 ]; fi
  done
  [ $out = $t/classes ] || continue
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." $t/assets/; fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    sum=$(cd "$d/res" && find . -type f | sort | xargs md5sum | md5sum | cut -c1-32)
    case $seen in *" $sum "*) ;; *) seen+="$sum "; res+=(-S "$d/res");; esac
  fi
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. $t/assets/; fi
app=(); [ -d src/main/res ] && app=(-S src/main/res)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${app[@]}" "${res[@]}" -A $t/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_
