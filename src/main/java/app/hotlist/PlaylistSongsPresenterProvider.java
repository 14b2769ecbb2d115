package app.hotlist;

import app.databinding.FragKgCollectPlayListBinding;
import app.base.BaseFragment;
import qs.fragmentargs.Arg;
import qs.fragmentargs.FragmentAnnotation;

/**
 * Fragment base that holds the four playlist arguments and hands them to a new
 * PlaylistSongsPresenter.
 */
@FragmentAnnotation
public class PlaylistSongsPresenterProvider extends BaseFragment<PlaylistSongsPresenter, FragKgCollectPlayListBinding> {
    /**
     * 设置参数种类Id
     */
    @Arg
    String playlistId;
    /**
     * 设置参数类型
     */
    @Arg
    String type;
    /**
     * 设置参数种类名
     */
    @Arg
    String playListName;
    /**
     * 设置参数种类 图片
     */
    @Arg
    String playListImage;

    @Override
    protected PlaylistSongsPresenter createViewModel(FragKgCollectPlayListBinding b) {
        // The order must match the presenter constructor: id, type, name, image. All four are
        // Strings, so a swap would still compile.
        return new PlaylistSongsPresenter(getContext(), b,playlistId,type,playListName,playListImage);
    }
}
