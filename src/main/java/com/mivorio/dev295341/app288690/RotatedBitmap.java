package com.mivorio.dev295341.app288690;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Holds a bitmap and the size of its bounding box after turning it by rotation degrees.
 */
public final class RotatedBitmap
{
  Bitmap bitmap;
  int rotatedHeight;
  int rotatedWidth;
  /**
   * After changing rotation, call updateRotatedSize or the rotated sizes stay stale.
   */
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
    Matrix localMatrix = new Matrix();
    int i = this.sourceWidth / 2;
    int j = this.sourceHeight / 2;
    localMatrix.preTranslate(-i, -j);
    localMatrix.postRotate(this.rotation);
    localMatrix.postTranslate(i, i);
    RectF localRectF = new RectF(0.0F, 0.0F, this.sourceWidth, this.sourceHeight);
    // Example: 100x50 at 90 gives 50x100; 100x100 at 45 gives 141x141, since the cast truncates.
    localMatrix.mapRect(localRectF);
    this.rotatedWidth = ((int)localRectF.width());
    this.rotatedHeight = ((int)localRectF.height());
  }

  public final void setBitmap(Bitmap paramBitmap)
  {
    this.bitmap = paramBitmap;
    // A null bitmap leaves the earlier source and rotated sizes unchanged.
    if (this.bitmap != null)
    {
      this.sourceWidth = paramBitmap.getWidth();
      this.sourceHeight = paramBitmap.getHeight();
      updateRotatedSize();
    }
  }
}
