package app.main;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemSubItemListModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemRvVideoHotListBinding;

/**
 * Adapter of the hot list beside the home video (item_rv_video_hot_list): each row shows one
 * entry of the item's list with the item's style, and its clicks go to the video view.
 */
public class CategoryModel extends BaseRecyclerAdapter<MainItemSubItemListModel> {
    private final MainVideoView videoView;
    private final MainItemSubModel subModel;

    public CategoryModel(Context context, List<MainItemSubItemListModel> list, int layoutResId, MainVideoView videoView, MainItemSubModel subModel) {
        super(context, list, layoutResId);
        this.videoView = videoView;
        this.subModel = subModel;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, MainItemSubItemListModel item, int position) {
        if (binding instanceof ItemRvVideoHotListBinding) {
            ((ItemRvVideoHotListBinding) binding).setSubItemListModel(item);
            ((ItemRvVideoHotListBinding) binding).setSubModel(subModel);
            ((ItemRvVideoHotListBinding) binding).setVideoView(videoView);
        }
    }
}
