#!/bin/sh -e
npm ci
B=build
C=node_modules/@capacitor/android/capacitor/src/main
xargs -I@ mvn -q dependency:copy -Dartifact=@ -DoutputDirectory=$B/lib < maven.lock
for a in $B/lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
for r in $B/lib/*/res $C/res src/main/res; do i=$((i + 1)); aapt2 compile --dir $r -o $B/$i.zip; done
awk -F'[ ;]+' '/class/{t=$6} /int/{n=$5; if (t=="style") gsub("_",".",n); print "fi.taldavel:"t"/"n" = "$7}' src/main/java/fi/taldavel/R.java > $B/ids
aapt2 link -o $B/app.apk -I $B/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml $B/*.zip -A src/main/assets -A $C/assets --java $B/gen --custom-package com.getcapacitor.android --stable-ids $B/ids --extra-packages $(grep -oh 'package="[^"]*' $B/lib/*/AndroidManifest.xml | cut -c10- | paste -sd:)
CP=$(ls $B/lib/*.jar $B/lib/*/classes.jar | tr '\n' :)src/test/resources:$B/classes
javac -d $B/classes -cp $CP $(find src $C/java $B/gen -name '*.java')
java -cp $CP org.junit.runner.JUnitCore fi.taldavel.MainActivityTest
