/*
 * Fetches an image through a URL connection and decodes it into a Bitmap. It returns null when the
 * URL is malformed, the connection or read fails, or the data cannot be decoded.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class BitmapDownloader {
    private static final String TAG = BitmapDownloader.class.getName();

    public static Bitmap downloadBitmap(String url) {
        return decodeFromUrl(url);
    }

    private static Bitmap decodeFromUrl(String url) {
        final URL aURL;
        URLConnection conn = null;
        Bitmap bitmap = null;
        InputStream is = null;
        FullSkipInputStream fis = null;

        try {
            aURL = new URL(url);
            conn = aURL.openConnection();
            conn.connect();
            is = conn.getInputStream();
            // The wrapper makes each skip the decoder asks for consume the full count, unless the
            // stream ends first.
            fis = new FullSkipInputStream(is);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        } finally {
            // Errors while closing are ignored, so the method still returns whatever bitmap was
            // decoded.
            try {
                if (is != null) {
                    is.close();
                }
                if (fis != null) {
                    fis.close();
                }

            } catch (IOException e) {
                // Ignore
            }
        }
        return bitmap;
    }

}
