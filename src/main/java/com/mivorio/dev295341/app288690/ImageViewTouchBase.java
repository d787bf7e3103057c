package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted to the view, then scaled and panned by a matrix of its own; the image is kept
 * centred where it is smaller than the view and within the view's edges where it is larger.
 */
public class ImageViewTouchBase extends ImageView {
	static final float MAX_ZOOM = 4f;

	final Handler handler = new Handler();
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] matrixValues = new float[9];
	final RotatedBitmap bitmapDisplayed = new RotatedBitmap();

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	public final void setImageRotateBitmap(RotatedBitmap bitmap) {
		bitmapDisplayed.setBitmap(bitmap.bitmap);
		bitmapDisplayed.rotation = bitmap.rotation;
		bitmapDisplayed.updateRotatedSize();
		setImageBitmap(bitmap.bitmap);
		suppMatrix.reset();
		fitToView();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			fitToView();
		}
	}

	private void fitToView() {
		baseMatrix.reset();
		float width = getWidth();
		float height = getHeight();
		if (bitmapDisplayed.bitmap == null || width == 0 || height == 0) {
			return;
		}
		float w = bitmapDisplayed.rotatedWidth;
		float h = bitmapDisplayed.rotatedHeight;
		float scale = Math.min(Math.min(width / w, height / h), 2f);
		baseMatrix.postTranslate(-bitmapDisplayed.sourceWidth / 2f, -bitmapDisplayed.sourceHeight / 2f);
		baseMatrix.postRotate(bitmapDisplayed.rotation);
		baseMatrix.postTranslate(w / 2f, h / 2f);
		baseMatrix.postScale(scale, scale);
		baseMatrix.postTranslate((width - w * scale) / 2f, (height - h * scale) / 2f);
		setImageMatrix(getImageViewMatrix());
	}

	final Matrix getImageViewMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		return displayMatrix;
	}

	public final float getScale() {
		suppMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	public final float getMaxZoom() {
		return MAX_ZOOM;
	}

	final void zoomTo(float scale, float centerX, float centerY) {
		float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, centerX, centerY);
		setImageMatrix(getImageViewMatrix());
		RectF center = getCenter();
		panBy(center.left, center.top);
	}

	/**
	 * Zooms to scale around the centre point in durationMs, through FlingRunnable.
	 */
	final void zoomTo(float scale, float centerX, float centerY, float durationMs) {
		float startScale = getScale();
		handler.post(new FlingRunnable(this, durationMs, System.currentTimeMillis(), startScale,
				(scale - startScale) / durationMs, centerX, centerY));
	}

	final void panBy(float dx, float dy) {
		if (dx != 0 || dy != 0) {
			suppMatrix.postTranslate(dx, dy);
			setImageMatrix(getImageViewMatrix());
		}
	}

	/**
	 * Pans by the distance, as far as the image's edges allow.
	 */
	final void scrollBy(float dx, float dy) {
		panBy(dx, dy);
		RectF center = getCenter();
		panBy(center.left, center.top);
	}

	/**
	 * Pans by the distance in 500 ms, through ScrollRunnable.
	 */
	final void smoothScrollBy(float dx, float dy) {
		handler.post(new ScrollRunnable(this, System.currentTimeMillis(), dx, dy));
	}

	/**
	 * The move (left, top) that centres the image where it is smaller than the view and brings its
	 * edges to the view's where it is larger but leaves a gap.
	 */
	final RectF getCenter() {
		RectF rect = new RectF(0, 0, bitmapDisplayed.sourceWidth, bitmapDisplayed.sourceHeight);
		getImageViewMatrix().mapRect(rect);
		return new RectF(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()), 0, 0);
	}

	private static float offset(float start, float end, int size) {
		if (end - start < size) {
			return (size - (end - start)) / 2f - start;
		}
		if (start > 0) {
			return -start;
		}
		if (end < size) {
			return size - end;
		}
		return 0;
	}
}
