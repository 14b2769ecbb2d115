/*
 * Wraps Canvas.saveLayerAlpha so callers make one call on any API level. Above Lollipop the
 * overloads without flags are used, and on Lollipop and below the older overloads with
 * ALL_SAVE_FLAG. Both methods return the canvas save count for restoreToCount.
 */
package qs.canvas;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {
  private CanvasCompat() {
  }

  @SuppressWarnings("deprecation")
  public static int saveLayerAlpha(
      Canvas canvas,
      float left,
      float top,
      float right,
      float bottom,
      int alpha) {
    // The comparison is strictly greater, so API 21 itself takes the ALL_SAVE_FLAG branch.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    } else {
      return canvas.saveLayerAlpha(
          left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
    }
  }

  @SuppressWarnings("deprecation")
  public static int saveLayerAlphaRect(Canvas canvas, RectF bounds, int alpha) {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      return canvas.saveLayerAlpha(bounds, alpha);
    } else {
      return canvas.saveLayerAlpha(bounds, alpha, Canvas.ALL_SAVE_FLAG);
    }
  }
}
