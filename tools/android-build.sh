#!/usr/bin/env bash
# Android resource/AAR step of a Maven-only build; run by exec-maven-plugin in generate-sources.
#   android-build.sh <basedir> <build-dir> <app-package> <local-repo> [<more R packages, colon-separated>]
# Inputs : <build>/android/deps-main.txt, deps-all.txt (dependency:build-classpath: compile / test scope)
# Outputs: <build>/android/resources.ap_                  compiled resources (aapt v1) for Robolectric
#          <build>/generated-sources/android-r/**/R.java   app R (final ids) + one R per library package (non-final)
#          <build>/classes       <- classes.jar + libs/*.jar of every main AAR (so on compile + test class paths)
#          <build>/test-classes  <- same for test-only AARs (androidx.test:monitor), and Robolectric's
#                                   com/android/tools/test_config.properties
set -euo pipefail
base=$1 build=$2 pkg=$3 repo=$4 morepkgs=${5:-}
out=$build/android
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt=${AAPT:-aapt}
manifest=$base/src/main/AndroidManifest.xml res=$base/src/main/res assets=$base/src/main/assets
command -v "$aapt" >/dev/null && [ -f "$fw" ] || { echo "android-build.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }

# Up to date? (no input newer than the stamp)
stamp=$out/.stamp
if [ -f "$stamp" ] && [ -f "$build/test-classes/com/android/tools/test_config.properties" ] &&
   [ -f "$build/$(head -1 "$out/extracted.lst" 2>/dev/null)" ] &&
   [ -z "$(find "$0" "$manifest" "$res" "$out/deps-main.txt" "$out/deps-all.txt" $([ -d "$assets" ] && echo "$assets") -newer "$stamp" | head -1)" ]; then
  exit 0
fi

# forget the AAR classes a previous run put into classes/ and test-classes/
[ -f "$out/extracted.lst" ] && (cd "$build" && xargs -d '\n' rm -f < "$out/extracted.lst")
rm -rf "$out/aar" "$out/gen" "$out/cls" "$out/ids" "$build/generated-sources/android-r"
mkdir -p "$out/aar" "$out/gen/lib" "$out/gen/app" "$out/cls/main" "$out/cls/test" "$build/generated-sources/android-r" \
  "$build/classes" "$build/test-classes/com/android/tools"

list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t main < <(list "$out/deps-main.txt" | grep '\.aar$')
mapfile -t all < <(list "$out/deps-all.txt" | grep '\.aar$')

# The pom lists the AAR closure flat (transitive deps excluded). Check it: every compile/runtime dependency
# in an AAR's own POM must be resolved, at its version or newer; print pom lines for what is missing.
declare -A have
while read -r f; do p=${f#"$repo"/}; p=${p%/*}; v=${p##*/}; p=${p%/*}; a=${p##*/}; g=${p%/*}; have[${g//\//.}:$a]=$v
done < <(list "$out/deps-all.txt")
bad=0
for aar in "${all[@]}"; do
  pom=${aar%.aar}.pom; [ -f "$pom" ] || continue
  tr -d ' \t\r\n' < "$pom" | sed 's#<dependencyManagement>.*</dependencyManagement>##; s#.*<dependencies>##; s#</dependencies>.*##' |
    sed 's#</dependency>#\n#g' | grep '<artifactId>' | grep -vE '<scope>(test|provided|system)</scope>|<optional>true' |
    sed -E 's#.*<groupId>([^<]*)</groupId>.*<artifactId>([^<]*)</artifactId>.*<version>\[?([^],<]*).*#\1 \2 \3#' > "$out/pomdeps" || true
  while read -r g a v; do
    [ "$g" = com.android.support ] && continue  # pre-AndroidX support library: AndroidX stands in for it (as jetifier would)
    r=${have[$g:$a]:-}
    if [ -z "$r" ]; then bad=1; echo "android-build.sh: MISSING $g:$a:$v (from $(basename "$pom")); add to the pom:" >&2
      echo "    <dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>  (drop <type>aar</type> if it is a jar)" >&2
    elif [ "$(printf '%s\n%s\n' "$v" "$r" | sort -V | head -1)" != "$v" ]; then
      echo "android-build.sh: WARNING $g:$a resolved $r < $v asked by $(basename "$pom")" >&2
    fi
  done < "$out/pomdeps"
done
[ $bad = 0 ] || [ "${ANDROID_CLOSURE_CHECK:-fail}" = warn ] || exit 1

sargs=() pkgs=() i=0
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
unpack() {  # <aar> <classes-dir> ; sets $d
  i=$((i + 1)); d=$out/aar/$(printf %03d $i)-$(basename "$1" .aar)
  mkdir -p "$d"; x "$1" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$2"; done
  rm -f "$2/META-INF/MANIFEST.MF"
}
for aar in "${main[@]}"; do
  unpack "$aar" "$out/cls/main"
  # library resources go to aapt as overlays (earlier -S wins: app first, then Maven's dependency order)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && sargs+=(-S "$d/res")
  # a library whose R.txt is non-empty reads <its package>.R at run time: generate it
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && pkgs+=("$p")
  fi
done
for aar in "${all[@]}"; do
  printf '%s\n' "${main[@]}" | grep -qxF "$aar" && continue
  unpack "$aar" "$out/cls/test"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && echo "android-build.sh: WARNING test-only AAR has resources (ignored): $aar" >&2
done

# aapt v1 rejects some things AAPT2 accepts; rewrite them in the unpacked copies:
#  format= on a framework attr in a declare-styleable ("already defined"), <id name=../> ("Found tag id"),
#  <dimen>30%</dimen> ("Fraction types not allowed")
find "$out/aar" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E '
  s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g
  s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g
  s/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g
  s/<dimen name="([^"]*)">([-0-9.]+%p?)<\/dimen>/<item name="\1" type="dimen" format="fraction">\2<\/item>/g'
