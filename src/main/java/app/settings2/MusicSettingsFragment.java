/*
 * A fragment that builds a MusicSettingsPresenter from its context and music settings binding,
 * leaving all list logic to the presenter.
 */
package app.settings2;

import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.FragmentSetMusicRelatedBinding;

/**
 * 音乐设置
 */
@EFragment
public class MusicSettingsFragment extends BaseFragment<MusicSettingsPresenter, FragmentSetMusicRelatedBinding> {

    @Override
    protected MusicSettingsPresenter createViewModel(FragmentSetMusicRelatedBinding binding) {
        return new MusicSettingsPresenter(getContext(), binding);
    }
}
