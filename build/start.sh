#!/usr/bin/env bash
# The start: builds the app and runs it under Robolectric the way a TV runs it.
# usage: build/start.sh [--uri URI] [--extra key=value]... [KEY]...
#   KEY: DPAD_UP DPAD_DOWN DPAD_LEFT DPAD_RIGHT DPAD_CENTER BACK 0..9 (sent in order, the main looper run between them)
# Prints the texts of the visible views, top to bottom, and saves the window as target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
uri="" extras="" keys=""
while [ $# -gt 0 ]; do
  case $1 in
    --uri) uri=$2; shift 2 ;;
    --extra) extras="${extras:+$extras,}$2"; shift 2 ;;
    *) keys="${keys:+$keys,}$1"; shift ;;
  esac
done
exec mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
  "-Dstart.uri=$uri" "-Dstart.extras=$extras" "-Dstart.keys=$keys" -Dstart.png=target/start.png
