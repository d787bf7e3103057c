/*
 * Holds a bitmap with a rotation and keeps the size of its bounding box after rotation in step
 * whenever a non-null bitmap is set.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap
{
  Bitmap bitmap;
  int rotatedHeight;
  int rotatedWidth;
  int rotation = 0;
  int sourceHeight;
  int sourceWidth;

  public RotatedBitmap()
  {
    setBitmap(null);
  }

  // size of the bounding box of the bitmap after rotation
  final void updateRotatedSize()
  {
    Matrix matrix = new Matrix();
    int halfWidth = this.sourceWidth / 2;
    int halfHeight = this.sourceHeight / 2;
    matrix.preTranslate(-halfWidth, -halfHeight);
    // postRotate takes degrees. For example, a 100x50 bitmap at 90 gives a 50x100 box.
    matrix.postRotate(this.rotation);
    matrix.postTranslate(halfWidth, halfWidth);
    RectF bounds = new RectF(0.0F, 0.0F, this.sourceWidth, this.sourceHeight);
    matrix.mapRect(bounds);
    // The cast truncates, so 45 degrees on a 100x100 bitmap (about 141.42) gives 141.
    this.rotatedWidth = ((int)bounds.width());
    this.rotatedHeight = ((int)bounds.height());
  }

  public final void setBitmap(Bitmap bitmap)
  {
    this.bitmap = bitmap;
    if (this.bitmap != null)
    {
      this.sourceWidth = bitmap.getWidth();
      this.sourceHeight = bitmap.getHeight();
      updateRotatedSize();
    }
  }
}
