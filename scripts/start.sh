#!/usr/bin/env bash
# Builds the provider and starts it (MainMethod): Spring context from spring-bean.xml, services
# exported over the Dubbo protocol on dubbo.port (20880). Extra -D settings may be passed as
# arguments, e.g. scripts/start.sh -Ddubbo.port=20881
set -euo pipefail
cd "$(dirname "$0")/.."

mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
exec java --add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/java.math=ALL-UNNAMED \
    "$@" -cp "001_com/target/classes:$(cat 001_com/target/classpath.txt)" MainMethod
