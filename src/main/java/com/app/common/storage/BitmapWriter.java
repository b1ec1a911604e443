/*
 * Saves a bitmap as a PNG file, replacing any existing file at the path.
 */
package com.app.common.storage;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

public final class BitmapWriter {
  /** Returns false on any failure. */
  public static boolean write(Bitmap bmp, String path) {
    try {
      FileOutputStream out = new FileOutputStream(path);
      // PNG is lossless, so the quality value 100 has no effect.
      boolean ret = bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
      out.close();
      return ret;
    } catch (Exception e) {
      return false;
    }
  }
}
