#!/usr/bin/env bash
# Lays out the sources that the compilers see: src/main/java less the files that
# build-excludes.txt still leaves out (both kotlinc and javac read this copy), and each
# stand-in library under stubs/*/src. With ALL=true (mvn -Pall) every file goes in.
#   sources.sh BASEDIR BUILD_DIR ALL
set -euo pipefail
BASE=$1; OUT=$2/app-sources; ALL=${3:-false}
rm -rf "$OUT"; mkdir -p "$OUT"
cp -al "$BASE/src/main/java/." "$OUT/"
for s in "$BASE"/stubs/*/src; do [ -d "$s" ] && cp -al "$s/." "$OUT/"; done
if [ "$ALL" != true ]; then
  grep -vE '^\s*(#|$)' "$BASE/build-excludes.txt" | while read -r f; do rm -f "$OUT/$f"; done
fi
echo "sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) files in the build"
