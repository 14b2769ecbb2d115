/*
 * Fragment holding the position and resId arguments and an optional dialog reference, passing all
 * three to the presenter it creates.
 */
package ui.musiclog;

import app.base.BaseFragment;
import app.databinding.MusicPlayerLogListBinding;
import app.model.MusicPlayLogDialog;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class MusicPlayLogListPresenterProvider extends BaseFragment<MusicPlayLogListPresenter, MusicPlayerLogListBinding> {
    @FragmentArg
    int position;
    @FragmentArg
    String resId;
    private MusicPlayLogDialog dialog;

    @Override
    protected MusicPlayLogListPresenter createViewModel(MusicPlayerLogListBinding binding) {
        return new MusicPlayLogListPresenter(getContext(), binding, this.position, this.resId, dialog);
    }

    /**
     * Call before createViewModel runs, since the presenter keeps the dialog it receives at
     * construction.
     */
    public void setDialog(MusicPlayLogDialog musicPlayLogListDialog) {
        this.dialog = musicPlayLogListDialog;
    }
}
