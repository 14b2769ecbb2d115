/*
 * Abstract binding for the long-audio grid item layout. It holds three views from that layout and
 * three bindable values (the audio model, the item's index and the owning grid view), which a
 * concrete subclass applies through the abstract setters. Callers get an instance from bind or one
 * of the inflate methods. Each of those resolves the layout resource item_rv_long_audio_grid and
 * casts the result to this type; data is then pushed in through the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;
import com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LongAudioGridBinding2 extends ViewDataBinding {
   @Bindable
   protected LongAudioModel longAudioModel;
   @Bindable
   protected Integer itemIndex;
   @Bindable
   protected BaseLongAudioGridView gridView;
   @NonNull
   public final AppCompatImageView imgDelete;
   @NonNull
   public final MarqueeTextView tvIntro;
   @NonNull
   public final MarqueeTextView tvOpusName;

   /**
    * Only subclasses construct this. The three views come from the layout's binding array and are
    * stored once, so the public view fields never change after construction.
    */
   protected LongAudioGridBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgDelete, MarqueeTextView tvIntro, MarqueeTextView tvOpusName) {
      super(bindingComponent, root, localFieldCount);
      this.imgDelete = imgDelete;
      this.tvIntro = tvIntro;
      this.tvOpusName = tvOpusName;
   }

   /**
    * Uses the default binding component registered with DataBindingUtil, which is null when none
    * was installed.
    */
   public static LongAudioGridBinding2 bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LongAudioGridBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
      return (LongAudioGridBinding2)ViewDataBinding.bind(component, view, R.layout.item_rv_long_audio_grid);
   }

   /**
    * Inflates with a null parent and without attaching, so the root's layout params are not
    * resolved against any parent; the three-argument overload supplies one.
    */
   @NonNull
   public static LongAudioGridBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LongAudioGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LongAudioGridBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (LongAudioGridBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_long_audio_grid, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static LongAudioGridBinding2 inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (LongAudioGridBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_long_audio_grid, null, false, component);
   }

   /**
    * The getters only read the protected fields and start no binding work.
    */
   @Nullable
   public BaseLongAudioGridView getGridView() {
      return this.gridView;
   }

   @Nullable
   public Integer getItemIndex() {
      return this.itemIndex;
   }

   @Nullable
   public LongAudioModel getLongAudioModel() {
      return this.longAudioModel;
   }

   public abstract void setGridView(@Nullable BaseLongAudioGridView gridView);

   public abstract void setItemIndex(@Nullable Integer itemIndex);

   public abstract void setLongAudioModel(@Nullable LongAudioModel longAudioModel);
}
