#!/bin/bash
# Puts the libraries that Ivy retrieved into target/libs on the class paths (target/classes) and
# builds the resource apk that Robolectric reads, with the app's resources and every AAR's.
set -e
cd target
res=(-S ../src/main/res)
packages=()
mkdir -p aar
for jar in libs/*.jar; do
    unzip -qo "$jar" -d classes
done
for aar in libs/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    packages+=($(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2))
    if [ -d "$dir/res" ]; then
        # Debian's aapt reads neither android:lStar nor <id> elements.
        sed -i '/android:lStar/d; s/<id name=/<item type="id" name=/g' "$dir"/res/values/values.xml 2>/dev/null || true
        res+=(-S "$dir/res")
    fi
done
rm -f classes/module-info.class
rm -rf r && mkdir r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J r -F app.apk
# The app keeps its own R.java.
rm r/com/example/tiptimepersonnalise/R.java
javac -nowarn -d classes $(find r -name R.java)
