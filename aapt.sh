#!/bin/bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to $1/aars, puts their
# classes on the class path ($1/classes), patches their res for Debian's aapt, links src/main/res with them
# into R (constant ids) and $1/resources.ap_ (read by Robolectric), and writes an R for each library package
# whose nested classes extend the app's, so library code finds its ids.
set -e
T=$1
cd "$(dirname "$0")"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/aar"
RES=()
for aar in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"; done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name=#<item type="id" name=#g; s#(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g; s#(<attr) format="[^"]*"([^>]*name="android:)#\1\2#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  # the support library's res clashes with androidx's: ARouter needs only its classes
  case "$d" in *support-*) continue;; esac
  [ -d "$d/res" ] && RES+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${RES[@]}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
R="$T/generated-sources/r/loot/inmall/R.java"
sed -i 's/public static final class/public static class/' "$R"
for d in "$T"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  case "$d" in *support-*) continue;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$pkg" = loot.inmall ] && continue
  mkdir -p "$T/generated-sources/r/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    awk '{print $2}' "$d/R.txt" | sort -u | sed 's/.*/    public static final class & extends loot.inmall.R.& {}/'
    echo "}"; } > "$T/generated-sources/r/${pkg//.//}/R.java"
done
