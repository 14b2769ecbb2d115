/*
 * Voice search results page: its four fields come from the fragment arguments and are passed
 * unchanged to a VoiceSearchPresenter, which does all loading and display.
 */
package qs.voice;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.FragmentVoiceSearchBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class VoiceSearchFragment extends BaseFragment<VoiceSearchPresenter, FragmentVoiceSearchBinding> {

    @FragmentArg
    int searchType2;
    @FragmentArg(VoiceSearchFragmentHost.KEY_KEYWORD)
    String defaultKeyword;
    @FragmentArg
    String searchSuffix2;
    @FragmentArg(VoiceSearchFragmentHost.KEY_IS_PLAYER)
    String isPlayer2;

    @Override
    protected VoiceSearchPresenter createViewModel(FragmentVoiceSearchBinding viewDataBinding) {
        // Sets the page title from a fixed string resource, then builds the presenter in type,
        // keyword, player flag, suffix order.
        binding.titleText.setTitle(getString(R.string.voice_search_title));
        return new VoiceSearchPresenter(this, viewDataBinding, searchType2, defaultKeyword, isPlayer2, searchSuffix2);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_voice_search;
    }

}
