/*
 * Fragment base whose kgResId and kgResName fields are filled from the fragment arguments. They
 * are passed, with the binding and context, into a new KgResourcePresenter in the order id, then
 * name.
 */
package app.hotlist;

import app.databinding.KgMusicListFragmentBinding;
import app.base.BaseFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class KgResourcePresenterProvider extends BaseFragment<KgResourcePresenter, KgMusicListFragmentBinding> {
    /**
     * 设置参数种类名
     */
    @FragmentArg
    String kgResName;
    /**
     * 设置参数种类Id
     */
    @FragmentArg
    String kgResId;

    @Override
    protected KgResourcePresenter createViewModel(KgMusicListFragmentBinding b) {
        return new KgResourcePresenter(getContext(), b,kgResId, kgResName);
    }
}
