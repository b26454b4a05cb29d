set -e
mvn -q test-compile
m=~/.m2/repository
awk '$4 == "class" { t = $5 } $3 == "int" { printf "com.sellerex.books25472:%s/%s = 0x%x\n", t, $4, $6 }' src/main/java/com/sellerex/books25472/R.java | sed 's/e_/e./g' > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -o target/res.apk
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
