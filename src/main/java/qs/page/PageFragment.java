package qs.page;

import com.zaltatro.tv.R;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.databinding.PlayTipBinding;
import app.tip.TipItem;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

/**
 * The tip page shown once before a player page. It holds every parameter of the jump to the
 * player, so that its presenter can carry the jump on. Built through PlayTipFragment.builder().
 */
@EFragment
public class PageFragment extends BaseFragment<TipItem, PlayTipBinding> {
    @FragmentArg
    protected String jumpPage;
    @FragmentArg
    protected String resType;
    @FragmentArg
    protected String resId;
    @FragmentArg
    protected String freeToken;
    @FragmentArg
    protected int playPosition;
    @FragmentArg
    protected ArrayList<String> playIdList;
    @FragmentArg
    protected int current;

    @Override
    protected TipItem createViewModel(PlayTipBinding binding) {
        return new TipItem(this, binding, jumpPage, resType, resId, freeToken, playPosition, playIdList, current);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_play_tip;
    }
}
