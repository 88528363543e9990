#!/usr/bin/env bash
# Builds the provider and starts it (MainMethod): Spring context from spring-bean.xml, services
# exported over the Dubbo protocol on dubbo.port (20880), timers on their crons. Extra -D settings
# may be passed as arguments, e.g. scripts/start.sh -Ddubbo.port=20881
#
# Stand-ins started with it (see README): stubs/WeixinApiStub.java on WX_PORT (18080), knowing
# the WeChat users listed in WX_USERS (comma-separated); stubs/MailServiceStub.java on MAIL_PORT
# (18081).
set -euo pipefail
cd "$(dirname "$0")/.."

mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt

WX_PORT="${WX_PORT:-18080}"
MAIL_PORT="${MAIL_PORT:-18081}"
mkdir -p target
java stubs/WeixinApiStub.java "$WX_PORT" "${WX_USERS:-}" > target/weixin-stub.log 2>&1 &
STUBS=$!
java stubs/MailServiceStub.java "$MAIL_PORT" > target/mail-stub.log 2>&1 &
STUBS="$STUBS $!"
trap 'kill $STUBS 2>/dev/null' EXIT

java --add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/java.math=ALL-UNNAMED \
    -Dwxapi.url="http://127.0.0.1:$WX_PORT" -Dwxapi.corpid=stub-corp -Dwxapi.corpsecret=stub-secret \
    -Dmailapi.url="http://127.0.0.1:$MAIL_PORT/Service.asmx?" \
    "$@" -cp "001_com/target/classes:$(cat 001_com/target/classpath.txt)" MainMethod
