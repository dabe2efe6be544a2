#!/usr/bin/env bash
# What the Android Gradle plugin does before javac and before unit tests, done with Debian's aapt.
# Maven runs it (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied the AAR files
# to target/aar/main (compile+runtime scope) and target/aar/test (test scope), and arouter-compiler with
# its dependencies to target/processor.
#   1. classes: every AAR's classes.jar (+ libs/*.jar) -> target/classes (test AARs -> target/test-classes);
#      pre-AndroidX jars (arouter-api, arouter-compiler) jetified first
#   2. resources: app res + every AAR's res -> target/aapt/resources.ap_ (binary resources apk) and
#      R.java for the app and for each library package, with constant ids
#   3. BuildConfig.java, and com/android/tools/test_config.properties for Robolectric
# usage (cwd = project dir): aapt-build.sh VERSION_CODE VERSION_NAME MIN_SDK TARGET_SDK "JETIFY..."
#   JETIFY: AARs to jetify, as groupId.artifactId
set -euo pipefail
VERSION_CODE=$1 VERSION_NAME=$2 MIN_SDK=$3 TARGET_SDK=$4 JETIFY=${5:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for c in aapt unzip java; do
  command -v $c >/dev/null || { echo "aapt-build: $c missing, run tools/setup.sh" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "aapt-build: $FRAMEWORK missing, run tools/setup.sh" >&2; exit 1; }

T=$PWD/target
GEN=$T/generated-sources/aapt   # R.java files, BuildConfig.java (a source root, see pom)
W=$T/aapt                       # exploded AARs, merged manifest and assets, R.txt, resources.ap_
rm -rf "$GEN" "$W"
mkdir -p "$GEN" "$W/ids/values" "$W/assets" "$T/classes" "$T/test-classes/com/android/tools"

# ---- 1. classes ---------------------------------------------------------------------------------------
explode() {  # explode JAR DIR: the jar's classes into DIR; META-INF/services files are appended to
  local entries s
  entries=$(unzip -Z1 "$1")
  if grep -q '^META-INF/' <<<"$entries"; then unzip -qqo "$1" -x 'META-INF/*' -d "$2"; else unzip -qqo "$1" -d "$2"; fi
  for s in $(grep '^META-INF/services/.' <<<"$entries" || true); do
    mkdir -p "$2/META-INF/services"
    unzip -p "$1" "$s" >> "$2/$s"
  done
}
for scope in main test; do
  for f in "$T"/aar/$scope/*.aar; do
    if [ -f "$f" ]; then mkdir -p "$W/aar/$scope/$(basename "$f" .aar)"; unzip -qqo "$f" -d "$W/aar/$scope/$(basename "$f" .aar)"; fi
  done
done
# android.support.* -> androidx.* in pre-AndroidX code, as AGP's jetifier does (android.enableJetifier=true)
JARS=()
for a in $JETIFY; do
  for j in "$W"/aar/main/"$a"-[0-9]*/classes.jar; do if [ -f "$j" ]; then JARS+=("$j"); fi; done
done
if [ -f "$T/processor/arouter-compiler.jar" ]; then JARS+=("$T/processor/arouter-compiler.jar"); fi
if [ ${#JARS[@]} -gt 0 ]; then java tools/Jetify.java "${JARS[@]}"; fi
for scope in main test; do
  dest=$T/classes; if [ $scope = test ]; then dest=$T/test-classes; fi
  rm -rf "$dest/META-INF/services"
  for jar in "$W"/aar/$scope/*/classes.jar "$W"/aar/$scope/*/libs/*.jar; do
    if [ -f "$jar" ]; then explode "$jar" "$dest"; fi
  done
done

# ---- 2. resources -------------------------------------------------------------------------------------
# AAR res are normalised for aapt 1; the three rewrites keep the meaning:
#   <id name="x"/>                       -> <item type="id" name="x"/>  (lifecycle 2.3, savedstate 1.1)
#   <attr name="android:x" format="..."> -> <attr name="android:x">     (constraintlayout 2.x)
#   <attr name="android:lStar"/>         -> <attr format="float" name="android_lStar"/>  (core 1.9: API 31
#                                           attribute; keeps R.styleable.ColorStateListItem_android_lStar)
#   @id/x used before its @+id/x          -> every @+id pre-declared in ids.xml (material 1.3+ layouts)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
S=(-S src/main/res)   # aapt: the first -S wins, so the app's resources override the libraries'
for aar in "$W"/aar/main/*/; do
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1 > "$aar/.package"
  if [ -d "$aar/assets" ]; then cp -R "$aar/assets"/. "$W/assets"/; fi
  if [ -d "$aar/res" ]; then
    find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' {} +
    S+=(-S "$aar/res")
  fi
done
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$W"/aar/main/*/res --include='*.xml' | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$W/ids/values/ids.xml"
S+=(-S "$W/ids")
if [ -d src/main/assets ]; then cp -R src/main/assets/. "$W/assets"/; fi

# The "merged" manifest: the app's manifest plus what Gradle's defaultConfig would add.
# (AAR manifests are not merged in: none of these AARs declares a component or permission.)
M=$W/AndroidManifest.xml
cp src/main/AndroidManifest.xml "$M"
grep -q 'android:versionCode' "$M" || sed -i "0,/<manifest /s//<manifest android:versionCode=\"$VERSION_CODE\" /" "$M"
grep -q 'android:versionName' "$M" || sed -i "0,/<manifest /s//<manifest android:versionName=\"$VERSION_NAME\" /" "$M"
grep -q '<uses-sdk' "$M" || sed -i "0,/<application/s//<uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\" \/>\n    <application/" "$M"

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$M" "${S[@]}" -A "$W/assets" -I "$FRAMEWORK" \
  -J "$GEN" --output-text-symbols "$W" -F "$W/resources.ap_"

# The app's second R package (the base classes import com.lm.zhongzangky.component_base.R): the same ids.
mkdir -p "$GEN/${APP_PKG//.//}/component_base"
sed "s/^package $APP_PKG;/package $APP_PKG.component_base;/" "$GEN/${APP_PKG//.//}/R.java" > "$GEN/${APP_PKG//.//}/component_base/R.java"

# R classes of the libraries, as AGP makes them: the symbols of each library's R.txt, with the app's final
# values from target/aapt/R.txt. (aapt --extra-packages would put all the app's 5000+ ids in every
# package: ~100 MB of R.java, 8 s more aapt and ~20 s more javac.)
NLIB=0
for pkg in $(cat "$W"/aar/main/*/.package | grep -vx "$APP_PKG" | sort -u); do
  TXT=()
  for aar in "$W"/aar/main/*/; do
    if [ "$(cat "$aar/.package")" = "$pkg" ] && [ -s "$aar/R.txt" ]; then TXT+=("$aar/R.txt"); fi
  done
  if [ ${#TXT[@]} -eq 0 ]; then continue; fi
  mkdir -p "$GEN/${pkg//.//}"; NLIB=$((NLIB + 1))
  cat "${TXT[@]}" | awk -v pkg="$pkg" '
    NR == FNR { app[$2 " " $3] = $0; next }            # app R.txt: "int id foo 0x7f0a0001", "int[] styleable X { ... }"
    { k = $2 " " $3; if (!(k in app) || (k in seen)) next; seen[k] = 1
      split(app[k], f, " "); v = app[k]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      if (!(f[2] in body)) order[++n] = f[2]
      body[f[2]] = body[f[2]] "        public static final " f[1] " " f[3] " = " v ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= n; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
          print "}" }' "$W/R.txt" - > "$GEN/${pkg//.//}/R.java"
done

# ---- 3. BuildConfig, and where Robolectric finds the resources (the file AGP writes for unit tests) -----
mkdir -p "$GEN/${APP_PKG//.//}"
cat > "$GEN/${APP_PKG//.//}/BuildConfig.java" <<EOF
package $APP_PKG;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "$APP_PKG";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = $VERSION_CODE;
    public static final String VERSION_NAME = "$VERSION_NAME";
}
EOF
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$W/resources.ap_
android_merged_manifest=$M
android_merged_assets=$W/assets
android_custom_package=$APP_PKG
EOF
echo "aapt-build: $((${#S[@]} / 2)) res dirs, R for $APP_PKG + $NLIB library packages, ${#JARS[@]} jars jetified"
