#!/bin/sh
set -e
mkdir -p target/ids/values target/test-classes
awk 'BEGIN{print "<resources>"}/class [a-z]/{t=$5}/int /{sub(";","",$6);print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/com/ixsania/R.java >target/ids/values/public.xml
aapt package -f --auto-add-overlay -M AndroidManifest.xml -S res -S target/ids -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.7.2:aar -DoutputDirectory=target
cd target && jar xf monitor-1.7.2.aar classes.jar && cd test-classes && jar xf ../classes.jar && cd ../..
mvn test "$@"
