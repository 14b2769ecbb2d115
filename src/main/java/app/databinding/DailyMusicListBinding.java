/*
 * Exposes the left image, parent layout and music list view of the frag_kg_music_daily_list
 * layout, plus one bindable DailyRecommendPresenter. A concrete subclass implements setModel. All
 * static factories reach ViewDataBinding.bind or inflateInternal with that single layout id,
 * either with an explicit component or with DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.hotlist.DailyRecommendPresenter;

public abstract class DailyMusicListBinding extends ViewDataBinding {
  @NonNull
  public final LeftImageView leftImageView;

  /**
   * Typed as plain View, so callers get no layout-specific methods without a cast.
   */
  @NonNull
  public final View parentLayout;

  @NonNull
  public final BaseMusicListView musicListView;

  /**
   * Set only through the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected DailyRecommendPresenter model;

  /**
   * The view arguments are looked up by the subclass; _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected DailyMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeftImageView leftImageView, View parentLayout, BaseMusicListView musicListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImageView = leftImageView;
    this.parentLayout = parentLayout;
    this.musicListView = musicListView;
  }

  public abstract void setModel(@Nullable DailyRecommendPresenter model);

  @Nullable
  public DailyRecommendPresenter getModel() {
    return model;
  }

  @Deprecated
  public static DailyMusicListBinding bindComponent(@NonNull View view, @Nullable Object obj) {
    // Casts to this type; obj is the component passed on to binding adapters, and bind supplies
    // the default one.
    return (DailyMusicListBinding)ViewDataBinding.bind(obj, view, R.layout.frag_kg_music_daily_list);
  }

  public static DailyMusicListBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyMusicListBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // added to root.
    return (DailyMusicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_music_daily_list, root, attachToRoot, obj);
  }

  @NonNull
  public static DailyMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyMusicListBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object obj) {
    // No parent and no attach, so the returned binding's root must be added to the hierarchy by
    // the caller.
    return (DailyMusicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_music_daily_list, null, false, obj);
  }

  @NonNull
  public static DailyMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
