#!/usr/bin/env bash
# Starts and stops the stand-in servers (StubServer.java and its sites) on this machine.
#
#   stubs/server/stub-net.sh start        # certificate, hosts file, server in the background
#   stubs/server/stub-net.sh stop
#   stubs/server/stub-net.sh run CMD...   # start, run CMD, stop; exits with CMD's status
#
# The apps keep their https://<name>/... URLs: the test JVM resolves those names to 127.0.0.1 through
# run/hosts and trusts the self-signed certificate through run/truststore.p12 (flags in the parent pom).
# Settings: STUB_BIND (127.0.0.1), STUB_PORT (443), STUB_RUN_DIR (stubs/run; the pom reads -Dstub.run.dir), and those the sites read (README).
set -euo pipefail

HERE=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
RUN_DIR=${STUB_RUN_DIR:-$HERE/../run}
PORT=${STUB_PORT:-443}
BIND=${STUB_BIND:-127.0.0.1}
PASS=changeit
# every host name the apps' code names
NAMES=(proxy-one.example proxy-two.example api.chatapp.example static.chatapp.example version.example server.example)

KEYSTORE=$RUN_DIR/stub-server.p12
TRUSTSTORE=$RUN_DIR/truststore.p12
STAMP=$RUN_DIR/cert.stamp
PIDFILE=$RUN_DIR/stub-server.pid
LOG=$RUN_DIR/stub-server.log

die() { echo "stub-net: $*" >&2; exit 1; }

san() {
  local s="" n
  for n in "${NAMES[@]}"; do s+="dns:$n,"; done
  echo "SAN=${s}dns:localhost,ip:127.0.0.1"
}

certs() {
  mkdir -p "$RUN_DIR"
  if [[ -s $KEYSTORE && -s $TRUSTSTORE && "$(cat "$STAMP" 2>/dev/null)" == "$(san)" ]]; then return; fi
  rm -f "$KEYSTORE" "$TRUSTSTORE" "$RUN_DIR/stub-server.crt"
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=${NAMES[0]}, OU=local stand-in" \
    -ext "$(san)" -keystore "$KEYSTORE" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
  keytool -exportcert -rfc -alias stub -keystore "$KEYSTORE" -storepass "$PASS" -file "$RUN_DIR/stub-server.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -alias stub-server -file "$RUN_DIR/stub-server.crt" \
    -keystore "$TRUSTSTORE" -storetype PKCS12 -storepass "$PASS" >/dev/null 2>&1
  san > "$STAMP"
  # the JVM given this file resolves only from it: localhost and this machine's name are listed too
  printf '127.0.0.1 localhost %s\n%s %s\n' "$(hostname)" "$BIND" "${NAMES[*]}" > "$RUN_DIR/hosts"
}

our_pid() {
  [[ -f $PIDFILE ]] || return 1
  local pid; pid=$(cat "$PIDFILE")
  tr '\0' ' ' < "/proc/$pid/cmdline" 2>/dev/null | grep -q 'StubServer' || return 1
  echo "$pid"
}

start() {
  certs
  if our_pid >/dev/null; then echo "stub-net: already running"; return; fi
  rm -rf "$RUN_DIR/classes"
  javac -encoding UTF-8 -d "$RUN_DIR/classes" "$HERE"/*.java
  nohup java -cp "$RUN_DIR/classes" StubServer --bind="$BIND" --port="$PORT" --keystore="$KEYSTORE" \
    --storepass="$PASS" --data="$HERE/data" > "$LOG" 2>&1 < /dev/null &
  echo $! > "$PIDFILE"
  for _ in $(seq 1 100); do
    if grep -q '^StubServer listening' "$LOG"; then echo "stub-net: $(head -1 "$LOG")"; return; fi
    kill -0 "$(cat "$PIDFILE")" 2>/dev/null || { cat "$LOG" >&2; die "StubServer exited during start"; }
    sleep 0.2
  done
  die "StubServer did not start within 20 s (log $LOG)"
}

stop() {
  local pid
  if pid=$(our_pid); then kill "$pid"; echo "stub-net: stopped"; fi
  rm -f "$PIDFILE"
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  run) shift; start; status=0; "$@" || status=$?; stop; exit $status ;;
  *) die "usage: $0 start|stop|run CMD..." ;;
esac
