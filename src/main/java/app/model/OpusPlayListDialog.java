/*
 * Shows the opus list from OpusPlayerManager in a dialog with one row highlighted. Row picks are
 * forwarded to OpusPlayService, and updatePlayingPosition lets callers move the playing marker on
 * the adapter.
 */
package app.model;

import com.zaltatro.tv.R;

import app.adapter.OpusAdapter;
import app.databinding.OpusPlayListDialogBinding;
import app.ui.divider.DividerItemDecoration;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import qs.se.OpusPlayService;
import app.player.OpusPlayerManager;
import app.util2.ActivityStack;

@EFragment
public
class OpusPlayListDialog extends BindingDialogFragment<OpusPlayListDialogBinding> {

    public static final String FRAGMENT_TAG = "NewOpusPlayListDialogFragment";

    /**
     * Injected from the fragment arguments; it seeds both the adapter's position and the list's
     * selected row.
     */
    @FragmentArg
    int selectedPosition;


    private void initBinding() {
        if (this.binding != null) {
            this.binding.dialogClose.setDialogArgs(null, this, 2);
        }
    }

    @Override protected void initViews() {
        this.binding.setItem(
                new OpusAdapter(
                        requireContext(),
                        OpusPlayerManager.getInstance().getOpusList(),
                        R.layout.item_rv_play_opus_list,
                        this,
                        this.selectedPosition));
        this.binding.opusList.addItemDecoration(new DividerItemDecoration(androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_item_line)));
        // The same index is used for focus selection here and for the adapter's marker above, so
        // both start on the same row.
        this.binding.opusList.setSelectedPosition(this.selectedPosition);
        initBinding();
    }

    public void updatePlayingPosition(int position) {
        // Ignored until initViews has set the adapter.
        if (this.binding != null && this.binding.getItem() != null) {
            this.binding.getItem().setPlayPosition(position);
        }
    }

    public void playFromList(boolean fromActivity, int position) {
        // The dialog does not change its own marker here; the service found through ActivityStack
        // receives the new position.
        ActivityStack.findFragment(OpusPlayService.class).onPositionChanged(fromActivity, position);
    }
}
