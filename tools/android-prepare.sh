#!/usr/bin/env bash
# Maven generate-sources step (run by maven-antrun-plugin): turn the AARs that copy-dependencies put in
# target/aar/{compile,test}/ into what javac/kotlinc/Robolectric need, with Debian's aapt only.
#   1. AAR -> classes.jar (+ libs/*.jar) unzipped into target/classes (compile AARs) or target/test-classes
#      (test AARs). META-INF/*.kotlin_module is kept: kotlinc needs it to see top-level functions.
#   2. AAR res/ normalised for aapt 1: aapt2's <id name="x"/> shorthand -> <item name="x" type="id"/>.
#   3. framework-ext.apk: a tiny "android" package (aapt -x) that declares the framework attrs the AARs use
#      but the API-29 framework-res.apk lacks (android:lStar, android:windowSplashScreen*, ...), with their
#      real ids read from Robolectric's android-all android.R$attr. aapt links with -I framework-res.apk
#      -I framework-ext.apk, so the compiled resources carry the real SDK 31+ ids.
#   4. one aapt package run: app res + every AAR res (overlays), R.java for the app package and for every
#      library package whose R.txt is not empty (--extra-packages, same ids as the apk), and the resource
#      apk that Robolectric loads (test_config.properties -> android_resource_apk).
# Usage: android-prepare.sh APP_MAIN_DIR(with AndroidManifest.xml, res/) BUILD_DIR APP_PACKAGE AAPT FRAMEWORK_RES_APK ANDROID_ALL_JAR OUT_AP
set -euo pipefail
base=$1 target=$2 app_pkg=$3 aapt=$4 fw_res=$5 android_all=$6 out_ap=$7

t0=$(date +%s%N)
aar_dir=$target/aar
work=$target/aar-exploded
gen_main=$target/generated-sources/r
gen_test=$target/generated-test-sources/r
rm -rf "$work" "$gen_main" "$gen_test" "$target/aapt-gen"
mkdir -p "$work" "$gen_main" "$gen_test" "$target/aapt-gen" "$target/classes" "$target/test-classes"

unz() { # unz ZIP DEST [unzip patterns...]
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null 2>&1; then
    unzip -qo "$zip" "$@" -d "$dest" || [ $? -eq 11 ]   # 11 = pattern matched nothing
  else                                                    # JDK fallback (no patterns: whole archive)
    (cd "$dest" && jar xf "$zip")
  fi
}

res_args=()
main_pkgs=()
test_pkgs=()
declare -A seen_pkg=()
for scope in compile test; do
  [ -d "$aar_dir/$scope" ] || continue
  if [ "$scope" = compile ]; then classes=$target/classes; else classes=$target/test-classes; fi
  for aar in "$aar_dir/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    d=$work/$scope/$name
    unz "$aar" "$d"
    if [ -f "$d/classes.jar" ]; then unz "$d/classes.jar" "$classes"; fi
    for lib in "$d"/libs/*.jar; do
      if [ -f "$lib" ]; then unz "$lib" "$classes"; fi
    done
    if [ -d "$d/res" ]; then
      { grep -rlE '<id name=' "$d/res" 2>/dev/null || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
      res_args+=(-S "$d/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ -z "${seen_pkg[$pkg]:-}" ] && [ "$pkg" != "$app_pkg" ]; then
      seen_pkg[$pkg]=1
      if [ "$scope" = compile ]; then main_pkgs+=("$pkg"); else test_pkgs+=("$pkg"); fi
    fi
  done
done
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"
t1=$(date +%s%N)

# --- 3. framework attrs newer than framework-res.apk (API 29) --------------------------------------
ext=$target/framework-ext
rm -rf "$ext"; mkdir -p "$ext/res/values"
"$aapt" dump resources "$fw_res" 2>/dev/null \
  | sed -n -E 's/.*spec resource 0x[0-9a-f]+ android:attr\/([A-Za-z0-9_]+):.*/\1/p' | sort -u > "$ext/fw-attrs.txt"
res_dirs=("$base/res" "$base/AndroidManifest.xml")
for ((i=1; i<${#res_args[@]}; i+=2)); do res_dirs+=("${res_args[$i]}"); done
used=$( { grep -rhoE '(<(attr|item) name="android:[A-Za-z0-9_]+"|[[:space:]]android:[A-Za-z0-9_]+=|\?android:(attr/)?[A-Za-z0-9_]+)' \
          "${res_dirs[@]}" --include='*.xml' 2>/dev/null || true; } \
        | sed -E 's/.*android:(attr\/)?([A-Za-z0-9_]+).*/\2/' | sort -u)
missing=$(comm -23 <(echo "$used") "$ext/fw-attrs.txt" | grep -v '^$' || true)
include_ext=()
if [ -n "$missing" ]; then
  javap -constants -cp "$android_all" 'android.R$attr' \
    | sed -n -E 's/.*public static final int ([A-Za-z0-9_]+) = (-?[0-9]+);.*/\1 \2/p' > "$ext/sdk-attrs.txt"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>'
  } > "$ext/AndroidManifest.xml"
  attrs='<resources>' pub='<resources>'
  for a in $missing; do
    id=$(awk -v n="$a" '$1==n {print $2}' "$ext/sdk-attrs.txt")
    if [ -z "$id" ]; then echo "android-prepare: android:$a is neither in framework-res.apk nor in android.R.attr" >&2; exit 1; fi
    hex=$(printf '0x%08x' "$id")
    echo "android-prepare: framework attr android:$a missing from API-29 framework-res.apk -> $hex (from android-all)"
    attrs="$attrs<attr name=\"$a\" format=\"reference|color|boolean|integer|float|dimension|fraction|string\"/>"
    pub="$pub<public type=\"attr\" name=\"$a\" id=\"$hex\"/>"
  done
  echo "$attrs</resources>" > "$ext/res/values/attrs.xml"
  echo "$pub</resources>" > "$ext/res/values/public.xml"
  "$aapt" package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext/framework-ext.apk"
  include_ext=(-I "$ext/framework-ext.apk")
fi
t2=$(date +%s%N)

# --- 4. one aapt run: resource apk + R.java for the app and every library package -------------------
extra=$(IFS=:; echo "${main_pkgs[*]}${test_pkgs[*]:+:${test_pkgs[*]}}")
# aapt prints harmless ResourceType warnings about the second "android" package (entry counts differ)
"$aapt" package -f -m --auto-add-overlay \
  -M "$base/AndroidManifest.xml" \
  -S "$base/res" "${res_args[@]}" \
  -I "$fw_res" "${include_ext[@]}" \
  --extra-packages "$extra" \
  -J "$target/aapt-gen" -F "$out_ap" 2> "$target/aapt.log" || { cat "$target/aapt.log" >&2; exit 1; }
grep -vE 'ResourceType W|Package not found for resource|^$' "$target/aapt.log" >&2 || true

# R of test-only libraries goes to the test sources, the rest to the main sources
mv "$target/aapt-gen"/* "$gen_main"/
for p in "${test_pkgs[@]}"; do
  rel=${p//.//}
  mkdir -p "$gen_test/$rel"
  mv "$gen_main/$rel/R.java" "$gen_test/$rel/R.java"
done
t3=$(date +%s%N)
echo "android-prepare: $(ls "$aar_dir"/*/*.aar | wc -l) AARs, ${#main_pkgs[@]}+${#test_pkgs[@]} library R classes;" \
     "unpack $(( (t1-t0)/1000000 )) ms, framework-ext $(( (t2-t1)/1000000 )) ms, aapt $(( (t3-t2)/1000000 )) ms"
