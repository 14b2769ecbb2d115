package qs.searchresult;

import app.base.BaseFragment;
import app.databinding.VoiceSearchBinding;
import qs.inject.Arg;
import qs.inject.FragmentAnnotation;

@FragmentAnnotation
public class SearchResultBaseFragment extends BaseFragment<SearchResultPresenter, VoiceSearchBinding> {

    /**
     * These fields are filled from the arguments Bundle before super.onCreate, so createViewModel
     * sees them.
     */
    @Arg
    String type;
    @Arg
    String keyword;
    @Arg
    String isPlayer;
    @Arg
    String value;
    @Override
    protected SearchResultPresenter createViewModel(VoiceSearchBinding binding) {
        return new SearchResultPresenter(this,binding,type, keyword, isPlayer, value);
    }
}
