# Unpacks the AARs given; aapt makes R and app.apk from their res and ours
set -e
mkdir -p target/aar target/r
for a; do
	d=target/aar/$(basename $a .aar)
	unzip -qo $a -d $d
	unzip -qo $d/classes.jar -d target/classes
	[ -d $d/res ] && res="$res -S $d/res"
	packages=$packages:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
	--extra-packages ${packages#:} -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.apk
