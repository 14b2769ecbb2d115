/*
 * Declares the binding base for the view_ktv_treble_line layout. It holds final references to
 * nineteen views of that layout and one bindable KtvTrebleLineView variable. A concrete subclass
 * supplies setTrebleLineView and the binding logic. Callers get an instance through bind or
 * inflate, which pass the default DataBindingComponent to the WithComponent variants. Those call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixLyricView;
import com.qs.kugou.tv.ui.player.widget.PriviNixPointView;
import com.qs.kugou.tv.ui.player.widget.KtvTrebleLineView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class KtvTrebleLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lightningImage;

  @NonNull
  public final AppCompatImageView perfectGreatImage;

  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final LinearLayout greatLayout;

  @NonNull
  public final LinearLayout perfectLayout;

  @NonNull
  public final LinearLayout perfect3Layout;

  @NonNull
  public final LinearLayout perfect3ShadowLayout;

  @NonNull
  public final LinearLayout perfectShadowLayout;

  @NonNull
  public final PriviNixLyricView lyricView;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final RelativeLayout pointLayout;

  @NonNull
  public final PriviNixPointView songPointView;

  @NonNull
  public final AppCompatTextView addScoreText;

  @NonNull
  public final AppCompatTextView numberText1;

  @NonNull
  public final AppCompatTextView numberText2;

  @NonNull
  public final AppCompatTextView numberText3;

  @NonNull
  public final AppCompatTextView numberText4;

  @NonNull
  public final AppCompatTextView numberText5;

  @NonNull
  public final AppCompatTextView numberText6;

  /**
   * Only setTrebleLineView in the subclass writes this field; the getter below returns the last
   * value stored, or null before any call.
   */
  @Bindable
  protected KtvTrebleLineView trebleLineView;

  /**
   * The subclass passes views it found in the inflated hierarchy, and _localFieldCount is handed
   * straight to ViewDataBinding as the number of observable slots. Each view is stored without
   * checks in a final field, so the references stay fixed for the binding's lifetime.
   */
  protected KtvTrebleLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView lightningImage, AppCompatImageView perfectGreatImage,
      LinearLayout goodLayout, LinearLayout greatLayout, LinearLayout perfectLayout,
      LinearLayout perfect3Layout, LinearLayout perfect3ShadowLayout,
      LinearLayout perfectShadowLayout, PriviNixLyricView lyricView,
      RelativeLayout backgroundLayout, RelativeLayout pointLayout, PriviNixPointView songPointView,
      AppCompatTextView addScoreText, AppCompatTextView numberText1,
      AppCompatTextView numberText2, AppCompatTextView numberText3,
      AppCompatTextView numberText4, AppCompatTextView numberText5,
      AppCompatTextView numberText6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightningImage = lightningImage;
    this.perfectGreatImage = perfectGreatImage;
    this.goodLayout = goodLayout;
    this.greatLayout = greatLayout;
    this.perfectLayout = perfectLayout;
    this.perfect3Layout = perfect3Layout;
    this.perfect3ShadowLayout = perfect3ShadowLayout;
    this.perfectShadowLayout = perfectShadowLayout;
    this.lyricView = lyricView;
    this.backgroundLayout = backgroundLayout;
    this.pointLayout = pointLayout;
    this.songPointView = songPointView;
    this.addScoreText = addScoreText;
    this.numberText1 = numberText1;
    this.numberText2 = numberText2;
    this.numberText3 = numberText3;
    this.numberText4 = numberText4;
    this.numberText5 = numberText5;
    this.numberText6 = numberText6;
  }

  /**
   * Implemented by the concrete binding class; ViewDataBinding.setVariable implementations route
   * their variable id here.
   */
  public abstract void setTrebleLineView(@Nullable KtvTrebleLineView trebleLineView);

  @Nullable
  public KtvTrebleLineView getTrebleLineView() {
    return trebleLineView;
  }

  @Deprecated
  public static KtvTrebleLineBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated view_ktv_treble_line layout,
    // because bind builds the binding registered for that layout.
    return (KtvTrebleLineBinding)ViewDataBinding.bind(component, view, R.layout.view_ktv_treble_line);
  }

  @Deprecated
  @NonNull
  public static KtvTrebleLineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view; with
    // true, the inflated layout is also added to root.
    return (KtvTrebleLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ktv_treble_line, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KtvTrebleLineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated views detached, and the root gets no
    // parent layout params.
    return (KtvTrebleLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ktv_treble_line, null, false, component);
  }

  /**
   * Each public entry point forwards to its deprecated WithComponent twin with DataBindingUtil's
   * default component, so adapters registered through that default component apply.
   */
  public static KtvTrebleLineBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtvTrebleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtvTrebleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
