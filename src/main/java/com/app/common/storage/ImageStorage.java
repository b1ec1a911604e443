/*
 * Static helpers for the app's file storage. The base folder is on external storage when it is
 * mounted and under the app cache otherwise, with Images and tmp subfolders created on demand.
 * Bitmaps are stored as PNG files in Images under names from FileNameMapper.toFileName and written
 * by BitmapWriter. setAppContext must be called before the cache fallback can work; otherwise that
 * branch throws and getStorageDir returns null. Most methods catch their own exceptions and signal
 * failure by returning null, false or an empty string.
 */
package com.app.common.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageStorage {
  private static Context appContext;

  private static File getImagesDir() {
    File dir = null;
    try {
      // If getStorageDir returns null, the NullPointerException is caught and this method returns
      // null too.
      dir = new File(getStorageDir().getPath() + "/Images");
      if (!dir.exists())
        dir.mkdirs();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return dir;
  }

  public static File getStorageDir() {
    File dir = null;
    try {
      String str = Environment.getExternalStorageState();
      // Any state but mounted falls back to the app cache folder.
      if (str.equals(Environment.MEDIA_MOUNTED)) {
        dir = Environment.getExternalStorageDirectory();
        dir = new File(dir.getPath() + "/Mi.DwSystem");
        if (!dir.exists())
          dir.mkdirs();
      } else {
        // Concatenating the cache File with a string uses its path text, so this is the cache path
        // plus the folder name.
        dir = new File(appContext.getCacheDir() + "/Mi.DwSystem");
        // The chmod step runs only when the folder did not already exist.
        if (!dir.isDirectory()) {
          dir.mkdirs();
          // owner gets full access, others may read and list the folder
          runCommand(new String[] { "chmod", "705", dir.getPath() });
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return dir;
  }

  public static File getTempDir() {
    File dir = null;
    try {
      dir = new File(getStorageDir().getPath() + "/tmp");
      if (!dir.exists())
        dir.mkdirs();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return dir;
  }

  /**
   * Copies in 1024-byte chunks and returns true only if reading, writing and both closes all
   * succeed. On any exception it returns false after quietly closing whichever streams were
   * opened.
   */
  public static boolean copyFile(File fileToCopy, File outputFile) {
    boolean ret = false;
    InputStream in = null;
    FileOutputStream out = null;
    try {
      in = new FileInputStream(fileToCopy);
      out = new FileOutputStream(outputFile);
      byte[] buffer = new byte[1024];
      while (true) {
        int i = in.read(buffer);
        // read returns -1 at end of stream, which ends the loop.
        if (i <= 0)
          break;
        out.write(buffer, 0, i);
      }
      in.close();
      out.close();
      ret = true;
    } catch (Exception e) {
      try {
        if (in != null)
          in.close();
        if (out != null)
          out.close();
      } catch (Exception ignored) {
      }
    }
    return ret;
  }

  public static boolean isSdCardMounted() {
    boolean res = false;
    try {
      // Any exception is treated as not mounted.
      res = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    } catch (Exception e) {
    }
    return res;
  }

  public static Bitmap loadBitmap(String fileName) {
    Bitmap bmp = null;

    try {
      // When the mapped name is null, no file is read and null is returned.
      // BitmapFactory.decodeFile also returns null for a missing or undecodable file.
      fileName = FileNameMapper.toFileName(fileName);
      if (fileName != null) {
        bmp = BitmapFactory.decodeFile(getImagesDir().getPath() + "/" + fileName + ".png");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return bmp;
  }

  public static boolean saveBitmap(Bitmap bmp, String fileName) {
    boolean ret = false;

    try {
      fileName = FileNameMapper.toFileName(fileName);
      if (fileName != null) {
        File file = new File(getImagesDir(), fileName + ".png");
        // An empty file is created only when no regular file exists at that path; the return value
        // comes from BitmapWriter.write.
        if (!file.isFile())
          file.createNewFile();
        ret = BitmapWriter.write(bmp, file.getPath());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return ret;
  }

  public static void setAppContext(Context context) {
    appContext = context;
  }

  // collects the error output, a newline, then the standard output
  public static String runCommand(String[] params)
  {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    ProcessBuilder builder = new ProcessBuilder(params);
    Process process = null;
    InputStream inputStream = null;
    String str = "";
    InputStream errorStream = null;
    try
    {
      process = builder.start();
      errorStream = process.getErrorStream();
      int i;
      // The error stream is read to its end before the standard output is read.
      while ((i = errorStream.read()) != -1)
        output.write(i);
      // separates the error output from the standard output
      output.write('\n');
      inputStream = process.getInputStream();
      while ((i = inputStream.read()) != -1)
        output.write(i);
      // Bytes decode with the platform default charset. If an exception occurs earlier, str stays
      // the empty string.
      str = new String(output.toByteArray());
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (errorStream != null)
          errorStream.close();
        if (inputStream != null)
          inputStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      // The process is destroyed after reading finishes, on success and on failure alike.
      if (process != null)
        process.destroy();
    }
    return str;
  }
}
