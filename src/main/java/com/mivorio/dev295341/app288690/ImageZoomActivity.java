package com.mivorio.dev295341.app288690;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.actionbarsherlock.app.SherlockActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * The image screen: downloads one image, decodes it at BitmapSampler's sample size and shows it in
 * an ImageViewTouch.
 */
public class ImageZoomActivity extends SherlockActivity {
	static final String EXTRA_URL = "url";

	ImageViewTouch imageView;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		imageView = new ImageViewTouch(this, null);
		setContentView(imageView);
		new ImageTask().execute(getIntent().getStringExtra(EXTRA_URL));
	}

	private final class ImageTask extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected Bitmap doInBackground(String... urls) {
			try {
				InputStream in = new URL(urls[0]).openStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
				in.close();
				byte[] data = out.toByteArray();
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeByteArray(data, 0, data.length, options);
				DisplayMetrics metrics = getResources().getDisplayMetrics();
				options.inSampleSize = BitmapSampler.calculateSampleSize(options, metrics.widthPixels, metrics.heightPixels);
				options.inJustDecodeBounds = false;
				return BitmapFactory.decodeByteArray(data, 0, data.length, options);
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null) {
				RotatedBitmap rotated = new RotatedBitmap();
				rotated.setBitmap(bitmap);
				imageView.setImageRotateBitmap(rotated);
			}
		}
	}
}
