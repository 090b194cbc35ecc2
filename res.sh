# Puts the AARs' classes on the class path and links every resource into target/resources.ap_ (see README).
set -e
cd target
rm -rf gen flat x && mkdir -p gen flat x/l/res/values classes/com/android/tools
echo '<manifest package="android"/>' > x/l/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > x/l/res/values/a.xml
aapt2 compile --dir x/l/res -o flat/l.zip
aapt2 link --manifest x/l/AndroidManifest.xml -o x/l.apk flat/l.zip
pk=; rs=
for a in aars/*.aar; do
  n=$(basename $a .aar); d=x/$n
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  for j in $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d classes; done
  pk=$pk:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  if [ -n "$(ls $d/res 2>/dev/null)" ]; then aapt2 compile --dir $d/res -o flat/$n.zip; rs="$rs -R flat/$n.zip"; fi
done
aapt2 compile --dir ../src/main/res -o flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk -I x/l.apk --manifest ../src/main/AndroidManifest.xml \
  --auto-add-overlay --non-final-ids $rs -R flat/app.zip --java gen --extra-packages ${pk#:} -o resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.garrivo.jiachebaodian\n' \
  $(realpath ../src/main/AndroidManifest.xml) $(realpath resources.ap_) > classes/com/android/tools/test_config.properties
