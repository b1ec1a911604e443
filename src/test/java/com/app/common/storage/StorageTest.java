/*
 * Robolectric tests for ImageStorage and TTBookService: a bitmap saved under a URL-like name loads
 * back pixel-equal, copyFile copies bytes exactly and returns false for a missing source, and with
 * no card the service creates its tmp folder under the cache directory and stops itself.
 */
package com.app.common.storage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.alladex.meijia.TTBookService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StorageTest
{
    /**
     * Native graphics mode makes setPixel and sameAs work on real pixel data.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapRoundTripsUnderAnyName()
    {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bitmap bmp = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bmp.setPixel(1, 2, Color.RED);
        // The name holds a scheme, a space and a query, so saving must cope with characters
        // unusual in file names.
        assertTrue(ImageStorage.saveBitmap(bmp, "http://example.com/a b.png?x=1"));
        assertTrue(bmp.sameAs(ImageStorage.loadBitmap("http://example.com/a b.png?x=1")));
        assertNull(ImageStorage.loadBitmap("never saved"));
    }

    @Test
    public void copyFileCopiesBytesAndFailsOnMissingSource() throws Exception
    {
        File from = File.createTempFile("from", ".bin");
        File to = File.createTempFile("copy", ".bin");
        // Includes 0 and 255, which is negative as a signed byte, so an altered or dropped value
        // shows up.
        Files.write(from.toPath(), new byte[] { 1, 2, 3, 0, (byte) 255 });
        assertTrue(ImageStorage.copyFile(from, to));
        assertArrayEquals(Files.readAllBytes(from.toPath()), Files.readAllBytes(to.toPath()));
        // The source does not exist, so copyFile must return false rather than throw.
        assertFalse(ImageStorage.copyFile(new File(from.getPath() + ".missing"), to));
    }

    @Test
    public void serviceReadiesFoldersInCacheWithoutCard()
    {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        TTBookService service = Robolectric.buildService(TTBookService.class).create().startCommand(0, 1).get();
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "Mi.DwSystem/tmp").isDirectory());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
