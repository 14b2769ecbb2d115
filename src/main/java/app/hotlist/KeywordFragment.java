/*
 * Fragment that builds a TopSongPresenter from its context, its data binding and the topId
 * argument when the base class asks for its view model.
 */
package app.hotlist;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

import app.base.BaseFragment;
import app.databinding.FragFirstSongBinding;

@EFragment
public class KeywordFragment extends BaseFragment<TopSongPresenter, FragFirstSongBinding> {
    @FragmentArg
    String topId;

    @Override
    protected TopSongPresenter createViewModel(FragFirstSongBinding viewDataBinding) {
        return new TopSongPresenter(getContext(), viewDataBinding, topId);
    }
}
