/*
 * Builds the rows of a main tab page from MainItemParentModel entries, each of which names its
 * component with a key. getDataItemType turns that key into a view type, createItemViewHolder
 * inflates the layout for the type, and onBindDataItem casts the binding to the matching class and
 * fills it, sizing and spacing the row through applyLayoutParams. Grid rows get a nested
 * MainItemAdapter2 or MainSubItemBinder for their children. Focus views wired in bindItem send
 * D-pad up from the first row to the presenter's current page view, and D-pad down to the next
 * focusable view in the attached RecyclerView.
 */
package app.main;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.util3.ChannelUtils;
import app.databinding.ItemMainGatherBinding;
import app.databinding.ItemMainNullBinding;
import app.databinding.ItemRvMainMeBinding;
import app.databinding.MainBackTopBinding;
import app.databinding.MainBanner1Binding;
import app.databinding.MainBanner3Binding;
import app.databinding.MainBannerBinding;
import app.databinding.MainGridViewBinding;
import app.databinding.MainItemTitleBinding;
import app.databinding.MainLiveItemBinding3;
import app.databinding.MainVideoItemBinding;
import app.databinding.VerticalGridItemBinding;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import app.ui.main.MainTabPresenter2;
import app.util2.AppUtils;
import app.util2.DensityUtils;
import app.util2.FeatureGate;
import app.util2.NumberUtil;
import app.util2.SettingsStore;
import app.util2.StyleParser;
import app.util2.ViewFocusUtils;

public class MainItemAdapter extends BaseRecyclerAdapter<MainItemParentModel> {
    /**
     * Set in onAttachedToRecyclerView; handleKeyEvent searches it for the view below a focused
     * row.
     */
    private RecyclerView recyclerView;
    /**
     * Taken once from the presenter at construction; the first row sends upward focus here.
     */
    private View firstFocusView;
    private final MainTabPresenter2 mainViewModel;
    private final StyleParser styleParser;
    /**
     * Screen pixels divided by screen pixels less a side inset, used to pull banner side margins
     * inward.
     */
    private double scaleRatio;

    public MainItemAdapter(Context context, List<MainItemParentModel> data, int layoutId, MainTabPresenter2 mainViewModel) {
        super(context, data, layoutId);
        this.mainViewModel = mainViewModel;
        styleParser = new StyleParser();

        firstFocusView = mainViewModel.getCurrentPageView();
        // Example: a primary screen size of 1920 and an inset that converts to 165 px give 1920 /
        // 1755, about 1.094. The inset is 185 dp when FeatureGate is enabled and 110 dp otherwise.
        // Multiplying by 1.0 makes the division floating point.
        double num = SettingsStore.getInstance().getScreenPixelsPrimary() * 1.0;
        double d = SettingsStore.getInstance().getScreenPixelsPrimary() - DensityUtils.dpToPx(context, FeatureGate.isEnabled() ? 185.0 : 110.0);
        scaleRatio = num / d;
    }

