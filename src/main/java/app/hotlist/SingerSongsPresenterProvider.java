/*
 * Fragment base whose singerId field is filled from the fragment arguments. It is passed with the
 * binding and context into a new SingerSongsPresenter.
 */
package app.hotlist;

import app.databinding.SingerListBinding3;
import app.base.BaseFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class SingerSongsPresenterProvider extends BaseFragment<SingerSongsPresenter, SingerListBinding3> {
    /**
     * 设置参数歌手Id
     */
    @FragmentArg
    String singerId;

    @Override
    protected SingerSongsPresenter createViewModel(SingerListBinding3 b) {
        return new SingerSongsPresenter(getContext(), b, singerId);
    }
}
