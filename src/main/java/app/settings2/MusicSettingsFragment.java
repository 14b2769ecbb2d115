package app.settings2;

import qs.annotation.FragmentAnnotation;
import app.base.BaseFragment;
import app.databinding.FragmentSetMusicRelatedBinding;

/**
 * 音乐设置
 */
@FragmentAnnotation
public class MusicSettingsFragment extends BaseFragment<MusicSettingsPresenter, FragmentSetMusicRelatedBinding> {

    /**
     * Pairs the music settings binding with its presenter, using this fragment's context.
     */
    @Override
    protected MusicSettingsPresenter createPresenter(FragmentSetMusicRelatedBinding binding) {
        return new MusicSettingsPresenter(getContext(), binding);
    }
}