    /**
     * Handles keys on a row's focus view. Up only acts on row 0. It then moves focus to the
     * navigation bar's own focus view when the stored view is a MainNavigationBar, or to the
     * stored view itself otherwise. Down asks FocusFinder for the next view below this row inside
     * the RecyclerView. Always returns false, so the key event still goes on to the default
     * handling.
     */
    private boolean handleKeyEvent(int position, ItemMainNullBinding binding, View v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                if (position == 0) {
                    if (firstFocusView instanceof MainNavigationBar) {
                        MainNavigationBar mainNavigationBar = (MainNavigationBar) firstFocusView;
                        ViewFocusUtils.requestFocusFromTouchSafe(mainNavigationBar.getFocusView());
                    } else {
                        ViewFocusUtils.requestFocusFromTouchSafe(firstFocusView);
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                View nextView = FocusFinder.getInstance().findNextFocus(recyclerView, binding.focusView, View.FOCUS_DOWN);
                ViewFocusUtils.requestFocusFromTouchSafe(nextView);
                break;
        }
        return false;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, MainItemParentModel data, int position) {
        ItemMainNullBinding binding2 = (ItemMainNullBinding) binding;
        // Also points the first row's upward focus at the stored view by id, so the framework's
        // own upward search from this row reaches that view too.
        if (position == 0 && firstFocusView != null) {
            binding2.focusView.setNextFocusUpId(firstFocusView.getId());
        }
        // The listener captures the position given at bind time; rebinding the holder replaces it.
        binding2.focusView.setOnKeyListener((v, keyCode, event) -> handleKeyEvent(position, binding2, v, keyCode, event));
    }

    /**
     * Takes height before width and sets both in pixels as given; a null view is skipped.
     */
    private void setViewSize(View view, int height, int width) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Applies the item's height and margins only when getNewHeight is not negative; a negative
     * height leaves the view untouched even if margins are set. The view's params must be
     * RelativeLayout.LayoutParams, and only a NumberFormatException is caught here.
     */
    private void applyLayoutParams(View view, MainItemParentModel item, boolean isShowHeight, boolean isBanner) {
        if (item.getNewHeight() >= 0) {
            try {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // With isShowHeight false the view keeps its current layout height.
                if (isShowHeight) {
                    params.height = item.getNewHeight();
                }
                // The margin array is ordered top, right, bottom, left, which is why index 3 comes
                // first for setMargins(left, top, right, bottom).
                if (item.getNewMargin() != null) {
                    if (!isBanner) {
                        params.setMargins(
                                item.getNewMargin()[3], item.getNewMargin()[0],
                                item.getNewMargin()[1], item.getNewMargin()[2]);
                    } else {
                        // Banners pull their left and right margins in by 15% of the scaled height
                        // plus that margin. Example: height 300, scaleRatio 1.094 and a left
                        // margin of 40 give 40 - (328.2 + 40) * 0.15 = -15.23, cast to -15, so the
                        // left margin turns negative.
                        params.setMargins(
                                (int) (item.getNewMargin()[3] - (params.height * scaleRatio + item.getNewMargin()[3]) * 0.15f),
                                item.getNewMargin()[0],
                                (int) (item.getNewMargin()[1] - (params.height * scaleRatio + item.getNewMargin()[1]) * 0.15f),
                                item.getNewMargin()[2]);
                    }
                }
                view.setLayoutParams(params);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getDataItemType(int position) {
        // Several keys can share a type, as the three grid keys share 5. Any key not listed falls
        // back to the base adapter's type. These numbers must match the cases in onBindDataItem
        // and createItemViewHolder.
        String type = data.get(position).getComponentsKey();
        switch (type) {
            case "view:banner1":
                return 1;
            case "view:banner2":
                return 2;
            case "view:banner3":
                return 3;
            case "view:title":
                return 4;
            case "view:gridview":
            case "view:gridViewCol":
            case "view:gridviewButton":
                return 5;
            case "view:backTop":
                return 6;
            case "view:mvPlayer":
                return 7;
            case "view:me":
                return 9;
            case "view:customGridview":
                return 11;
            case "view:gridViewLineRes":
                return 10;
            case "view:gridViewLine":
                return 12;
            case "view:live":
                return 13;
            case "view:gridViewNowrap":
                return 14;
            case "view:gather":
                return 15;
            default:
                return super.getDataItemType(position);
        }
    }

    @Override
    protected void onBindDataItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainItemParentModel item = data.get(position);
        // Every holder here is a BindingViewHolder, so each case casts the binding to the class of
        // the layout that createItemViewHolder inflated for that type.
        ViewDataBinding binding = ((BindingViewHolder) holder).binding;

        switch (holder.getItemViewType()) {
            case 1:
                MainBanner1Binding mainBanner1Binding = (MainBanner1Binding) binding;
                mainBanner1Binding.setParentModel(item);
                applyLayoutParams(mainBanner1Binding.banner, item, false, false);
                mainBanner1Binding.banner.setDataList(item.getChild());
                mainBanner1Binding.banner.setModels(mainViewModel.getTabModel(), item);
                break;

            case 2:
                // On variant L with KTV enabled this row is left unbound, and the return also
                // skips executePendingBindings below.
                if (ChannelUtils.isVariantL() && FeatureGate.isKtvEnabled()) return;
                MainBannerBinding mainBannerBinding = (MainBannerBinding) binding;
                mainBannerBinding.setMainItemParent(item);
                applyLayoutParams(mainBannerBinding.banner, item, true, true);
                mainBannerBinding.banner.setDataList(item.getChild());
                mainBannerBinding.banner.setModels(mainViewModel.getTabModel(), item);
                break;

            case 3:
                // Any child that jumps to the download tip can veto binding; the row is then left
                // as inflated.
                boolean shouldProcess = true;

                if (item.getChild() != null) {
                    for (MainItemSubModel subModel : item.getChild()) {
                        if ("page:downLoadTip".equals(subModel.getJumpTarget())) {
                            // 麦克风管理应用已安装且设备不受支持时，跳过该项的绑定
                            if (AppUtils.isRalnenixMicManagerInstalled() && !AppUtils.isSupportedDevice()) {
                                shouldProcess = false;
                            }
                        }
                    }
                }

                if (shouldProcess) {
                    MainBanner3Binding mainBanner3Binding = (MainBanner3Binding) binding;
                    mainBanner3Binding.setParentModel(item);
                    applyLayoutParams(mainBanner3Binding.mBinding, item, true, false);
                    mainBanner3Binding.mBinding.setDataList(item.getChild());
                    mainBanner3Binding.mBinding.setModels(mainViewModel.getTabModel(), item);
                }
                break;

            case 4:
                // Title rows take all text, icon and spacing values from the first child; with no
                // children nothing is bound.
                if (item.getChild() != null && item.getChild().size() > 0) {
                    MainItemSubModel itemSubModel = item.getChild().get(0);
                    MainItemTitleBinding titleBinding = (MainItemTitleBinding) binding;
                    titleBinding.setItem(itemSubModel);
                    applyLayoutParams(titleBinding.llItem, item, false, false);
                    // The icon gets the child's height and width, while the two spacers are given
                    // only widths and a height of 0.
                    setViewSize(titleBinding.ivIcon, item.getChild().get(0).getNewIconHeight(), item.getChild().get(0).getNewIconWidth());
                    setViewSize(titleBinding.vSpacingImage, 0, item.getChild().get(0).getNewSpacingImage());
                    setViewSize(titleBinding.vSpacingTitle, 0, item.getChild().get(0).getNewSpacingTitle());
                    // The first entry of each parsed size and colour list is used: body values for
                    // the title and title values for the subtitle.
                    String i = styleParser.parseBodySizes(item.getChild().get(0).getTextSize())[0];
                    titleBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(i, 14));
                    titleBinding.tvTitle.setTextColor(Color.parseColor(styleParser.parseBodyColors(item.getChild().get(0).getTextColor())[0]));
                    String x = styleParser.parseTitleSizes(item.getChild().get(0).getTextSize())[0];
                    titleBinding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(x, 9));
                    titleBinding.tvSubTitle.setTextColor(Color.parseColor(styleParser.parseTitleColors(item.getChild().get(0).getTextColor())[0]));
                    titleBinding.tvSubTitle.setGravity(itemSubModel.getGravity());
                }
                break;

            case 5:
                VerticalGridItemBinding verticalGridItemBinding = (VerticalGridItemBinding) binding;
                applyLayoutParams(verticalGridItemBinding.rvList, item, true, false);
                // Nested scrolling is turned off so the inner grid does not take part in nested
                // scrolling with the outer list. Change animations are off so rebinding an item
                // does not cross-fade it.
                verticalGridItemBinding.rvList.setNestedScrollingEnabled(false);
                // The cast assumes the list's animator is a SimpleItemAnimator.
                SimpleItemAnimator itemAnimator1 = (SimpleItemAnimator) verticalGridItemBinding.rvList.getItemAnimator();
                itemAnimator1.setSupportsChangeAnimations(false);
                verticalGridItemBinding.rvList.setGridNumber(item.getColumns());
                // A buoy value of 1 picks the containing grid cell layout; any other value uses
                // the plain cell.
                int layoutId = 1 == item.getBuoy() ? R.layout.item_rv_main_grid_view_contain : R.layout.item_rv_main_grid_view;
                // A new child adapter is built on every bind, with the row's column spacing and
                // the row model.
                MainItemAdapter2 mainItemAdapter = new MainItemAdapter2(context, item.getChild(), layoutId, mainViewModel, item.getNewColumnSpacing(), item);
                verticalGridItemBinding.setAdapter(mainItemAdapter);
                break;
            case 6:
                if (item.getChild() != null && item.getChild().size() > 0) {
                    MainBackTopBinding mainBackTopBinding = (MainBackTopBinding) binding;
                    mainBackTopBinding.setSubModel(item.getChild().get(0));
                    mainBackTopBinding.setBackTopModel(mainViewModel);
                    applyLayoutParams(mainBackTopBinding.llItem, item, false, false);
                }
                break;
            case 7:
                MainVideoItemBinding videoItemBinding = (MainVideoItemBinding) binding;
                videoItemBinding.setItem(item);
                videoItemBinding.video.setData(item);
                videoItemBinding.video.setTabData(mainViewModel.getTabModel());
                applyLayoutParams(videoItemBinding.video, item, true, false);
                break;
            case 9:
                ItemRvMainMeBinding itemMeBinding = (ItemRvMainMeBinding) binding;
                itemMeBinding.setItem(item);
                itemMeBinding.meView.setData(item);
                applyLayoutParams(itemMeBinding.meView, item, true, false);
                break;
            // Types 10 and 11 share the line_res cell layout; type 12 below differs only in using
            // the line layout.
            case 10:
            case 11:
                VerticalGridItemBinding gridViewLineBinding = (VerticalGridItemBinding) binding;
                applyLayoutParams(gridViewLineBinding.rvList, item, true, false);
                SimpleItemAnimator itemAnimator2 = (SimpleItemAnimator) gridViewLineBinding.rvList.getItemAnimator();
                itemAnimator2.setSupportsChangeAnimations(false);
                gridViewLineBinding.rvList.setNestedScrollingEnabled(false);
                gridViewLineBinding.rvList.setGridNumber(item.getColumns());
                MainItemAdapter2 gridViewLineAdapter2 = new MainItemAdapter2(context, item.getChild(), R.layout.item_rv_main_grid_view_line_res, mainViewModel, item.getNewColumnSpacing(), item);
                gridViewLineBinding.setAdapter(gridViewLineAdapter2);
                break;
            case 12:
                VerticalGridItemBinding gridViewLineBinding2 = (VerticalGridItemBinding) binding;
                applyLayoutParams(gridViewLineBinding2.rvList, item, true, false);
                SimpleItemAnimator itemAnimator3 = (SimpleItemAnimator) gridViewLineBinding2.rvList.getItemAnimator();
                itemAnimator3.setSupportsChangeAnimations(false);
                gridViewLineBinding2.rvList.setNestedScrollingEnabled(false);
                gridViewLineBinding2.rvList.setGridNumber(item.getColumns());
                MainItemAdapter2 gridViewLineAdapter = new MainItemAdapter2(context, item.getChild(), R.layout.item_rv_main_grid_view_line, mainViewModel, item.getNewColumnSpacing(), item);
                gridViewLineBinding2.setAdapter(gridViewLineAdapter);
                break;
            case 13:
                MainLiveItemBinding3 liveItemBinding = (MainLiveItemBinding3) binding;
                applyLayoutParams(liveItemBinding.liveView, item, false, false);
                liveItemBinding.liveView.setData(item);
                mainViewModel.setLiveViewListener(liveItemBinding.liveView);
                break;
            case 14:
                MainGridViewBinding mainGridViewBinding = (MainGridViewBinding) binding;
                applyLayoutParams(mainGridViewBinding.rvList, item, true, false);
                SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mainGridViewBinding.rvList.getItemAnimator();
                itemAnimator.setSupportsChangeAnimations(false);
                mainGridViewBinding.rvList.setHorizontalSpacing(item.getNewColumnSpacing());
                // No-wrap rows use a MainSubItemBinder as the binding's view model instead of an
                // adapter, with the spacing set on the list itself.
                MainSubItemBinder subItemBinder = new MainSubItemBinder(context, item.getChild(), R.layout.item_rv_main_grid_view, mainViewModel, item);
                mainGridViewBinding.setViewModel(subItemBinder);
                break;
            case 15:
                ItemMainGatherBinding gatherBinding = (ItemMainGatherBinding) binding;
                gatherBinding.setModel(item);
                gatherBinding.gatherView.setData(item);
                // The gather view also receives the row position together with the tab model.
                gatherBinding.gatherView.setTabInfo(mainViewModel.getTabModel(), position, item);
                applyLayoutParams(gatherBinding.gatherView, item, true, false);
                break;
            default:
                break;
        }
        // Runs the pending binding expressions now rather than on the next frame, so the row is
        // measured with its new data when the RecyclerView lays it out.
        binding.executePendingBindings();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull @NotNull RecyclerView recyclerView) {// 绑定到RecyclerView的时候回调
        // Kept for the FocusFinder search in handleKeyEvent; the field is null until this runs.
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 5, 10, 11 and 12 all inflate the vertical grid layout, which is why onBindDataItem
        // casts each of them to VerticalGridItemBinding. Types this switch does not list are
        // passed to onCreateViewHolder.
        switch (viewType) {
            case 1:
                return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_rv_main_banner_1, parent, false));
            case 2:
                return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_rv_main_banner_2, parent, false));
            case 3:
                return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_rv_main_banner_3, parent, false));
            case 4:
                return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_rv_main_title, parent, false));
            case 5:
            case 12:
            case 10:
            case 11:
                return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_rv_main_vertical_grid_view, parent, false));
            case 6:
                return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_rv_main_back_top, parent, false));
            case 7:
                return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_rv_main_video, parent, false));
            case 9:
                return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_rv_main_me, parent, false));
            case 13:
                return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_rv_main_live, parent, false));
            case 14:
                return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_rv_main_grid_view_nowrap, parent, false));
            case 15:
                return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_rv_main_gather, parent, false));
            default:
                return onCreateViewHolder(parent, viewType);
        }
    }
}
