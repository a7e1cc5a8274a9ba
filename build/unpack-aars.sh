#!/usr/bin/env bash
# Fetches the AARs listed in pom.xml (execution "aars") and unpacks each: its classes.jar goes on
# the class paths (system-scope dependencies in pom.xml), its res/ and manifest into the aapt2
# link. Runs before Maven builds, since the system-scope jars must stand before it resolves.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B dependency:copy@aars
for f in target/aar-files/*.aar; do
  d="target/aars/$(basename "$f" .aar)"
  [ -f "$d/classes.jar" ] && [ "$d/classes.jar" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qq -o "$f" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
done
