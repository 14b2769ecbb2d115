/*
 * Fragment base holding the four playlist arguments, id, type, name and image, as fields filled
 * from the fragment arguments. It passes them with the binding and context to a new
 * PlaylistSongsPresenter, in the constructor's order of id, type, name, image.
 */
package app.hotlist;

import app.databinding.FragKgCollectPlayListBinding;
import app.base.BaseFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class PlaylistSongsPresenterProvider extends BaseFragment<PlaylistSongsPresenter, FragKgCollectPlayListBinding> {
    /**
     * 设置参数种类Id
     */
    @FragmentArg
    String playlistId;
    /**
     * 设置参数类型
     */
    @FragmentArg
    String type;
    /**
     * 设置参数种类名
     */
    @FragmentArg
    String playListName;
    /**
     * 设置参数种类 图片
     */
    @FragmentArg
    String playListImage;

    @Override
    protected PlaylistSongsPresenter createViewModel(FragKgCollectPlayListBinding b) {
        return new PlaylistSongsPresenter(getContext(), b,playlistId,type,playListName,playListImage);
    }
}
