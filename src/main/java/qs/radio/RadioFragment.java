package qs.radio;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.RadioListBinding;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * The radio page (page:kgRadio): radio groups across the top, the radios of the chosen group
 * below. It takes no arguments; create it through builder().
 */
@EFragment
public class RadioFragment extends BaseFragment<RadioViewModel, RadioListBinding> {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected RadioViewModel createViewModel(RadioListBinding binding) {
        return new RadioViewModel(getContext(), binding);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_radio_list;
    }

    public static class Builder extends FragmentBuilder<Builder, RadioFragment> {
        @Override
        public RadioFragment build() {
            RadioFragment fragment = new RadioFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
