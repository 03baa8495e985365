#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml), from the project root:
#  1. copies src/main/java, less the files named in left-out.txt, and the stand-ins' Java into
#     target/app-src, which both kotlinc and javac compile;
#  2. expands the classes of the AARs that maven-dependency-plugin copied to target/aar (main ones
#     into target/classes, test-only ones into target/test-classes);
#  3. makes R.java and the resource apk with Debian's aapt from src/main/res and the AARs' res;
#  4. builds the native stand-ins (librsjni.so, libhev-socks5-tunnel.so) from stubs/ into
#     target/native;
#  5. writes the file through which Robolectric finds the manifest and the resource apk.
set -euo pipefail
java_home=${1:?usage: prepare.sh JAVA_HOME}
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk

# 1. The build list.
rm -rf "$target/app-src"
mkdir -p "$target/app-src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
sed -e 's/[[:space:]].*//' -e '/^$/d' left-out.txt | sort -u > "$target/left-out-paths.txt"
comm -23 "$target/all-sources.txt" "$target/left-out-paths.txt" > "$target/built-sources.txt"
(cd src/main/java && tar -cf - -T "$target/built-sources.txt") | tar -xf - -C "$target/app-src"
cp -r stubs/rsjni/src/. stubs/clash-bridge/src/. stubs/hevtun/src/. stubs/rootshell/src/. "$target/app-src/"

# 2. AAR classes.
mkdir -p "$target/classes" "$target/test-classes" "$target/aar/main" "$target/aar/test" "$target/aar-res"
expand_aar() { # aar, classes dir
  local aar=$1 out=$2 tmp
  tmp=$(mktemp -d)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -q -o "$jar" -x 'META-INF/*' -d "$out" || [ $? -eq 11 ]
      # Kotlin finds top-level functions only through META-INF/*.kotlin_module: keep them, named
      # after the AAR so that none overwrites another.
      rm -rf "$tmp/km" && mkdir -p "$tmp/km" "$out/META-INF"
      unzip -q -o -j "$jar" 'META-INF/*.kotlin_module' -d "$tmp/km" 2>/dev/null || [ $? -eq 11 ]
      for km in "$tmp"/km/*.kotlin_module; do
        if [ -f "$km" ]; then cp "$km" "$out/META-INF/$(basename "$aar" .aar)-$(basename "$jar" .jar)-$(basename "$km")"; fi
      done
    fi
  done
  if [ "$out" = "$target/classes" ] && [ -d "$tmp/res" ] && [ -s "$tmp/R.txt" ]; then
    local name package
    name=$(basename "$aar" .aar)
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
    rm -rf "$target/aar-res/$name" && cp -r "$tmp/res" "$target/aar-res/$name"
    echo "$package" >> "$target/aar-packages.txt"
  fi
  rm -rf "$tmp"
}
: > "$target/aar-packages.txt"
for aar in "$target"/aar/main/*.aar; do
  if [ -f "$aar" ]; then expand_aar "$aar" "$target/classes"; fi
done
for aar in "$target"/aar/test/*.aar; do
  if [ -f "$aar" ] && [ ! -f "$target/aar/main/$(basename "$aar")" ]; then
    expand_aar "$aar" "$target/test-classes"
  fi
done
# aapt 10 rejects <id name=".."/> and attributes that framework-res lacks (newer than API 29).
find "$target/aar-res" -name '*.xml' -path '*/values*' -exec sed -i \
  -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
  -e '/<attr name="android:\(lStar\|windowLayoutInDisplayCutoutMode\)"\s*\/>/d' {} +

# 3. R and the resource apk.
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
resources=(-S src/main/res)
for dir in "$target"/aar-res/*/; do if [ -d "$dir" ]; then resources+=(-S "$dir"); fi; done
extra=$(sort -u "$target/aar-packages.txt" | sed '/^$/d' | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resources[@]}" -A src/main/assets \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}

# 4. The native stand-ins: the engine, the tunnel library and the root daemon.
mkdir -p "$target/native"
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$target/native/librsjni.so" stubs/rsjni/rsjni.c
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$target/native/libhev-socks5-tunnel.so" stubs/hevtun/hevtun.c
gcc -O2 -o "$target/native/asteriskd" stubs/asteriskd/asteriskd.c

# 5. Robolectric's view of the app.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=org.asterisk.zcc.ameta
android_merged_assets=$PWD/src/main/assets
EOF
