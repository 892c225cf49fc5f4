#!/usr/bin/env bash
# Builds the app and runs its tests; installs Debian's aapt and framework resources first when missing.
# Extra arguments go to Maven, e.g. -Dtest=DeviceRun for the README's start.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sudo=$([ "$(id -u)" = 0 ] || echo sudo)
  $sudo apt-get update
  $sudo apt-get install -y aapt android-framework-res
fi
mvn -B test "$@"
