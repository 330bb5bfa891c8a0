#!/bin/sh -e
# Builds the app and runs its test under Robolectric.
npm i --no-save @capacitor/android@6.2.2
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]' -types jar bundle aar
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
for a in lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $(printf ' -S %s' ../src/main/res $C/res lib/*/res) \
  -A ../src/main/assets -A $C/assets -I lib/android-all-*.jar -J gen -F app.ap_ --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1:/p' lib/*/AndroidManifest.xml | tr -d '\n')
CP=$(echo lib/*.jar lib/*/classes.jar | tr ' ' :)
javac -d classes -cp $CP $(find ../src/main/java $C/java gen -name '*.java')
javac -d test-classes -cp classes:$CP ../src/test/java/com/sytelor/riskdesk/*.java
java -cp ../src/test/resources:test-classes:classes:$CP org.junit.runner.JUnitCore com.sytelor.riskdesk.MainActivityTest
