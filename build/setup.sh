#!/bin/bash
# Prepares a Debian machine for the build, the tests and the start: installs aapt, the Android
# framework resources, unzip and MariaDB, starts MariaDB, lets root log in over TCP with the
# password that MyApplication gives, and loads the schema. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
for p in aapt android-framework-res unzip mariadb-server; do
    dpkg -s "$p" >/dev/null 2>&1 || need+=("$p")
done
if [ ${#need[@]} -gt 0 ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y "${need[@]}"
fi
mysqladmin ping >/dev/null 2>&1 || service mariadb start
for i in $(seq 30); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
password=$(sed -n 's/.*user_password = "\(.*\)";/\1/p' src/main/java/com/tm/yumi/Application/MyApplication.java)
mysql -uroot -p"$password" -h127.0.0.1 -e "SELECT 1" >/dev/null 2>&1 ||
    mysql -uroot -e "ALTER USER 'root'@'localhost' IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('$password');"
mysql -uroot -p"$password" -h127.0.0.1 < src/main/sql/majiabao.sql
