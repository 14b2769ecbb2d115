/*
 * Logs the search and mounts a voice-search child fragment set up from the fragment arguments. The
 * constructor turns type into an int, and initView builds the child through
 * VoiceSearchFragmentHost and adds it to the vsFragment container.
 */
package qs.searchresult;

import android.text.TextUtils;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.VoiceSearchBinding;
import app.user.NewTvSdkHelper;
import qs.voice.VoiceSearchFragment;
import qs.voice.VoiceSearchFragmentHost;

public class SearchResultPresenter extends BaseViewModel<VoiceSearchBinding> {

    private final String keyword;
    private final String isPlayer;
    private final String value;
    /**
     * 0 when type is empty or not a number, e.g. "abc" leaves the default 0, while "3" gives 3.
     */
    private int searchType;

    public SearchResultPresenter(BaseFragment<?, ?> baseFragment, VoiceSearchBinding viewDataBinding,
                                 String type, String keyword, String isPlayer, String value) {
        super(baseFragment, viewDataBinding);
        try {
            if (TextUtils.isEmpty(type)) {
                searchType = 0;
            }else {
                searchType = Integer.parseInt(type);
            }
        } catch (NumberFormatException e) {
        }
        this.keyword = keyword;
        this.isPlayer = isPlayer;
        this.value = value;
    }

    @Override
    protected void initView() {
        // An empty search is always logged first, then the keyword only when one is given.
        NewTvSdkHelper.logSearch("");
        if (!TextUtils.isEmpty(keyword)) {
            NewTvSdkHelper.logSearch(keyword);
        }
        VoiceSearchFragment voiceSearchFragment = VoiceSearchFragmentHost.onDetachView()
                .setIsPlayer(isPlayer).setValue(value)
                .setType(searchType).setKeyword(keyword)
                .build();
        try {
            // commitAllowingStateLoss lets the add go through even after the fragment's state was
            // saved; any exception from the transaction is dropped.
            baseFragment.getChildFragmentManager().beginTransaction().
                    add(R.id.vsFragment, voiceSearchFragment).
                    show(voiceSearchFragment).commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }
}
