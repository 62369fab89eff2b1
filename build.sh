set -e
npm ci
B=build T=$B/cls/com/android/tools C=node_modules/@capacitor/android/capacitor/src/main CP=$B/cls R= P=
rm -rf $B; mkdir -p $T
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -cachepath $B/cp
for a in $(tr : ' ' <$B/cp); do case $a in
*.aar) d=$B/$(basename $a); unzip -q $a -d $d; CP=$CP:$d/classes.jar
  [ ! -d $d/res ] || { aapt2 compile --dir $d/res -o $d.zip; R="$R -R $d.zip"; P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-); };;
*android-all*) A=$a CP=$CP:$a;;
*) CP=$CP:$a;; esac; done
aapt2 compile -o $B $(find $C/res src/main/res -type f)
aapt2 link -I $A --manifest src/main/AndroidManifest.xml --auto-add-overlay $B/*.flat $R -A src/main/assets -A $C/assets --java $B/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -o $B/app.ap_
javac -d $B/cls -cp $CP $(find src $C/java $B/gen -name '*.java')
printf "android_resource_apk=$B/app.ap_\nandroid_merged_manifest=src/main/AndroidManifest.xml" >$T/test_config.properties
java -cp $CP org.junit.runner.JUnitCore com.obbeto.app.MainActivityTest
