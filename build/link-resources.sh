#!/usr/bin/env bash
# Links the app's resources with those of every unpacked AAR using Debian's aapt2, and writes
# R.java for the app's packages and each AAR's package (target/generated-sources/r) and the
# resource APK that Robolectric loads (target/res/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OUT=target/res
RDIR=target/generated-sources/r
# Packages the code imports an R from (the four committed com.m360.mobile.*.R stay as they are).
APP_PACKAGES=com.m360.android.achievements:com.m360.android.attachments:com.m360.android.core:com.m360.android.design:com.m360.android.feed:com.m360.android.forum:com.m360.android.login:com.m360.android.media.ui:com.m360.android.path:com.m360.android.player:com.m360.android.profile:com.m360.android.scorm:com.m360.android.search:com.m360.mobile.user:com.m360.richtext
rm -rf "$OUT" "$RDIR"
mkdir -p "$OUT/flat" "$RDIR"
packages="$APP_PACKAGES"
link_args=()
for aar in target/aars/*/; do
  name=$(basename "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    aapt2 compile --dir "$aar/res" -o "$OUT/flat/$name.zip"
    link_args+=(-R "$OUT/flat/$name.zip")
  fi
done
if [ -d src/main/res ] && [ -n "$(ls -A src/main/res)" ]; then
  aapt2 compile --dir src/main/res -o "$OUT/flat/app.zip"
  link_args+=(-R "$OUT/flat/app.zip")
fi
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --stable-ids src/main/stable-ids.txt --min-sdk-version 21 \
  "${link_args[@]}" --java "$RDIR" --extra-packages "$packages" -o "$OUT/resources.ap_"
# The committed com.m360.mobile.*.R classes stay as they are.
rm -rf "$RDIR/com/m360/mobile/training" "$RDIR/com/m360/mobile/account" "$RDIR/com/m360/mobile/workspace" "$RDIR/com/m360/mobile/achievements"
