/*
 * Reads a text appearance style once into final fields such as size, colors, style, typeface
 * choice, font family, caps and shadow, and later applies them to a TextPaint. The font is
 * resolved lazily and cached in resolvedTypeface, with fontResolved marking that the choice is
 * final. getFont loads synchronously. getFontAsync installs a fallback first and swaps in the
 * loaded font through a callback. updateMeasureState picks one of the two paths from
 * FontLoadingFlags, and updateDrawState adds color and shadow on top of it.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.annotation.RestrictTo;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.StyleRes;
import com.zaltatro.tv.R;
import androidx.core.content.res.ResourcesCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextAppearance {

  /**
   * Values of the typeface attribute that resolveFallbackTypeface maps to generic families; any
   * other value falls back to Typeface.DEFAULT.
   */
  private static final int TYPEFACE_SANS = 1;
  private static final int TYPEFACE_SERIF = 2;
  private static final int TYPEFACE_MONOSPACE = 3;

  public final float textSize;
  @Nullable
  public final ColorStateList textColor;
  @Nullable
  public final ColorStateList textColorHint;
  @Nullable
  public final ColorStateList textColorLink;
  public final int textStyle;
  public final int typefaceIndex;
  @AnyRes
  private final int fontFamilyResId;
  @Nullable
  public final String fontFamily;
  public final boolean allCaps;
  @Nullable
  public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;

  private static final String TAG = "TextAppearance";
  /**
   * Once true, getFont and getFontAsync return the cached resolvedTypeface without loading again.
   */
  private boolean fontResolved = false;
  @Nullable private Typeface resolvedTypeface;

  public TextAppearance(Context context, @StyleRes int id) {
    TypedArray appearance =
        context.obtainStyledAttributes(id, R.styleable.TextAppearance);

    textSize = appearance
        .getDimension(R.styleable.TextAppearance_android_textSize, 0);
    textColor = AttrResolver
        .getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColor);
    textColorHint = AttrResolver
        .getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorHint);
    textColorLink = AttrResolver
        .getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorLink);
    textStyle = appearance.getInt(R.styleable.TextAppearance_android_textStyle, /* defValue= */ 0);
    // The default of 1 selects TYPEFACE_SANS when the attribute is absent.
    typefaceIndex =
        appearance.getInt(R.styleable.TextAppearance_android_typeface, /* defValue= */ 1);
    int fontFamilyIndex =
        AttrResolver.selectIndexIfHasValue(appearance, R.styleable.TextAppearance_fontFamily,
            R.styleable.TextAppearance_android_fontFamily);
    // Both the resource id and the name string are kept: the id drives ResourcesCompat loading and
    // the name drives the fallback.
    fontFamilyResId = appearance.getResourceId(fontFamilyIndex, 0);
    fontFamily = appearance.getString(fontFamilyIndex);
    allCaps = appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);

    shadowColor = AttrResolver.getColorStateList(context, appearance,
        R.styleable.TextAppearance_android_shadowColor);
    shadowDx = appearance.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
    shadowDy = appearance.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
    shadowRadius = appearance.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);

    // Every read happens before recycle, because the TypedArray must not be used afterwards.
    appearance.recycle();
  }

  private void resolveFallbackTypeface() {
    // A typeface that is already set, for example one loaded from resources, is kept as is; only a
    // null one is filled from the family name.
    if (resolvedTypeface == null) {
      resolvedTypeface = Typeface.create(fontFamily, this.textStyle);
    }
    if (resolvedTypeface == null) {
      switch (this.typefaceIndex) {
        case TYPEFACE_SANS:
          resolvedTypeface = Typeface.SANS_SERIF;
          break;
        case TYPEFACE_SERIF:
          resolvedTypeface = Typeface.SERIF;
          break;
        case TYPEFACE_MONOSPACE:
          resolvedTypeface = Typeface.MONOSPACE;
          break;
        default:
          resolvedTypeface = Typeface.DEFAULT;
          break;
      }
      if (resolvedTypeface != null) {
        // The generic family is restyled with textStyle, so typefaceIndex 3 with textStyle BOLD
        // gives bold monospace.
        resolvedTypeface = Typeface.create(resolvedTypeface, this.textStyle);
      }
    }
  }

  @VisibleForTesting
  @NonNull
  public Typeface getFont(Context context) {
    if (fontResolved) {
      return resolvedTypeface;
    }

    // A restricted context skips resource font loading and goes straight to the fallback.
    if (!context.isRestricted()) {
      try {
        resolvedTypeface = ResourcesCompat.getFont(context, fontFamilyResId);
        if (resolvedTypeface != null) {
          resolvedTypeface = Typeface.create(resolvedTypeface, textStyle);
        }
      } catch (UnsupportedOperationException e) {
        // Ignored; the fallback typeface is used instead.
      } catch (Resources.NotFoundException e) {
        // Ignored; the fallback typeface is used instead.
      } catch (Exception e) {
        Log.d(TAG, "Error loading font " + fontFamily, e);
      }
    }
    // After a successful load this leaves the loaded typeface untouched, because it is non-null;
    // otherwise it supplies the fallback.
    resolveFallbackTypeface();
    fontResolved = true;

    return resolvedTypeface;
  }

  public void getFontAsync(
      Context context, TextPaint textPaint, @NonNull ResourcesCompat.FontCallback callback
  ) {
    if (fontResolved) {
      applyTypeface(textPaint, resolvedTypeface);
      return;
    }

    // The fallback is set before the request so callers such as updateMeasureState have a typeface
    // to apply while the real font loads.
    resolveFallbackTypeface();

    if (context.isRestricted()) {
      fontResolved = true;
      applyTypeface(textPaint, resolvedTypeface);
      return;
    }

    // If getFont throws, fontResolved stays false, so the next call tries loading again.
    try {
      ResourcesCompat.getFont(
          context,
          fontFamilyResId,
          new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(@NonNull Typeface typeface) {
              // The cache stores the restyled typeface, while the paint receives the raw one;
              // applyTypeface then fakes whichever style bits the raw typeface lacks.
              resolvedTypeface = Typeface.create(typeface, textStyle);
              applyTypeface(textPaint, typeface);
              fontResolved = true;
              callback.onFontRetrieved(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
              // The fallback set earlier is still non-null, so this call keeps it and does not
              // replace it.
              resolveFallbackTypeface();
              fontResolved = true;
              callback.onFontRetrievalFailed(reason);
            }
          },
          /* handler= */ null);
    } catch (UnsupportedOperationException e) {
      // Ignored; the fallback typeface is kept.
    } catch (Resources.NotFoundException e) {
      // Ignored; the fallback typeface is kept.
    } catch (Exception e) {
      Log.d(TAG, "Error loading font " + fontFamily, e);
    }
  }

  public void updateDrawState(
      Context context, TextPaint drawState, ResourcesCompat.FontCallback callback) {
    updateMeasureState(context, drawState, callback);
    // The color is picked for the paint's drawableState, with the list's default color as fallback
    // and black when no textColor is set.
    drawState.setColor(
        textColor != null
            ? textColor.getColorForState(drawState.drawableState, textColor.getDefaultColor())
            : Color.BLACK);
    // With no shadowColor the shadow is transparent, so it draws nothing whatever radius and
    // offsets are set.
    drawState.setShadowLayer(
        shadowRadius,
        shadowDx,
        shadowDy,
        shadowColor != null
            ? shadowColor.getColorForState(drawState.drawableState, shadowColor.getDefaultColor())
            : Color.TRANSPARENT);
  }

  public void updateMeasureState(
      Context context,
      TextPaint textPaint,
      @Nullable ResourcesCompat.FontCallback typefaceCallback) {
    // The enabled flag selects a blocking load on this call; otherwise loading is asynchronous and
    // the fallback is shown meanwhile.
    if (FontLoadingFlags.isEnabled()) {
      applyTypeface(textPaint, getFont(context));
    } else {
      getFontAsync(context, textPaint, typefaceCallback);
      // Covers a pending request or a caught exception, where getFontAsync has not yet applied
      // anything to the paint.
      if (!fontResolved) {
        applyTypeface(textPaint, resolvedTypeface);
      }
    }
  }

  public void applyTypeface(@NonNull TextPaint textPaint, @NonNull Typeface typeface) {
    textPaint.setTypeface(typeface);
    // Only the style bits the typeface lacks are faked: textStyle BOLD_ITALIC (3) with a BOLD
    // typeface (1) gives 3 & ~1 = 2, so only italic is faked, with a skew of -0.25.
    int fakeStyle = textStyle & ~typeface.getStyle();
    textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
    textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
    textPaint.setTextSize(textSize);
  }
}
