/*
 * Static helpers that read resource-backed values from a TypedArray. For colors and drawables,
 * each helper first resolves the attribute's resource id through AppCompatResources. It falls back
 * to reading the value directly from the TypedArray when there is no id or AppCompat returns null.
 * The helpers also choose between two attribute indices and build a TextAppearance from a style
 * reference.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AttrResolver {

  /**
   * Only static members; the class is never instantiated.
   */
  private AttrResolver() {
  }

  @Nullable
  public static ColorStateList getColorStateList(
      Context context, TypedArray a, @AttrRes int index) {
    if (a.hasValue(index)) {
      int resourceId = a.getResourceId(index, 0);
      // getResourceId yields 0 when the attribute is not a resource reference, so inline values
      // skip AppCompat and go to the direct read.
      if (resourceId != 0) {
        ColorStateList csl = AppCompatResources.getColorStateList(context, resourceId);
        if (csl != null) {
          return csl;
        }
      }
    }
    // other cases
    return a.getColorStateList(index);
  }

  @Nullable
  public static Drawable getDrawable(Context context, TypedArray a, @AttrRes int index) {
    if (a.hasValue(index)) {
      int resourceId = a.getResourceId(index, 0);
      if (resourceId != 0) {
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        if (drawable != null) {
          return drawable;
        }
      }
    }


    // other cases
    return a.getDrawable(index);
  }

  /**
   * Select a TypedArray index if it is <var>hasValue</var>, otherwise return the
   * <var>coreIndex</var>.
   */
  @AttrRes
  static int selectIndexIfHasValue(
      TypedArray a, @AttrRes int selectableIndex, @AttrRes int coreIndex) {
    // TextAppearance uses this to prefer the app fontFamily attribute over android:fontFamily when
    // both are set.
    if (a.hasValue(selectableIndex)) {
      return selectableIndex;
    } else {
      return coreIndex;
    }
  }

  @Nullable
  public static TextAppearance getTextAppearance(
      Context context, TypedArray a, @AttrRes int index) {
    // Returns null when the attribute is missing or is not a style reference.
    if (a.hasValue(index)) {
      int resourceId = a.getResourceId(index, 0);
      if (resourceId != 0) {
        return new TextAppearance(context, resourceId);
      }
    }
    return null;
  }
}
