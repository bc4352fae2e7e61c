package com.tm.yumi.ImageFile;

/**
 * Made by the screens that send pictures; they call nothing on it.
 */
public class HttpAssist {
}
