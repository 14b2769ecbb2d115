#!/usr/bin/env bash
# The start: builds the app and runs it under Robolectric the way a TV runs it.
# usage: build/start.sh [--again] [--uri URI] [--action ACTION] [--extra key=value]... [KEY]...
#   KEY: DPAD_UP DPAD_DOWN DPAD_LEFT DPAD_RIGHT DPAD_CENTER BACK 0..9 MEDIA_PLAY MEDIA_PAUSE ... (sent in order,
#   the main looper run about a second between them); SCAN: the phone scans the login QR code on screen;
#   NETWORK_OFF, NETWORK_ON: the TV loses or gets back its network
#   --again: a second start, with the app's data as the previous start left it (kept in target/start-data)
#   and the content stand-in's accounts (kept in target/start-accounts.json)
# Prints the toasts after each key, the texts of the visible views, top to bottom, and saves the window as target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
uri="" extras="" keys="" again=false action=()
while [ $# -gt 0 ]; do
  case $1 in
    --again) again=true; shift ;;
    --uri) uri=$2; shift 2 ;;
    --action) action=("-Dstart.action=$2"); shift 2 ;;
    --extra) extras="${extras:+$extras,}$2"; shift 2 ;;
    *) keys="${keys:+$keys,}$1"; shift ;;
  esac
done
exec mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
  "-Dstart.uri=$uri" "${action[@]}" "-Dstart.extras=$extras" "-Dstart.keys=$keys" -Dstart.again=$again -Dstart.png=target/start.png
