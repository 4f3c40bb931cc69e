#!/usr/bin/env bash
# Android build steps Maven cannot do by itself. Called by exec-maven-plugin in generate-sources.
# Inputs (environment, set in pom.xml): BUILD_DIR BASE_DIR AAPT FRAMEWORK_RES ANDROID_PACKAGE JDK_HOME
#   target/aar-main.txt / target/aar-all.txt : ':'-separated .aar paths (maven-dependency-plugin:build-classpath)
#   NATIVE_DEF_<NAME>=<value> : becomes gcc -D<NAME>="<value>" (C string literal)
set -euo pipefail
B=${BUILD_DIR:?}; S=${BASE_DIR:?}
AAR_DIR=$B/aar; GEN=$B/generated-sources/aapt; OUT=$B/android
rm -rf "$AAR_DIR" "$GEN" "$OUT"; mkdir -p "$AAR_DIR" "$GEN" "$OUT" "$B/classes" "$B/test-classes/com/android/tools"

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }
declare -A is_main=()
while read -r f; do is_main[$f]=1; done < <(split "$B/aar-main.txt")

# 1. unpack every AAR (classpath order = dependents before their dependencies), put its classes on
#    the class path: main AARs -> target/classes, test-only AARs (androidx.test:monitor...) -> target/test-classes
n=0; res_args=(); pkgs=()
while read -r f; do
  n=$((n+1)); d=$AAR_DIR/$(printf %03d $n)-$(basename "$f" .aar)
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  if [ -n "${is_main[$f]:-}" ]; then dest=$B/classes; else dest=$B/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  if [ -n "${is_main[$f]:-}" ]; then
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done < <(split "$B/aar-all.txt")

# 2. make aapt v1 (API 29, Android 10) accept aapt2-era library resources:
#    <id name=x/> -> <item type="id" name=x/>; no format= on android: attrs in declare-styleable; @id/ -> @+id/
[ ${#res_args[@]} -gt 0 ] && find "$AAR_DIR"/*/res -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#="@id/#="@+id/#g'

# 3. aapt: resources apk for Robolectric (-F) + R.java for the app and every library package (-J)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$S/src/main/assets" ] && assets=(-A "$S/src/main/assets")
"${AAPT:-aapt}" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$S/src/main/AndroidManifest.xml" -I "${FRAMEWORK_RES:?}" \
  -S "$S/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$GEN" -F "$OUT/resources.ap_"

# 4. hand-kept library R classes (src/main/java/<pkg>/R$<type>.java) win: drop R.<type> from the generated R
while IFS= read -r -d '' k; do
  rel=${k#"$S/src/main/java/"}; pkgdir=$(dirname "$rel"); type=$(basename "$k" .java); type=${type#R\$}
  r=$GEN/$pkgdir/R.java
  [ -f "$r" ] && sed -i "/^    public static final class $type {/,/^    }/d" "$r"
done < <(find "$S/src/main/java" -name 'R$*.java' -print0)

# 5. Robolectric binary-resources config (read from the test class path)
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$S/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=${ANDROID_PACKAGE:?}
P

# 6. JNI library; string settings come in as NATIVE_DEF_* environment variables
if compgen -G "$S/src/main/cpp/*.c" > /dev/null; then
  defs=()
  while IFS='=' read -r k v; do defs+=("-D${k#NATIVE_DEF_}=\"$v\""); done < <(env | grep '^NATIVE_DEF_' || true)
  mkdir -p "$B/native"
  gcc -shared -fPIC -O2 -Wall -I"${JDK_HOME:?}/include" -I"$JDK_HOME/include/linux" "${defs[@]}" \
      -o "$B/native/libnative-lib.so" "$S"/src/main/cpp/*.c
fi
echo "android-build: $n AARs, packages: $extra"
