/*
 * Fragment that takes four string arguments and passes them, with itself and its binding, to a new
 * SearchResultPresenter. The subclass fills these fields from its arguments in onCreate.
 */
package qs.searchresult;

import app.base.BaseFragment;
import app.databinding.VoiceSearchBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class SearchResultBaseFragment extends BaseFragment<SearchResultPresenter, VoiceSearchBinding> {

    @FragmentArg
    String type;
    @FragmentArg
    String keyword;
    @FragmentArg
    String isPlayer;
    @FragmentArg
    String value;
    @Override
    protected SearchResultPresenter createViewModel(VoiceSearchBinding binding) {
        return new SearchResultPresenter(this,binding,type, keyword, isPlayer, value);
    }
}
