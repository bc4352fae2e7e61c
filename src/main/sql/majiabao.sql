-- The app's database. Ids and times are strings that the app makes (times as yyyy-MM-dd HH:mm:ss).
CREATE DATABASE IF NOT EXISTS majiabao DEFAULT CHARACTER SET utf8mb4;
USE majiabao;

CREATE TABLE IF NOT EXISTS user (
    user_id VARCHAR(64) PRIMARY KEY,
    user_name VARCHAR(64),
    user_password VARCHAR(64) COLLATE utf8mb4_bin,
    name VARCHAR(64),
    icon TEXT,
    signature TEXT,
    age VARCHAR(16),
    address VARCHAR(64),
    gender VARCHAR(8),
    photo_a TEXT,
    photo_b TEXT,
    photo_c TEXT,
    label_a VARCHAR(64),
    label_b VARCHAR(64),
    label_c VARCHAR(64),
    label_d VARCHAR(64),
    label_e VARCHAR(64)
);
-- Passwords are case-sensitive, also in a database made before.
ALTER TABLE user MODIFY user_password VARCHAR(64) COLLATE utf8mb4_bin;

CREATE TABLE IF NOT EXISTS stick (
    stick_id VARCHAR(64) PRIMARY KEY,
    user_id VARCHAR(64),
    message TEXT,
    photo_a TEXT,
    photo_b TEXT,
    photo_c TEXT,
    time VARCHAR(32),
    browse INT DEFAULT 0,
    forward INT DEFAULT 0,
    comments INT DEFAULT 0,
    like_count INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS stick_like (
    like_id VARCHAR(64) PRIMARY KEY,
    stick_id VARCHAR(64),
    user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS fans (
    fans_id VARCHAR(64) PRIMARY KEY,
    user_id VARCHAR(64),
    user_id_to VARCHAR(64),
    time VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS message (
    message_id VARCHAR(64) PRIMARY KEY,
    user_id VARCHAR(64),
    user_id_to VARCHAR(64),
    message TEXT,
    photo TEXT,
    time VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS corres (
    corres_id VARCHAR(64) PRIMARY KEY,
    user_id VARCHAR(64),
    message TEXT,
    photo_a TEXT,
    photo_b TEXT,
    photo_c TEXT,
    time VARCHAR(32),
    gender VARCHAR(8),
    address VARCHAR(64),
    niming VARCHAR(8)
);

CREATE TABLE IF NOT EXISTS reply (
    reply_id VARCHAR(64) PRIMARY KEY,
    user_id VARCHAR(64),
    message TEXT,
    photo_a TEXT,
    photo_b TEXT,
    photo_c TEXT,
    reply_user_id VARCHAR(64),
    time VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS user_false (
    id VARCHAR(64) PRIMARY KEY,
    user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS user_ip (
    user_name VARCHAR(64) PRIMARY KEY,
    ip VARCHAR(64),
    time VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS icon (
    photo TEXT
);
