/*
 * Declares the abstract binding for the opus grid item: four view references, three bindable
 * variables and static factories. Each factory ends in ViewDataBinding's bind or inflateInternal
 * with the item_rv_opus_grid layout and casts the result. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses implement the three setters, while the getters
 * here return the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Opus;
import com.qs.kugou.tv.ui.list.weight.BaseOpusGridView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.Bindable;

/**
 * Binding for the item_rv_opus_grid layout.
 */
public abstract class OpusGridItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView ivGrade;

  @NonNull
  public final MarqueeTextView tvOpusName;

  @NonNull
  public final MarqueeTextView tvSingerName;

  @Bindable
  protected Opus mOpus;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseOpusGridView mOpusGridView;

  /**
   * Views are stored in the order given. _localFieldCount tells the base class how many observable
   * fields the subclass may register.
   */
  protected OpusGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, AppCompatImageView ivGrade, MarqueeTextView tvOpusName,
      MarqueeTextView tvSingerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.ivGrade = ivGrade;
    this.tvOpusName = tvOpusName;
    this.tvSingerName = tvSingerName;
  }

  @Deprecated
  public static OpusGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpusGridItemBinding)bind(component, view, R.layout.item_rv_opus_grid);
  }

  @Deprecated
  @NonNull
  public static OpusGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return (OpusGridItemBinding)inflateInternal(inflater, R.layout.item_rv_opus_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OpusGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout attributes are not resolved against
    // any container.
    return (OpusGridItemBinding)inflateInternal(inflater, R.layout.item_rv_opus_grid, null, false, component);
  }

  public static OpusGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpusGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpusGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setOpus(@Nullable Opus opus);

  @Nullable
  public Opus getOpus() {
    // Returns the field as it stands, which is null until something writes it.
    return mOpus;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOpusGridView(@Nullable BaseOpusGridView opusGridView);

  @Nullable
  public BaseOpusGridView getOpusGridView() {
    return mOpusGridView;
  }
}
