#!/usr/bin/env bash
# Starts the app: the replacement server (stubs/replacementserver) on 127.0.0.1 with the seed, and
# the app under Robolectric (launcher/), which prints the screen and writes a PNG.
# Usage: build/launch.sh [SEED.json] [SECONDS] [ACTIVITY_CLASS] [PNG]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >/dev/null
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Djava.library.path=target/native \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" launcher.Launcher \
  "${1:-launcher/seed.json}" "${2:-10}" "${3:-com.baidu.idl.face.main.activity.start.StartActivity}" "${4:-target/screen.png}"
