/*
 * Binds a music-list screen layout to its views, a song adapter and a list-view handler.
 * Construction maps the tagged views, creates five click listeners and calls invalidateAll, which
 * queues one full binding pass. On that pass, executeBindings reads two ChannelUtils flags once
 * and derives sizes, margins and text sizes from them, wires the listeners and hands the adapter
 * to the vertical grid. Setting the adapter queues only an adapter rebind. Setting the list view
 * queues no view work, because onItemClick reads that field at click time. Every bookkeeping step
 * runs through the dirtyFlags bit mask, changed under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

/**
 * Implements ItemClickHandler so that each click listener built in the constructor calls back into
 * onItemClick with its own numeric id.
 */
public class MusicListBinding5 extends TouchMusicListBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag are placed by this map at fixed slots 13, 14
        // and 15 of the bindings array, which the private constructor then casts by those same
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vVoiceView, 13);
        sViewsWithIds.put(R.id.ivLogo, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
    }
    /**
     * These three views are held only here, not in the base class, and exist so that
     * executeBindings can resize the container and set the two labels' text size.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout containerLayout;
    @androidx.annotation.NonNull
    private final TextView leftLabel;
    @androidx.annotation.NonNull
    private final TextView rightLabel;
    /**
     * Each listener is created once in the constructor and attached in executeBindings; the number
     * it carries selects a case in onItemClick.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener fourthClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener fifthClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Bit 0b1 marks a new adapter, 0b10 a new list view and 0b100 a full rebind. The value -1 sets
     * every bit until the constructor's invalidateAll overwrites it with 0b100.
     */
    private long dirtyFlags = -1L;
    public MusicListBinding5 (@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 16 sizes the bindings array for slots 0 through 15; the constructor reads
        // every one of them, so a layout change that adds a tagged view needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MusicListBinding5 (androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on slot numbers matching the base constructor's parameter order; a
        // mismatch fails here with a ClassCastException rather than at bind time.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[14]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[8]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[10]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[4]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.leanback.widget.VerticalGridView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[3]
            , (com.qs.kugou.tv.widget.VoiceView) bindings[13]
            );
        // Clears the tag that mapBindings used to locate each view, so that tag is no longer
        // attached once the views are held in fields.
        this.collectListButton.setTag(null);
        this.collectProgramButton.setTag(null);
        this.playerAllButton.setTag(null);
        this.removeAllButton.setTag(null);
        this.rootLayout.setTag(null);
        this.selectLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.leftLabel = (TextView) bindings[5];
        this.leftLabel.setTag(null);
        this.rightLabel = (TextView) bindings[7];
        this.rightLabel.setTag(null);
        this.musicListRecyclerView.setTag(null);
        this.collectListText.setTag(null);
        this.collectProgramText.setTag(null);
        this.vipText.setTag(null);
        // Marks the root view as owned by this binding, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        thirdClickListener = new ItemClickListener(this, 3);
        fourthClickListener = new ItemClickListener(this, 4);
        fifthClickListener = new ItemClickListener(this, 5);
        firstClickListener = new ItemClickListener(this, 1);
        secondClickListener = new ItemClickListener(this, 2);
        // Runs last so every field and listener above already exists when the queued binding pass
        // reads them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit counts as pending, including bits that executeBindings would not act
        // on, such as 0b10 from setMusicListView.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0b1 is dropped, but nothing is lost: the
                // adapter check tests 0b101, so 0b100 alone still rebinds the adapter.
                dirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the field cleared under one lock. A setter that runs during
        // this pass then adds its bit to a fresh mask and gets its own later pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        float selectLayoutAndroidViewViewSelectLayoutGetResourcesGetDimensionRDimenDp200SelectLayoutAndroidViewViewSelectLayoutGetResourcesGetDimensionRDimenDp140 = 0;
        // musicAdapter
        app.list.adapter.SongListAdapter musicAdapter = this.viewModel;
        boolean channelUtilsIsCustomPlayer = false;
        float removeAllButtonAndroidViewViewRemoveAllButtonGetResourcesGetDimensionRDimenDp30RemoveAllButtonAndroidViewViewRemoveAllButtonGetResourcesGetDimensionRDimenDp40 = 0;
        float collectListTextAndroidViewViewCollectListTextGetResourcesGetDimensionRDimenSp14CollectListTextAndroidViewViewCollectListTextGetResourcesGetDimensionRDimenSp20 = 0;
        float collectProgramTextAndroidViewViewCollectProgramTextGetResourcesGetDimensionRDimenSp14CollectProgramTextAndroidViewViewCollectProgramTextGetResourcesGetDimensionRDimenSp20 = 0;
        float leftLabelAndroidViewViewLeftLabelGetResourcesGetDimensionRDimenSp14LeftLabelAndroidViewViewLeftLabelGetResourcesGetDimensionRDimenSp20 = 0;
        float collectProgramButtonAndroidViewViewCollectProgramButtonGetResourcesGetDimensionRDimenDp30CollectProgramButtonAndroidViewViewCollectProgramButtonGetResourcesGetDimensionRDimenDp40 = 0;
        float playerAllButtonAndroidViewViewPlayerAllButtonGetResourcesGetDimensionRDimenDp30PlayerAllButtonAndroidViewViewPlayerAllButtonGetResourcesGetDimensionRDimenDp40 = 0;
        float vipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenDp30VipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenDp40 = 0;
        float rightLabelAndroidViewViewRightLabelGetResourcesGetDimensionRDimenSp14RightLabelAndroidViewViewRightLabelGetResourcesGetDimensionRDimenSp20 = 0;
        float containerLayoutAndroidViewViewContainerLayoutGetResourcesGetDimensionRDimenDp50ContainerLayoutAndroidViewViewContainerLayoutGetResourcesGetDimensionRDimenDp60 = 0;
        float collectListButtonAndroidViewViewCollectListButtonGetResourcesGetDimensionRDimenDp30CollectListButtonAndroidViewViewCollectListButtonGetResourcesGetDimensionRDimenDp40 = 0;
        float vipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenSp14VipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenSp20 = 0;

        // All channel-dependent values are computed only on a full rebind. The locals declared
        // above stay 0 otherwise, and the apply block below uses the same condition, so those
        // zeros are never written to views.
        if ((dirtyFlags & 0b100L) != 0) {
            // read ChannelUtils.isCustomPlayer()
            channelUtilsIsCustomPlayer = ChannelUtils.isCustomPlayer();
            // read ChannelUtils.isVariantO()
            boolean channelUtilsIsVariantO = ChannelUtils.isVariantO();
            if((dirtyFlags & 0b100L) != 0) {
                if(channelUtilsIsCustomPlayer) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0b100L) != 0) {
                if(channelUtilsIsVariantO) {
                        dirtyFlags |= 0x555550L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2aaaa8L;
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read ChannelUtils.isCustomPlayer() ? @dimen/dp_200 : @dimen/dp_140
            selectLayoutAndroidViewViewSelectLayoutGetResourcesGetDimensionRDimenDp200SelectLayoutAndroidViewViewSelectLayoutGetResourcesGetDimensionRDimenDp140 = ((channelUtilsIsCustomPlayer) ? (selectLayout.getResources().getDimension(R.dimen.dp_200)) : (selectLayout.getResources().getDimension(R.dimen.dp_140)));


                // read removeAllButton.getResources()
                android.content.res.Resources removeAllButtonAndroidViewViewRemoveAllButtonGetResources = this.removeAllButton.getResources();
            // read ChannelUtils.isVariantO() ? @dimen/dp_30 : @dimen/dp_40
            removeAllButtonAndroidViewViewRemoveAllButtonGetResourcesGetDimensionRDimenDp30RemoveAllButtonAndroidViewViewRemoveAllButtonGetResourcesGetDimensionRDimenDp40 = channelUtilsIsVariantO
                            ? removeAllButtonAndroidViewViewRemoveAllButtonGetResources.getDimension(R.dimen.dp_30)
                            : removeAllButtonAndroidViewViewRemoveAllButtonGetResources.getDimension(R.dimen.dp_40);
            // Plain alias of the isVariantO flag read above, so this text size follows the same
            // single read as every other size in the block.
            boolean channelUtilsIsVariantOCollectList = channelUtilsIsVariantO;
            // read collectListText.getResources()
            android.content.res.Resources collectListTextAndroidViewViewCollectListTextGetResources = this.collectListText.getResources();
            // read ChannelUtils.isVariantO() ? @dimen/sp_14 : @dimen/sp_20
            collectListTextAndroidViewViewCollectListTextGetResourcesGetDimensionRDimenSp14CollectListTextAndroidViewViewCollectListTextGetResourcesGetDimensionRDimenSp20 =
            (channelUtilsIsVariantOCollectList)
                    ? collectListTextAndroidViewViewCollectListTextGetResources.getDimension(R.dimen.sp_14)
                    : collectListTextAndroidViewViewCollectListTextGetResources.getDimension(R.dimen.sp_20);
            // Another alias of the same flag; collectProgramText therefore always gets the same
            // sp_14 or sp_20 choice as collectListText.
            boolean channelUtilsIsVariantOCollectProgram = channelUtilsIsVariantO;
            // read collectProgramText.getResources()
            android.content.res.Resources collectProgramTextAndroidViewViewCollectProgramTextGetResources = this.collectProgramText.getResources();
            // read ChannelUtils.isVariantO() ? @dimen/sp_14 : @dimen/sp_20
            collectProgramTextAndroidViewViewCollectProgramTextGetResourcesGetDimensionRDimenSp14CollectProgramTextAndroidViewViewCollectProgramTextGetResourcesGetDimensionRDimenSp20 =
            (channelUtilsIsVariantOCollectProgram)
                    ? collectProgramTextAndroidViewViewCollectProgramTextGetResources.getDimension(R.dimen.sp_14)
                    : collectProgramTextAndroidViewViewCollectProgramTextGetResources.getDimension(R.dimen.sp_20);
            // Alias again. leftLabel and rightLabel pick sp_14 or sp_20 from one flag value, so
            // the two labels always match in size.
            boolean channelUtilsIsVariantOLeftLabel = channelUtilsIsVariantO;
            // read leftLabel.getResources()
            android.content.res.Resources leftLabelAndroidViewViewLeftLabelGetResources = this.leftLabel.getResources();
            // read ChannelUtils.isVariantO() ? @dimen/sp_14 : @dimen/sp_20
            leftLabelAndroidViewViewLeftLabelGetResourcesGetDimensionRDimenSp14LeftLabelAndroidViewViewLeftLabelGetResourcesGetDimensionRDimenSp20 =
            (channelUtilsIsVariantOLeftLabel)
                    ? leftLabelAndroidViewViewLeftLabelGetResources.getDimension(R.dimen.sp_14)
                    : leftLabelAndroidViewViewLeftLabelGetResources.getDimension(R.dimen.sp_20);


                // read collectProgramButton.getResources()
                android.content.res.Resources collectProgramButtonAndroidViewViewCollectProgramButtonGetResources = this.collectProgramButton.getResources();
            // read ChannelUtils.isVariantO() ? @dimen/dp_30 : @dimen/dp_40
            collectProgramButtonAndroidViewViewCollectProgramButtonGetResourcesGetDimensionRDimenDp30CollectProgramButtonAndroidViewViewCollectProgramButtonGetResourcesGetDimensionRDimenDp40 = channelUtilsIsVariantO
                            ? collectProgramButtonAndroidViewViewCollectProgramButtonGetResources.getDimension(R.dimen.dp_30)
                            : collectProgramButtonAndroidViewViewCollectProgramButtonGetResources.getDimension(R.dimen.dp_40);


                // read playerAllButton.getResources()
                android.content.res.Resources playerAllButtonAndroidViewViewPlayerAllButtonGetResources = this.playerAllButton.getResources();
            // read ChannelUtils.isVariantO() ? @dimen/dp_30 : @dimen/dp_40
            playerAllButtonAndroidViewViewPlayerAllButtonGetResourcesGetDimensionRDimenDp30PlayerAllButtonAndroidViewViewPlayerAllButtonGetResourcesGetDimensionRDimenDp40 = channelUtilsIsVariantO
                            ? playerAllButtonAndroidViewViewPlayerAllButtonGetResources.getDimension(R.dimen.dp_30)
                            : playerAllButtonAndroidViewViewPlayerAllButtonGetResources.getDimension(R.dimen.dp_40);


                // read vipText.getResources()
                android.content.res.Resources vipTextAndroidViewViewVipTextGetResources = this.vipText.getResources();
            // read ChannelUtils.isVariantO() ? @dimen/dp_30 : @dimen/dp_40
            vipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenDp30VipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenDp40 = channelUtilsIsVariantO
                            ? vipTextAndroidViewViewVipTextGetResources.getDimension(R.dimen.dp_30)
                            : vipTextAndroidViewViewVipTextGetResources.getDimension(R.dimen.dp_40);
            // read ChannelUtils.isVariantO() ? @dimen/sp_14 : @dimen/sp_20
            rightLabelAndroidViewViewRightLabelGetResourcesGetDimensionRDimenSp14RightLabelAndroidViewViewRightLabelGetResourcesGetDimensionRDimenSp20 = (channelUtilsIsVariantO)
                    ? rightLabel.getResources().getDimension(R.dimen.sp_14)
                    : rightLabel.getResources().getDimension(R.dimen.sp_20);
            // read ChannelUtils.isVariantO() ? @dimen/dp_50 : @dimen/dp_60


                    containerLayoutAndroidViewViewContainerLayoutGetResourcesGetDimensionRDimenDp50ContainerLayoutAndroidViewViewContainerLayoutGetResourcesGetDimensionRDimenDp60 = (channelUtilsIsVariantO)
                            ? containerLayout.getResources().getDimension(R.dimen.dp_50)
                            : containerLayout.getResources().getDimension(R.dimen.dp_60);


                // read ChannelUtils.isVariantO() ? @dimen/dp_30 : @dimen/dp_40


                    if(channelUtilsIsVariantO) {
                        // With isVariantO true, collectListButton uses dp_30 like the other three
                        // buttons and vipText; with it false, all five use dp_40.
                        collectListButtonAndroidViewViewCollectListButtonGetResourcesGetDimensionRDimenDp30CollectListButtonAndroidViewViewCollectListButtonGetResourcesGetDimensionRDimenDp40 = this.collectListButton.getResources().getDimension(R.dimen.dp_30);
                    } else {
                        collectListButtonAndroidViewViewCollectListButtonGetResourcesGetDimensionRDimenDp30CollectListButtonAndroidViewViewCollectListButtonGetResourcesGetDimensionRDimenDp40 = this.collectListButton.getResources().getDimension(R.dimen.dp_40);
                    }


                // read ChannelUtils.isVariantO() ? @dimen/sp_14 : @dimen/sp_20


                    if(channelUtilsIsVariantO) {
                        // vipText gets two values from the same flag: a text size chosen here, and
                        // a view size chosen earlier from dp_30 or dp_40.
                        vipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenSp14VipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenSp20 = this.vipText.getResources().getDimension(R.dimen.sp_14);
                    } else {
                        vipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenSp14VipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenSp20 = this.vipText.getResources().getDimension(R.dimen.sp_20);
                    }
        }
        // Listeners are attached only on a full rebind. They never need reattaching when a
        // variable changes, because they call back into onItemClick, which reads the current field
        // values.
        if ((dirtyFlags & 0b100L) != 0) {
            // Each button receives the listener whose id selects its action in onItemClick, and
            // then the size derived above for that button.
            this.collectListButton.setOnClickListener(fourthClickListener);
            BindingAdapters.setViewSize(this.collectListButton, collectListButtonAndroidViewViewCollectListButtonGetResourcesGetDimensionRDimenDp30CollectListButtonAndroidViewViewCollectListButtonGetResourcesGetDimensionRDimenDp40, 0);
            this.collectProgramButton.setOnClickListener(fifthClickListener);
            BindingAdapters.setViewSize(this.collectProgramButton, collectProgramButtonAndroidViewViewCollectProgramButtonGetResourcesGetDimensionRDimenDp30CollectProgramButtonAndroidViewViewCollectProgramButtonGetResourcesGetDimensionRDimenDp40, 0);
            this.playerAllButton.setOnClickListener(secondClickListener);
            BindingAdapters.setViewSize(this.playerAllButton, playerAllButtonAndroidViewViewPlayerAllButtonGetResourcesGetDimensionRDimenDp30PlayerAllButtonAndroidViewViewPlayerAllButtonGetResourcesGetDimensionRDimenDp40, 0);
            this.removeAllButton.setOnClickListener(thirdClickListener);
            BindingAdapters.setViewSize(this.removeAllButton, removeAllButtonAndroidViewViewRemoveAllButtonGetResourcesGetDimensionRDimenDp30RemoveAllButtonAndroidViewViewRemoveAllButtonGetResourcesGetDimensionRDimenDp40, 0);
            // This is the only value in the pass that depends on isCustomPlayer; every other size
            // here depends on isVariantO.
            BindingAdapters.setMargins(this.selectLayout, selectLayoutAndroidViewViewSelectLayoutGetResourcesGetDimensionRDimenDp200SelectLayoutAndroidViewViewSelectLayoutGetResourcesGetDimensionRDimenDp140, 0);
            BindingAdapters.setViewSize(this.containerLayout, containerLayoutAndroidViewViewContainerLayoutGetResourcesGetDimensionRDimenDp50ContainerLayoutAndroidViewViewContainerLayoutGetResourcesGetDimensionRDimenDp60, 0);
            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies its
            // value in pixels, so the sp resource is scaled exactly once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.leftLabel, leftLabelAndroidViewViewLeftLabelGetResourcesGetDimensionRDimenSp14LeftLabelAndroidViewViewLeftLabelGetResourcesGetDimensionRDimenSp20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.rightLabel, rightLabelAndroidViewViewRightLabelGetResourcesGetDimensionRDimenSp14RightLabelAndroidViewViewRightLabelGetResourcesGetDimensionRDimenSp20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.collectListText, collectListTextAndroidViewViewCollectListTextGetResourcesGetDimensionRDimenSp14CollectListTextAndroidViewViewCollectListTextGetResourcesGetDimensionRDimenSp20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.collectProgramText, collectProgramTextAndroidViewViewCollectProgramTextGetResourcesGetDimensionRDimenSp14CollectProgramTextAndroidViewViewCollectProgramTextGetResourcesGetDimensionRDimenSp20);
            this.vipText.setOnClickListener(firstClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.vipText, vipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenSp14VipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenSp20);
            BindingAdapters.setViewSize(this.vipText, vipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenDp30VipTextAndroidViewViewVipTextGetResourcesGetDimensionRDimenDp40, 0);
        }
        // The mask 0b101 matches either a new adapter (0b1) or a full rebind (0b100). Example:
        // setMusicListView sets 0b10, and 0b10 & 0b101 is 0, so the grid keeps its adapter.
        if ((dirtyFlags & 0b101L) != 0) {
            BindingAdapters.setVerticalAdapter(this.musicListRecyclerView, musicAdapter);
        }
    }

    @Override
    public final void onItemClick(int id, android.view.View view) {
        // An id with no matching case does nothing. Every case reads musicListView into a local
        // first, and a null view turns the click into a no-op.
        switch(id) {
            case 1: {
                // musicListView
                com.qs.kugou.tv.ui.list.weight.BaseMusicListView musicListView = this.musicListView;
                boolean musicListViewJavaLangObjectNull = false;
                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.openVipPage();
                }
                break;
            }
            case 3: {
                // musicListView
                com.qs.kugou.tv.ui.list.weight.BaseMusicListView musicListView = this.musicListView;
                boolean musicListViewJavaLangObjectNull = false;
                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.focusFirstItem();
                }
                break;
            }
            case 5: {
                // musicListView
                com.qs.kugou.tv.ui.list.weight.BaseMusicListView musicListView = this.musicListView;
                boolean musicListViewJavaLangObjectNull = false;
                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.clearFocusState();
                }
                break;
            }
            case 4: {
                // musicListView
                com.qs.kugou.tv.ui.list.weight.BaseMusicListView musicListView = this.musicListView;
                boolean musicListViewJavaLangObjectNull = false;
                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.clearSongList();
                }
                break;
            }
            case 2: {
                // musicListView
                com.qs.kugou.tv.ui.list.weight.BaseMusicListView musicListView = this.musicListView;
                boolean musicListViewJavaLangObjectNull = false;
                musicListViewJavaLangObjectNull = (musicListView) != (null);
                if (musicListViewJavaLangObjectNull) {
                    musicListView.refreshSongs();
                }
                break;
            }
        }
    }
    /**
     * viewModel
     */
    @Override
    public void setViewModel (@androidx.annotation.Nullable app.list.adapter.SongListAdapter MusicAdapter) {
        // The field is assigned before the bit is set and the rebind is requested, so the queued
        // pass always reads the new adapter.
        this.viewModel = MusicAdapter;
        synchronized(this) {
            this.dirtyFlags |= 0b1L;
        }
        // The id 3 is the same one setVariable routes to this method; it notifies listeners of the
        // base class's bindable viewModel property.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * musicListView
     */
    @Override
    public void setMusicListView (@androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.BaseMusicListView MusicListView) {
        // Only bit 0b10 is set. executeBindings never tests this bit, so the new view takes effect
        // at the next click without any view update.
        this.musicListView = MusicListView;
        synchronized(this) {
            this.dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * viewModel
     * musicListView
     */
    @Override
    public boolean setVariable (int variableId, @androidx.annotation.Nullable Object variable)  {
        // Lets generic callers set either variable by numeric id; 3 is routed to setViewModel and
        // 11 to setMusicListView.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((app.list.adapter.SongListAdapter) variable);
        }
        else if (11 == variableId) {
            setMusicListView((com.qs.kugou.tv.ui.list.weight.BaseMusicListView) variable);
        }
        else {
            // Any other id is reported as unhandled, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }
}
