#!/bin/sh
# The start: runs the app in its host, Robolectric, with FS serving wss on localhost:ws_port for
# the seconds given (60 by default). Type a line to tap the newest notification's action.
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/host.cp -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false -Dstart.seconds="${1:-60}" \
    -cp "target/test-classes:target/classes:$(cat target/host.cp)" org.junit.runner.JUnitCore host.StartHost
