/*
 * Binds the MV player screen: nine views, from a RelativeLayout root to a GLSurfaceView and a
 * gesture view, are mapped into the parent's fields. On a full rebind it sizes the playing icon,
 * info row and control bar and sets the login and song-name text sizes, each picked from two
 * dimension resources by ChannelUtils.isVariantO(). It shows the back button only when
 * FeatureGate.isKtvEnabled() and wires the login view's click to the model's openLoginPage.
 * setModel registers the MvPlayerViewModel in observable slot 0, so its change callbacks mark the
 * binding dirty through onFieldChange.
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.player.widget.NewMvPlayerControlView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import app.util3.ChannelUtils;
import qs.mvplayer.MvPlayerViewModel;

public class MvPlayerBinding2 extends FragmentPlayerMvBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The surface and gesture views carry ids but no expressions, so they are found at slots 7
        // and 8 and passed on untouched.
        sViewsWithIds.put(R.id.mvGLSurfaceView, 7);
        sViewsWithIds.put(R.id.playerGestureView, 8);
    }

    @androidx.annotation.Nullable
    private final View.OnClickListener mvClickListener;

    private long dirtyFlags;

    public MvPlayerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MvPlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[5], (TitleTextView) bindings[3], (LinearLayout) bindings[4], (GLSurfaceView) bindings[7], (NewMvPlayerControlView) bindings[2], (PlayerGestureView) bindings[8], (FocusTextView) bindings[1], (MarqueeTextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.flRoot.setTag(null);
        this.imgPlaying.setTag(null);
        this.ivBack.setTag(null);
        this.llMvInfo.setTag(null);
        this.playerControl.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // listeners
        this.mvClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 45 stores the Mv and id 11 the model; other ids return false.
        if (45 == variableId) {
            setMv((Mv) variable);
        }
        else if (11 == variableId) {
            setModel((MvPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit that leads to view work in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onChangeModel((MvPlayerViewModel) object, fieldId);
        }
        }
        return false;
    }
    /**
     * Called for slot 0, which setModel registers; field id 0 sets bit 0x1 and returns true, and
     * other ids are ignored.
     */
    private boolean onChangeModel(MvPlayerViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        MvPlayerViewModel model = this.model;



        // With a null model the login click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.openLoginPage();
        }
    }

    @Override
    public void setModel(@androidx.annotation.Nullable MvPlayerViewModel Model) {
        // updateRegistration moves the slot-0 observer from the previous model to this one, or
        // drops it when null, before the field is replaced.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setMv(@androidx.annotation.Nullable Mv Mv) {
        this.mv = Mv;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and zeroed under the lock so a callback that sets 0x1 during this pass counts
            // toward the next one.
            this.dirtyFlags = 0;
        }
        float imgPlayingAndroidDimenDp_23imgPlayingAndroidDimenDp_18 = 0;
        float tvLoginComQsKugouTvR6XDimenSp_16tvLoginComQsKugouTvR6XDimenSp_10 = 0;
        float llMvInfoAndroidDimenDp_36llMvInfoAndroidDimenDp_56 = 0;
        float tvSongNameComQsKugouTvR6XDimenSp_22tvSongNameComQsKugouTvR6XDimenSp_16 = 0;
        float playerControlAndroidDimenDp_130playerControlAndroidDimenDp_110 = 0;
        boolean safeUnboxModelGetIsFavor = false;
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {



            // The result picks every dimension below. Bits 0x8 and 0x10 record the KTV check, and
            // 0x20 to 0x4000 record, one pair per view, which resource was chosen, on the local
            // copy only.
            safeUnboxModelGetIsFavor = ChannelUtils.isVariantO();

            if((dirtyFlags & 0x4L) != 0) {
                if(FeatureGate.isKtvEnabled()) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            if(safeUnboxModelGetIsFavor) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }

            // Example: isVariantO() true gives dp_18 for the icon, sp_10 for login text, dp_36 for
            // the info row, sp_16 for the song name and dp_110 for the control bar; false gives
            // dp_23, sp_16, dp_56, sp_22 and dp_130. getDimension returns pixels already scaled
            // for the screen.
            imgPlayingAndroidDimenDp_23imgPlayingAndroidDimenDp_18 = this.imgPlaying.getResources().getDimension(safeUnboxModelGetIsFavor ? R.dimen.dp_18 : R.dimen.dp_23);
            tvLoginComQsKugouTvR6XDimenSp_16tvLoginComQsKugouTvR6XDimenSp_10 = this.tvLogin.getResources().getDimension(safeUnboxModelGetIsFavor ? R.dimen.sp_10 : R.dimen.sp_16);
            llMvInfoAndroidDimenDp_36llMvInfoAndroidDimenDp_56 = this.llMvInfo.getResources().getDimension(safeUnboxModelGetIsFavor ? R.dimen.dp_36 : R.dimen.dp_56);
            tvSongNameComQsKugouTvR6XDimenSp_22tvSongNameComQsKugouTvR6XDimenSp_16 = this.tvSongName.getResources().getDimension(safeUnboxModelGetIsFavor ? R.dimen.sp_16 : R.dimen.sp_22);
            playerControlAndroidDimenDp_130playerControlAndroidDimenDp_110 = this.playerControl.getResources().getDimension(safeUnboxModelGetIsFavor ? R.dimen.dp_110 : R.dimen.dp_130);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Every write is gated on 0x4, so a pass started only by a model change (0x1) clears
            // the flags and leaves the views as they were. The icon gets the same value for both
            // sizes.
            BindingAdapters.setViewSize(this.imgPlaying, imgPlayingAndroidDimenDp_23imgPlayingAndroidDimenDp_18, imgPlayingAndroidDimenDp_23imgPlayingAndroidDimenDp_18);
            // GONE removes the back button from layout as well as from view.
            this.ivBack.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            BindingAdapters.setViewSize(this.llMvInfo, llMvInfoAndroidDimenDp_36llMvInfoAndroidDimenDp_56, 0.0f);
            BindingAdapters.setViewSize(this.playerControl, playerControlAndroidDimenDp_130playerControlAndroidDimenDp_110, 0.0f);
            this.tvLogin.setOnClickListener(mvClickListener);
            // TextViewBindingAdapter.setTextSize applies the size in pixels, matching the pixel
            // value getDimension returned.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvLogin, tvLoginComQsKugouTvR6XDimenSp_16tvLoginComQsKugouTvR6XDimenSp_10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSongName, tvSongNameComQsKugouTvR6XDimenSp_22tvSongNameComQsKugouTvR6XDimenSp_16);
        }
    }
}
