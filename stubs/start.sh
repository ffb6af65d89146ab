#!/usr/bin/env bash
# Stand-in for the config host (ApiDataLoad.BASE_URL, out of reach here): serves stubs/config/
# over HTTP on 127.0.0.1 with python3's http.server, starts the app under Robolectric against it
# (StartApp, among the tests) and stops the server again.
set -eu
cd "$(dirname "$0")/.."
port=${PORT:-8765}
python3 -m http.server "$port" --bind 127.0.0.1 --directory stubs/config >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -q -B test -Dtest=StartApp -Dpdfconfig.base.url="http://127.0.0.1:$port/"