# Newer AARs (compiled against API 31+, with AAPT2): framework-res.apk here is API 29, aapt is v1.
#  - res dirs qualified -v30 and up use @android:color/system_*, android:windowSplashScreen*...: aapt is
#    given --max-res-version 29 (below), which skips them
#  - android:lStar (API 31) in declare-styleables: removed; R gets <Styleable>_android_lStar = <Styleable>_lStar below
#  - <macro> (AAPT2 only): inline every @macro/name, drop the definitions
find "$out/aar" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i 's#<attr name="android:lStar"/>##g'
{ grep -h '<macro ' "$out/aar"/*/res/values*/*.xml 2>/dev/null || true; } |
  sed -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#\1\t\2#' |
  awk -F'\t' '{v=$2; gsub(/[&|\\]/,"\\\\&",v); printf "s|@macro/%s([\"<])|%s\\1|g\n", $1, v}' > "$out/macros.sed"
if [ -s "$out/macros.sed" ]; then
  { grep -rlZ '@macro/' "$out/aar"/*/res || true; } | xargs -0 -r sed -i -E -f "$out/macros.sed"
  find "$out/aar" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i '/<macro /d'
fi
# ids used as @id/x before (or without) an @+id/x: AAPT2 creates them, aapt v1 fails -> declare all
mkdir -p "$out/ids/values"
{ echo '<resources>'
  { grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$res" "$out/aar"/*/res 2>/dev/null || true; } | sed -E 's/@\+?id\///' | sort -u |
    sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$out/ids/values/ids.xml"
sargs+=(-S "$out/ids")

# the project's own code also imports R under other package names (as a library module's R would be)
[ -n "$morepkgs" ] && pkgs+=(${morepkgs//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
common=(package -f -m --auto-add-overlay --max-res-version 29 -M "$manifest" -S "$res" "${sargs[@]}" -I "$fw")
# (1) resources.ap_ + R for every library package, ids non-final (like AGP's library R classes)
"$aapt" "${common[@]}" $([ -d "$assets" ] && echo "-A $assets") -F "$out/resources.ap_" \
  -J "$out/gen/lib" --non-constant-id ${extra:+--extra-packages "$extra"}
# (2) the app's own R with final ids (usable in switch/when); same inputs => same ids as (1)
"$aapt" "${common[@]}" -J "$out/gen/app"
apprel=${pkg//.//}/R.java
cmp -s <(sed 's/ final int / int /' "$out/gen/app/$apprel") "$out/gen/lib/$apprel" ||
  cmp -s <(grep -o '0x7f[0-9a-f]*' "$out/gen/app/$apprel") <(grep -o '0x7f[0-9a-f]*' "$out/gen/lib/$apprel") ||
  { echo "android-build.sh: the two aapt runs gave different ids" >&2; exit 1; }
rm "$out/gen/lib/$apprel"
# alias for the removed android:lStar entries (androidx.core's ColorStateListInflaterCompat reads it)
{ grep -rlZ 'int ColorStateListItem_lStar' "$out/gen" || true; } | xargs -0 -r sed -i \
  's/^\( *\)public static \(final \)\?int ColorStateListItem_lStar *=.*$/&\n\1public static int ColorStateListItem_android_lStar = ColorStateListItem_lStar;/'

cp -r "$out/gen/lib/." "$out/gen/app/." "$build/generated-sources/android-r/"

# AAR classes into the output directories (Maven puts target/classes on every later class path)
(cd "$out/cls/main" && find . -type f | sed 's|^\./|classes/|') > "$out/extracted.lst"
(cd "$out/cls/test" && find . -type f | sed 's|^\./|test-classes/|') >> "$out/extracted.lst"
cp -r "$out/cls/main/." "$build/classes/"
cp -r "$out/cls/test/." "$build/test-classes/"
rm -rf "$out/cls"

{
  echo "android_merged_manifest=$manifest"
  echo "android_resource_apk=$out/resources.ap_"
  echo "android_custom_package=$pkg"
  [ -d "$assets" ] && echo "android_merged_assets=$assets"
} > "$build/test-classes/com/android/tools/test_config.properties"
touch "$stamp"
echo "android-build.sh: ${#main[@]} AARs, $(( ${#sargs[@]} / 2 )) res overlays, R for $pkg + ${#pkgs[@]} library packages"
