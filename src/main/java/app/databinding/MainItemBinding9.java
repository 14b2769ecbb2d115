/*
 * Binds one item of the main tab list. tvBackTop shows the sub model's title, bannerMain shows its
 * subtitle, and a click on tvBackTop goes to a MainTabPresenter2 together with both models. The
 * presenter is the only observed variable, so it is marked dirty both by its setter and through
 * onFieldChange. executeBindings reads ChannelUtils.isVariantO() and FeatureGate.isEnabled() only
 * on a full refresh, to pick the text size and whether bannerMain is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusTextView;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import app.ui.main.MainTabPresenter2;
import app.util3.ChannelUtils;

/**
 * Bits are 0x1 backTopModel, 0x2 subModel, 0x4 parentModel and 0x8 full refresh. Bits 0x10 to 0x80 only
 * record the variant and gate branches.
 */
public class MainItemBinding9 extends MainBackTopBinding implements ItemClickListener.ItemClickHandler {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llItem, 3);
    sViewsWithIds.put(R.id.vSpace, 4);
  }

  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public MainItemBinding9(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Asks for 5 slots. Indexes 0 to 2 come from tagged views, and 3 and 4 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MainItemBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 gives one observable slot, which setBackTopModel fills through
    // updateRegistration.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (FocusTextView) bindings[1]
        , (View) bindings[4]
        );
    this.bannerMain.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvBackTop.setTag(null);
    setRootTag(root);
    this.mCallback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      setSubModel((MainItemSubModel) variable);
    }
    else if (47 == variableId) {
      setParentModel((MainItemParentModel) variable);
    }
    else if (67 == variableId) {
      setBackTopModel((MainTabPresenter2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubModel(@androidx.annotation.Nullable MainItemSubModel SubModel) {
    this.subModel = SubModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setParentModel(@androidx.annotation.Nullable MainItemParentModel ParentModel) {
    this.parentModel = ParentModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setBackTopModel(@androidx.annotation.Nullable MainTabPresenter2 backTopModel) {
    // Moves the observation in slot 0 to the new presenter and drops the old one, so changes from
    // a replaced presenter no longer reach onFieldChange.
    updateRegistration(0, backTopModel);
    this.backTopModel = backTopModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the only registered slot. Any other id returns false and causes no rebind.
      case 0 :
        return onChangeViewModel((MainTabPresenter2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MainTabPresenter2 backTopModel, int fieldId) {
      // Field id 0 is the all-properties id. Only that case marks the backTopModel dirty.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    float tvBackTopTextSize = 0.0f;
    boolean isVariantO = false;
    java.lang.String itemSubTitle = null;
    boolean featureEnabled = false;
    com.qs.kugou.tv.ui.main.model.MainItemSubModel subModel = this.subModel;

    // 0xa is subModel or full refresh. A null subModel leaves title and subTitle null.
    if ((dirtyFlags & 0xaL) != 0) {
      if (subModel != null) {
        // read subModel.title
        itemTitle = subModel.getTitle();
        // read subModel.subTitle
        itemSubTitle = subModel.getSubTitle();
      }
    }
    // Both flags are read only here, so a later change in either shows only after invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
        // read ChannelUtils.isVariantO()
        isVariantO = ChannelUtils.isVariantO();
        // read FeatureGate.isEnabled()
        featureEnabled = FeatureGate.isEnabled();
      if((dirtyFlags & 0x8L) != 0) {
        if(featureEnabled) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x8L) != 0) {
        if(isVariantO) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
    }

    // Example: with isVariantO() true, tvBackTop gets the sp_18 dimension in pixels, otherwise
    // sp_24. bannerMain is GONE while the gate is on and VISIBLE while it is off.
    if ((dirtyFlags & 0x8L) != 0) {
      // read ChannelUtils.isVariantO() ? @dimen/sp_18 : @dimen/sp_24
      tvBackTopTextSize = (isVariantO) ? (this.tvBackTop.getResources().getDimension(R.dimen.sp_18)) : (this.tvBackTop.getResources().getDimension(R.dimen.sp_24));
      // read FeatureGate.isEnabled() ? View.GONE : View.VISIBLE
      this.bannerMain.setVisibility(FeatureGate.isEnabled() ? View.GONE : View.VISIBLE);
      this.tvBackTop.setOnClickListener(mCallback);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvBackTop, tvBackTopTextSize);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Runs on setSubModel (0x2) or a full refresh, not on parentModel or presenter changes,
      // since neither feeds a text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerMain, itemSubTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackTop, itemTitle);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    // Both models are passed even when null. The click is dropped only when backTopModel is null.
    com.qs.kugou.tv.ui.main.model.MainItemParentModel parentModel = this.parentModel;
    com.qs.kugou.tv.ui.main.model.MainItemSubModel subModel = this.subModel;
    MainTabPresenter2 backTopModel = this.backTopModel;
    // backTopModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (backTopModel) != (null);
    if (viewModelJavaLangObjectNull) {
      backTopModel.onItemClick(parentModel, subModel);
    }
  }
}
