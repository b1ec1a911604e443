package com.app.common.storage;

import java.security.MessageDigest;

/**
 * Maps any name, such as a URL, to a stable, file-safe name: the hex MD5 of its UTF-8 bytes.
 */
public final class FileNameMapper {
  public static String toFileName(String name) throws Exception {
    if (name == null)
      return null;
    StringBuilder hex = new StringBuilder();
    for (byte b : MessageDigest.getInstance("MD5").digest(name.getBytes("UTF-8")))
      hex.append(String.format("%02x", b));
    return hex.toString();
  }
}
