#!/usr/bin/env bash
# Installs MariaDB where missing, starts it, creates the smoa database and user (smoa/smoa on
# 127.0.0.1:3306) and loads the schema. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")/.."

if ! command -v mariadbd >/dev/null 2>&1; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -q
    apt-get install -y -q mariadb-server
fi

if ! mariadb-admin ping >/dev/null 2>&1; then
    service mariadb start
    for i in $(seq 1 30); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi

mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS smoa CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'smoa'@'127.0.0.1' IDENTIFIED BY 'smoa';
CREATE USER IF NOT EXISTS 'smoa'@'localhost' IDENTIFIED BY 'smoa';
GRANT ALL PRIVILEGES ON smoa.* TO 'smoa'@'127.0.0.1';
GRANT ALL PRIVILEGES ON smoa.* TO 'smoa'@'localhost';
FLUSH PRIVILEGES;
SQL

mariadb smoa < 001_com/src/main/resources/schema.sql
echo "MariaDB ready: database smoa, user smoa on 127.0.0.1:3306"
