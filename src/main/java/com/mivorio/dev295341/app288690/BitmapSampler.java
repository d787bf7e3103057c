package com.mivorio.dev295341.app288690;

import android.graphics.BitmapFactory;

public final class BitmapSampler {
	static int maxTextureWidth;
	static int maxTextureHeight;

	/**
	 * Returns a power-of-two sample size. Limits are capped at the max texture size, or 1024 when
	 * that is unknown.
	 */
	static int calculateSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        
    	// See if we have Image capabilities data. If we do, use these limits
    	int actualMaxWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024;
    	int actualMaxHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;
    	
    	if (maxWidth > actualMaxWidth) {
    		maxWidth = actualMaxWidth;
    	}
    	if (maxHeight > actualMaxHeight) {
    		maxHeight = actualMaxHeight;
    	}


        // Integer division: 3000x2000 into 1024x1024 gives 4, since 1500x1000 is still too wide
        // but 750x500 fits.
        if (height > maxHeight || width > maxWidth) {
        	// Halve the image until both dimensions fit the limits
        	while(height / inSampleSize > maxHeight || width / inSampleSize > maxWidth) {
        		inSampleSize *= 2;
        	}
        }

        return inSampleSize;
    }
}
