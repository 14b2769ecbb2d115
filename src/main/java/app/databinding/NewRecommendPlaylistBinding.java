/*
 * Abstract binding for the item_rv_new_recommend_playlist layout. It exposes the layout's image,
 * player-icon row, title row and marquee title as final fields. It keeps a playlist, a dialog
 * acting as view model and a VIP flag as bindable variables. The public bind and inflate methods
 * pass DataBindingUtil's default component to deprecated variants, which call ViewDataBinding's
 * helpers with this layout id and cast the result. The getters only return stored values; storing
 * them and scheduling a rebind belong to the abstract setters of a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.dialog.RecommendPlaylistDialog;

public abstract class NewRecommendPlaylistBinding
  extends ViewDataBinding
{
  @Bindable
  protected Playlist playlist;
  @Bindable
  protected RecommendPlaylistDialog viewModel;
  /**
   * Boxed Boolean, so it can be null as well as true or false; getVipFlag returns it unchanged and
   * callers must handle null before unboxing.
   */
  @Bindable
  protected Boolean vipFlag;
  @NonNull
  public final FocusImageView ivImage;
  @NonNull
  public final LinearLayout llPlayerIcon;
  @NonNull
  public final LinearLayout llTitle;
  @NonNull
  public final MarqueeTextView tvTitle;
  
  /**
   * The four views arrive in the order image, player-icon row, title row, title text, and each is
   * assigned once to a final field.
   */
  protected NewRecommendPlaylistBinding(Object bindingComponent, View root, int localFieldCount, FocusImageView ivImage, LinearLayout llPlayerIcon, LinearLayout llTitle, MarqueeTextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.ivImage = ivImage;
    this.llPlayerIcon = llPlayerIcon;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }
  
  @Deprecated
  public static NewRecommendPlaylistBinding bindDeprecated(@NonNull View view, @Nullable Object component)
  {
    // The view passed in must be inflated from this layout for the cast to succeed.
    return (NewRecommendPlaylistBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_new_recommend_playlist);
  }
  
  public static NewRecommendPlaylistBinding bind(@NonNull View view)
  {
    return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static NewRecommendPlaylistBinding inflateDeprecated(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // No parent is given and nothing is attached; the caller adds the returned root to a
    // container.
    return (NewRecommendPlaylistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_new_recommend_playlist, null, false, component);
  }
  
  @Deprecated
  @NonNull
  public static NewRecommendPlaylistBinding inflateDeprecatedRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // With attachToRoot true and a non-null root, the inflated view is added to root during
    // inflation.
    return (NewRecommendPlaylistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_new_recommend_playlist, root, attachToRoot, component);
  }
  
  @NonNull
  public static NewRecommendPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflateDeprecatedRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static NewRecommendPlaylistBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Convenience form equal to inflating with a null parent and no attaching.
    return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public Boolean getVipFlag()
  {
    return this.vipFlag;
  }
  
  @Nullable
  public Playlist getPlaylist()
  {
    return this.playlist;
  }
  
  @Nullable
  public RecommendPlaylistDialog getViewModel()
  {
    return this.viewModel;
  }
  
  /**
   * Setter is abstract; whether changing the flag redraws anything depends on the subclass.
   */
  public abstract void setVipFlag(@Nullable Boolean vipFlag);
  
  public abstract void setPlaylist(@Nullable Playlist playlist);
  
  public abstract void setViewModel(@Nullable RecommendPlaylistDialog viewModel);
}
