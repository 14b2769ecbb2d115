/*
 * Renders a four-part home-screen block from a MainItemParentModel: two focusable items on the
 * left, a video player in the middle and a hot list on the right. setData styles each area from
 * the model's children, and only while the playlist is empty it builds Mv entries from the video
 * child's items and hands them to the shared MainVideoController. Attaching and detaching register
 * and release the binding with that controller and reschedule playback. Click handlers jump
 * through HomeItemHelper or JumpDispatcher and report the click with the stored tab and parent
 * models, which stay null until setTabData and setData have run.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubItemListModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.BindingAdapters;
import qs.toast.ToastUtils;
import app.databinding.ViewMainVideoBinding;
import app.home.HomeItemHelper;
import app.home.MainVideoController;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.main.CategoryModel;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.util2.AnimationHelper;
import app.util2.BorderDrawables;
import app.util2.JumpDispatcher;
import app.util2.NumberUtil;
import app.util2.StyleParser;
import app.util2.ViewFocusUtils;
import qs.outline.RoundOutlineProvider;
import io.reactivex.disposables.Disposable;

public class MainVideoView extends RelativeLayout {
    /**
     * Parses list-valued style fields into arrays; index 0 is used for the unfocused state and
     * index 1 for the focused state.
     */
    private StyleParser styleHelper;
    private AppMainTabModel tabModel;
    /**
     * Pending MV lookup started by loadAndPlay; disposed when a new lookup starts, when it
     * finishes or fails, and on detach.
     */
    private Disposable requestDisposable;
    private ViewMainVideoBinding binding;
    /**
     * Playlist for the video area, filled only while empty, so later setData calls keep the first
     * list built.
     */
    private final List<Mv> mvList = new ArrayList<>();
    /**
     * Last model passed to setData, kept even when the size check rejects it; used for click
     * reports.
     */
    private MainItemParentModel parentModel;

    public MainVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyleHelper();
        initBinding();
    }

    private void initStyleHelper() {
        styleHelper = new StyleParser();
    }

    /**
     * Converts design-unit strings to pixels and writes them into each view's existing layout
     * params. A dimension is left unchanged when its flag is off or its string is empty; callers
     * pass "0" with the flag off for the unused side. Width also goes through designHeightToPx, so
     * both sides scale by the same rule.
     */
    private void setViewSize(String height, String itemWidth, boolean isHeight, boolean isWidth, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (isHeight && !TextUtils.isEmpty(height)) {
                params.height = NumberUtil.designHeightToPx(height, 0);
            }

            if (isWidth && !TextUtils.isEmpty(itemWidth)) {
                params.width = NumberUtil.designHeightToPx(itemWidth, 0);
            }

            // Reassigning the params makes the view request a new layout with the changed size.
            view.setLayoutParams(params);
        }
    }

    private void initBinding() {
        // With clipping off, children can draw outside their own bounds.
        setClipToPadding(false);
        setClipChildren(false);
        binding = ViewMainVideoBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Gives the layout's binding expressions access to this view's public click handlers.
        binding.setVideoView(this);
    }

    /**
     * Focus listener of the video container: switches the song and singer text to their focus
     * style and marks the border line selected.
     */
    private void applyFocusState(View view, boolean isFocus) {
        if (binding == null) {
            return;
        }

        binding.songNameText.setFocusState(isFocus);
        binding.singerText.setFocusState(isFocus);
        ViewFocusUtils.setSelectedAll(isFocus, binding.lineView);
    }

    /**
     * Applies the unfocused text size and color, hides the icon when neither icon nor selected
     * icon is set, and installs a listener on the image that switches styles on focus change. If
     * parseBodySizes yields {a, b}, a is used here with 11 as the conversion fallback.
     */
    private void bindItemStyle(MainItemSubModel model, RelativeLayout bindLayout, ImageView bindImage, ImageView bindIcon, TextView bindTitle) {
        bindTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleHelper.parseBodySizes(model.getTextSize())[0], 11));
        // Color.parseColor throws IllegalArgumentException for a malformed color string.
        bindTitle.setTextColor(Color.parseColor(styleHelper.parseBodyColors(model.getTextColor())[0]));
        bindIcon.setVisibility(TextUtils.isEmpty(model.getIcon()) && TextUtils.isEmpty(model.getSelectIcon()) ? GONE : VISIBLE);
        bindImage.setOnFocusChangeListener((view, isFocus) -> applyItemFocusStyle(model, bindImage, bindLayout, bindIcon, bindTitle, view, isFocus));
    }

    /**
     * When a selected image exists, focus swaps between image and selected image; otherwise
     * AnimationHelper.updateFocus handles the layout's focus effect instead. The icon only changes
     * when a selected icon is set, and text size and color use index 1 when focused and 0 when
     * not.
     */
    private void applyItemFocusStyle(MainItemSubModel model, ImageView bindImage, RelativeLayout bindLayout, ImageView bindIcon, TextView bindTitle, View view, boolean isFocus) {
        if (!TextUtils.isEmpty(model.getSelectImage())) {
            BindingAdapters.loadMainImage(bindImage, isFocus ? model.getSelectImage() : model.getImage(), null, null, model.getRadius(), false, model.getBackgroundBorderWidth(), false, true, 0, false);
        } else {
            AnimationHelper.updateFocus(bindLayout, isFocus);
        }

        if (!TextUtils.isEmpty(model.getSelectIcon())) {
            BindingAdapters.loadMainImage(bindIcon, isFocus ? model.getSelectIcon() : model.getIcon(), null, null, null, false, null, false, true, 0, false);
        }

        bindTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleHelper.parseBodySizes(model.getTextSize())[isFocus ? 1 : 0], 11));
        bindTitle.setTextColor(Color.parseColor(styleHelper.parseBodyColors(model.getTextColor())[isFocus ? 1 : 0]));
    }

    /**
     * Builds a new MainItemSubModel from the clicked item for the jump; the report uses the
     * clicked item itself.
     */
    public void openItem(MainItemSubModel itemSubModel) {
        MainItemSubModel model = new MainItemSubModel(itemSubModel);
        HomeItemHelper.jumpToItem(getContext(), model, false);
        BigDataCollectUtils.getInstance().reportComponentClick(tabModel, parentModel, itemSubModel);
    }

    public void openSubItem(MainItemSubModel subModel, MainItemSubItemListModel subItemListModel) {
        // The target model carries the sub-item's id with the parent item's jump target and is
        // wrapped in a "view:gridview" parent for onItemClick.
        MainItemSubModel model = new MainItemSubModel("", subItemListModel.getId(), subModel.getJumpTarget());
        MainItemParentModel parentModel = new MainItemParentModel("view:gridview", model.getJumpValue());
        HomeItemHelper.onItemClick(getContext(), parentModel, model, false);
        // The local parentModel above shadows the field; the report uses the field set by setData.
        BigDataCollectUtils.getInstance().reportComponentClick(tabModel, this.parentModel, subModel);
    }

    /**
     * Same as openItem, but the jump target is first passed through HomeItemHelper.mapJumpTarget;
     * the report still carries the unmapped item.
     */
    public void openItemTarget(MainItemSubModel model) {
        MainItemSubModel newModel = new MainItemSubModel(model);
        newModel.setJumpTarget(HomeItemHelper.mapJumpTarget(model.getJumpTarget()));
        HomeItemHelper.jumpToItem(getContext(), newModel, false);
        BigDataCollectUtils.getInstance().reportComponentClick(tabModel, parentModel, model);
    }

    /**
     * Uses the video child's (index 2) jump target to choose a player, then fetches the full
     * record of the controller's current Mv and opens that player. The lookup runs only when the
     * jump target and the current mvId are both non-empty. Needs at least three children, or
     * get(2) throws IndexOutOfBoundsException.
     */
    public void loadAndPlay(MainItemParentModel model) {
        if (model == null) {
            return;
        }

        String jumpType = model.getChild().get(2).getJumpTarget();
        Mv mv = MainVideoController.getInstance().getCurrentMv();
        if (!TextUtils.isEmpty(jumpType) && mv != null && !TextUtils.isEmpty(mv.mvId)) {
            // Disposes the earlier lookup so only one response can start a jump.
            if (requestDisposable != null) {
                requestDisposable.dispose();
            }
            requestDisposable = KugouApiHelper.getMvByMvId(mv.mvId, new ApiCallback<Mv>() {
                @Override
                public void onError(int code, String errorMsg) {
                    // Failures only release the subscription; no message is shown.
                    requestDisposable.dispose();
                }

                @Override
                public void onSuccess(Mv result) {
                    switch (jumpType) {
                        case "page:kPlayerMv": {
                            if (!TextUtils.isEmpty(result.mvId)) {
                                // Builds the MV playlist from mvList and starts at the fetched
                                // MV's position: ids [a, b, c] with result b give index 1, and an
                                // id outside the list gives -1.
                                ArrayList<String> mvIds = new ArrayList<>();
                                for (Mv mv : mvList) {
                                    mvIds.add(mv.mvId);
                                }

                                JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMv", "1", getContext().getString(R.string.title_operating_playlist), model.getId(), null, mvIds.indexOf(result.mvId), 0, mvIds, null, false, false);
                            }
                            break;
                        }
                        case "page:kPlayerMusic": {
                            if (!TextUtils.isEmpty(result.songId)) {
                                ArrayList<String> songIds = new ArrayList<>();
                                // mvList entries built in setData carry only mvId, name, singer
                                // and image, so the fetched record gives the song id of its own
                                // entry, and entries without a song id are left out.
                                for (Mv mv : mvList) {
                                    String songId = mv.mvId.equals(result.mvId) ? result.songId : mv.songId;
                                    if (!TextUtils.isEmpty(songId)) {
                                        songIds.add(songId);
                                    }
                                }

                                // Example: mvList [a, b, c] with no song ids and result b with
                                // song s gives songIds [s] and start index 0.
                                JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMusic", "1", getContext().getString(R.string.title_operating_playlist), model.getId(), null, songIds.indexOf(result.songId), 0, songIds, null, false, false);
                            } else {
                                ToastUtils.showToast(R.string.tips_get_music_error);
                            }
                            break;
                        }
                        default: {
                            // Any other jump target opens the accompaniment player for the single
                            // fetched accompanyId with no playlist.
                            if (!TextUtils.isEmpty(result.accompanyId)) {
                                JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerAcc", "1", getContext().getString(R.string.title_operating_playlist), result.accompanyId, null, 0, 0, null, null, false, false);
                            } else {
                                ToastUtils.showToast(R.string.tips_get_acc_error);
                            }
                            break;
                        }
                    }

                    // Releases the subscription once the result has been handled.
                    requestDisposable.dispose();
                }
            });
        }
        // Runs whether or not a lookup was started, renaming the video child and reporting the
        // click.
        model.getChild().get(2).setTitle(getContext().getString(R.string.text_small_window));
        BigDataCollectUtils.getInstance().reportComponentClick(tabModel, parentModel, model.getChild().get(2));
    }

    /**
     * Does nothing for an empty list; otherwise pauses playback before handing the controller this
     * view's GL surface and the new list.
     */
    private void submitPlayList() {
        if (mvList.size() > 0) {
            MainVideoController.getInstance().pausePlayback();
            MainVideoController.getInstance().setReusedGLSurfaceView(binding.glSurfaceView);
            MainVideoController.getInstance().setMvList(mvList);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers this binding with the shared controller before asking it to schedule playback.
        MainVideoController.getInstance().attachView(binding);
        MainVideoController.getInstance().schedulePlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binding != null) {
            // Detaches the binding's listeners; the same binding object is kept for a later
            // attach.
            binding.unbind();
        }
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        // The controller drops this view and then reschedules playback without it.
        MainVideoController.getInstance().detachView();
        MainVideoController.getInstance().schedulePlay();
    }

    public void setData(MainItemParentModel model) {
        parentModel = model;
        // The layout needs four children: two left items, the video and the hot list
        if (binding == null || model == null || model.getChild() == null || model.getChild().size() < 4) {
            return;
        }

        binding.setParentModel(model);

        bindItemStyle(model.getChild().get(0), binding.leftTopLayout, binding.leftTopImage, binding.leftTopIcon, binding.leftTopTitle);

        // Row spacing sets the height of the spacer between the two left items.
        setViewSize(model.getRowSpacing(), "0", true, false, binding.spaceRow);
        bindItemStyle(model.getChild().get(1), binding.leftBottomLayout, binding.leftBottomImage, binding.leftBottomIcon, binding.leftBottomTitle);

        setViewSize("0", model.getColumnSpacing(), false, true, binding.spaceColumn1, binding.spaceColumn2, binding.videoContainer);

        // Outline clipping needs API 21; the first radius entry sets the corner size, with 7 as
        // the conversion fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] cornerParams = styleHelper.parseRadius(model.getChild().get(2).getRadius());
            binding.videoContainer.setOutlineProvider(new RoundOutlineProvider(NumberUtil.designHeightToPx(cornerParams[0], 7)));
            binding.videoContainer.setClipToOutline(true);
        }

        // Below API 21 the container cannot be clipped round, so the border is drawn with radius
        // "0".
        List<String> cornerList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? model.getChild().get(2).getRadius() : Arrays.asList("0");
        binding.lineView.setBackground(BorderDrawables.createBorderDrawable(false, model.getChild().get(2).getBackgroundBorderColor(), cornerList, model.getChild().get(2).getBackgroundBorderWidth(), true));

        binding.videoContainer.setOnFocusChangeListener(this::applyFocusState);

        List<MainItemSubItemListModel> list = model.getChild().get(3).getItemList();
        if (list != null && list.size() > 0) {
            // Every item gets a list backed by this same array, so all share one color pair with
            // the unfocused entry made transparent.
            String[] bgColor = styleHelper.parseDefaultColors(model.getChild().get(3).getBgColor());
            // Unfocused state gets a transparent background
            bgColor[0] = "#00000000";
            for (MainItemSubItemListModel itemListModel : list) {
                itemListModel.setBgColor(Arrays.asList(bgColor));
            }
        }

        // The adapter model receives the list as is, which may be null or empty.
        binding.setCategoryModel(new CategoryModel(getContext(), list, R.layout.item_rv_video_hot_list, this, model.getChild().get(3)));

        setViewSize(model.getChild().get(3).getHeight(), model.getChild().get(3).getWidth(), true, true, binding.rightTopImage);

        setViewSize(model.getChild().get(3).getIconHeight(), model.getChild().get(3).getIconWidth(), true, true, binding.rightTopIcon);

        setViewSize("0", model.getChild().get(3).getSpacingImage(), false, true, binding.spaceImage);

        setViewSize("0", model.getChild().get(3).getSpacingTitle(), false, true, binding.spaceTitle);

        // Any positive isFocus or isClick value counts as enabled.
        binding.rightTopLayout.setFocusable(model.getChild().get(3).getIsFocus() > 0);
        binding.rightTopLayout.setFocusableInTouchMode(model.getChild().get(3).getIsFocus() > 0);
        binding.rightTopLayout.setClickable(model.getChild().get(3).getIsClick() > 0);

        // Items without an id are skipped: ids ["", "x", "y"] give mvList [x, y]. If none has an
        // id, the list stays empty and the next setData tries again.
        if (mvList.isEmpty()) {
            if (model.getChild() != null && model.getChild().size() > 2) {
                List<MainItemSubItemListModel> subItemListModels = model.getChild().get(2).getItemList();
                if (subItemListModels != null && subItemListModels.size() > 0) {
                    for (MainItemSubItemListModel itemListModel : subItemListModels) {
                        String id = itemListModel.getId();
                        if (!TextUtils.isEmpty(id)) {
                            Mv mv = new Mv();
                            mv.mvId = id;
                            mv.mvName = itemListModel.getName();
                            mv.singerName = itemListModel.getSingerName();
                            mv.mvImg = itemListModel.getImage();
                            mvList.add(mv);
                        }
                    }
                }
            }

            // Hands the new list to the controller only when it ended up non-empty.
            submitPlayList();
        }
    }

    /**
     * Stored for click reports; not applied to the layout.
     */
    public void setTabData(AppMainTabModel tabModel) {
        this.tabModel = tabModel;
    }
}
