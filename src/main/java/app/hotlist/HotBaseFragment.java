/*
 * Fragment that passes its hot-list id, name and image arguments, together with its context and
 * data binding, to a new HotListPresenter when the base class asks for its view model.
 */
package app.hotlist;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

import app.base.BaseFragment;
import app.databinding.HotSingleMusicListBinding;

@EFragment
public class HotBaseFragment extends BaseFragment<HotListPresenter, HotSingleMusicListBinding> {
    @FragmentArg
    String hotId;
    @FragmentArg
    String hotName;
    @FragmentArg
    String hotImage;

    @Override
    protected HotListPresenter createViewModel(HotSingleMusicListBinding viewDataBinding) {
        return new HotListPresenter(getContext(), viewDataBinding, hotId, hotName, hotImage);
    }
}
