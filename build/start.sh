#!/usr/bin/env bash
# The start: builds the app and runs it under Robolectric the way a TV runs it.
# usage: build/start.sh [--uri URI] [--action ACTION] [--extra key=value]... [KEY]...
#   KEY: DPAD_UP DPAD_DOWN DPAD_LEFT DPAD_RIGHT DPAD_CENTER BACK 0..9 MEDIA_PLAY MEDIA_PAUSE ... (sent in order,
#   the main looper run about a second between them); SCAN: the phone scans the login QR code on screen
# Prints the toasts after each key, the texts of the visible views, top to bottom, and saves the window as target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
uri="" extras="" keys="" action=()
while [ $# -gt 0 ]; do
  case $1 in
    --uri) uri=$2; shift 2 ;;
    --action) action=("-Dstart.action=$2"); shift 2 ;;
    --extra) extras="${extras:+$extras,}$2"; shift 2 ;;
    *) keys="${keys:+$keys,}$1"; shift ;;
  esac
done
exec mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
  "-Dstart.uri=$uri" "${action[@]}" "-Dstart.extras=$extras" "-Dstart.keys=$keys" -Dstart.png=target/start.png
