#!/usr/bin/env bash
# Maven generate-sources step: copies the sources of the build (src/main/java, stubs)
# into one tree, less the files named in tools/excluded-sources.txt, the build's one exclusion list
# (a line starting with ! takes a file matched above it back in).
# Usage: collect-sources.sh BASEDIR OUT_DIR
set -euo pipefail
base=$1 out=$2
rm -rf "$out"; mkdir -p "$out"
mapfile -t pats < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/tools/excluded-sources.txt" | grep -v '^$')
n=0 skipped=0
cd "$base"
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  while IFS= read -r -d '' f; do
    out_of_build=0
    for p in "${pats[@]}"; do
      # shellcheck disable=SC2053
      if [[ $p == '!'* ]]; then [[ $f == ${p#!} ]] && out_of_build=0
      elif [[ $f == $p ]]; then out_of_build=1
      fi
    done
    if [ $out_of_build = 1 ]; then skipped=$((skipped+1)); continue; fi
    mkdir -p "$out/$(dirname "${f#$root/}")"
    cp "$f" "$out/${f#$root/}"
    n=$((n+1))
  done < <(find "$root" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
done
echo "collect-sources: $n files in the build, $skipped left out (tools/excluded-sources.txt)"
