#!/usr/bin/env bash
# app, generate-sources: the gradual build. Copies <root>/src/main/java to <dest>, less the
# files that build/pending.txt lists (one path a line, from the root) as not compiling yet.
set -euo pipefail
root=$1 dest=$2
rm -rf "$dest"; mkdir -p "$dest"
cp -R "$root/src/main/java/." "$dest/"
while IFS= read -r f; do
  [ -n "$f" ] && rm -f "$dest/${f#src/main/java/}"
done < "$root/build/pending.txt"
echo "main-sources: $(find "$dest" -type f | wc -l) files, $(grep -c . "$root/build/pending.txt" || true) pending"
