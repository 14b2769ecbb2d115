/*
 * Binds one live program row (a picture, a status tip, the program name and its start time) and
 * forwards clicks on the row to the list view that owns it. Setters store the value, set a dirty
 * bit and schedule a rebind. Later, executeBindings takes and clears the bits under the object
 * lock and updates only the views whose inputs changed. Bit 1 is the program, bit 2 the list view
 * and bit 4 a full invalidate. The list view is read only when a click arrives, so no view update
 * depends on bit 2.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Program;
import com.qs.kugou.tv.ui.list.weight.BaseLiveProgramListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LiveProgramItemBinding extends LiveProgramBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // rlRoot is located by id and lands at index 5 of the bindings array. The constructor
        // casts indices 0 to 4 to the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRoot, 5);
    }

    /**
     * Starts at all ones, so the binding reads as dirty even before the constructor's
     * invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FocusLinearLayout rootLayout3;
    @NonNull
    private final TextView tvTip;
    @Nullable
    private final View.OnClickListener mCallback;

    public LiveProgramItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view indexed 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private LiveProgramItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[5]
                , (MarqueeTextView) bindings[3]
                , (MarqueeTextView) bindings[4]
        );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.imageView.setTag(null);
        rootLayout3 = (FocusLinearLayout) bindings[0];
        rootLayout3.setTag(null);
        tvTip = (TextView) bindings[2];
        tvTip.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Only one listener is made, and it is attached to the row on a full rebind. The id 1 is
        // not checked by onItemClick.
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits. Since 4 falls inside both masks
            // executeBindings tests (5 and 4), every view is still rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 == variableId) {
            setProgram((Program)variable);
        }
        else if (67 == variableId) {
            setProgramListView((BaseLiveProgramListView)variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller nothing
            // was set.
            return false;
        }
        return true;
    }

    @Override
    public void setProgram(@Nullable Program program) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // program.
        this.program = program;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setProgramListView(@Nullable BaseLiveProgramListView programListView) {
        this.programListView = programListView;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter called during binding
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String programStartTime = null;
        java.lang.String programName = null;
        java.lang.String programStatus = null;
        com.zaltatro.ultimatetv.entity.Program program = this.program;
        int programStatusInt0 = 0;
        java.lang.String programPic = null;
        java.lang.String stringValueOfProgramStatus1 = null;

        if ((dirtyFlags & 5L) != 0) {
            // A null program leaves every string null, so the name and time are cleared and the
            // image gets a null picture.
            if (program != null) {
                // read program.startTime
                programStartTime = program.getStartTime();
                // read program.name
                programName = program.getName();
                // read program.pic
                programPic = program.getPic();
                // read program.status
                programStatus = program.getStatus();
            }

            // read TextUtils.equals(program.status, "0") ? @string/tip_await_live : @string/tip_live
            if (TextUtils.equals("0", programStatus)) {
                programStatusInt0 = 1;
            }
            if ((dirtyFlags & 5L) != 0) {
                if(programStatusInt0 != 0) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }
            // Only the exact status "0" picks tip_await_live. Any other value picks tip_live,
            // including the null left by a missing program; for example, "1" or null gives
            // tip_live.
            if(programStatusInt0 != 0) {
                // read @string/tip_await_live
                stringValueOfProgramStatus1 = tvTip.getResources().getString(R.string.tip_await_live);
            } else {
                // read @string/tip_live
                stringValueOfProgramStatus1 = tvTip.getResources().getString(R.string.tip_live);
            }
        }

        if ((dirtyFlags & 5L) != 0) {
            // Runs on a program change or a full rebind, passing the program's picture string
            // together with the img_default_single drawable.
            BindingAdapters.loadMainImage(this.imageView, programPic, null, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_default_single), null, false, null, false, true, 0, false);
            TextViewBindingAdapter.setText(this.tvTip, stringValueOfProgramStatus1);
            TextViewBindingAdapter.setText(this.nameText, programName);
            TextViewBindingAdapter.setText(this.timeText, programStartTime);
        }
        if ((dirtyFlags & 4L) != 0) {
            // The border style and the click listener depend on no variable, so they are set only
            // on a full invalidate, normally once after construction.
            BindingAdapters.setBorderBackground(this.imageView, false, null, null, null, true, true);
            this.rootLayout3.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        com.zaltatro.ultimatetv.entity.Program program = this.program;
        com.qs.kugou.tv.ui.list.weight.BaseLiveProgramListView programListView = this.programListView;

        boolean programListViewJavaLangObjectNull = (programListView) != (null);

        // The program is read at click time, so a click uses the latest bound program. A null list
        // view drops the click, while a null program is passed on as is.
        if (programListViewJavaLangObjectNull) {

            programListView.playProgram(program);
        }
    }
}
