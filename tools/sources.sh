#!/usr/bin/env bash
# Lays the sources that the build compiles: target/src-included mirrors src/main/java (symlinks),
# less the first-commit files that the pom's <build.excluded> list still leaves out.
#   sources.sh <basedir> <build-dir> "<excluded paths, relative to src/main/java, whitespace-separated>"
set -euo pipefail
base=$1 build=$2 excluded=${3:-}
src=$base/src/main/java out=$build/src-included
rm -rf "$out"; mkdir -p "$out"
(cd "$src" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's|^\./||' | sort > "$build/sources-all.txt"
printf '%s\n' $excluded | sed '/^$/d' | sort -u > "$build/sources-excluded.txt"
missing=$(comm -13 "$build/sources-all.txt" "$build/sources-excluded.txt")
[ -z "$missing" ] || { echo "sources.sh: excluded but not in src/main/java: $missing" >&2; exit 1; }
comm -23 "$build/sources-all.txt" "$build/sources-excluded.txt" | while read -r f; do
  mkdir -p "$out/$(dirname "$f")"; ln -s "$src/$f" "$out/$f"
done
echo "sources.sh: $(comm -23 "$build/sources-all.txt" "$build/sources-excluded.txt" | wc -l) files compiled, $(wc -l < "$build/sources-excluded.txt") left out"
