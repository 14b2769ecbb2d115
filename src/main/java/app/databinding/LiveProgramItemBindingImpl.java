/*
 * Binds a live program entity to a list row: picture, status label, name and start time, with
 * clicks on the row forwarded to the list view's playProgram. Dirty bits track the program (0x1),
 * the list view (0x2) and a full invalidation (0x4). executeBindings redraws the program views
 * when 0x1 or 0x4 is set, and installs the border and click listener only on a full pass. The list
 * view bit changes nothing on screen, because onItemClick reads the current program and list view
 * when the click happens.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;

public class LiveProgramItemBindingImpl extends LiveProgramBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the container is located by id, at slot 5. Slot 0 is the root, and slots 1 to 4
        // hold the bound image and text views, giving the six slots requested below.
        sViewsWithIds.put(R.id.rlRoot, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final com.qs.kugou.tv.widget.FocusLinearLayout root;
    @androidx.annotation.NonNull
    private final android.widget.TextView statusView;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public LiveProgramItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveProgramItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[3]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.root = (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[0];
        this.root.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 1);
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
                // Sets only the full-invalidation bit. executeBindings treats it both as a program
                // change (mask 0x5) and as the setup pass (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setProgram((com.zaltatro.ultimatetv.entity.Program) variable);
        }
        else if (67 == variableId) {
            setProgramListView((com.qs.kugou.tv.ui.list.weight.BaseLiveProgramListView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgram(@androidx.annotation.Nullable com.zaltatro.ultimatetv.entity.Program Program) {
        this.program = Program;
        synchronized (this) {
            // Marks the program bit, notifies observers of property 35 and schedules a rebind; the
            // views change only when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setProgramListView(@androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.BaseLiveProgramListView ProgramListView) {
        this.programListView = ProgramListView;
        synchronized (this) {
            // No branch in executeBindings tests 0x2, so this pass updates no view; the new list
            // view is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter running during binding then sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.ultimatetv.entity.Program program = this.program;
        java.lang.String programStatus = null;
        java.lang.String programPic = null;
        java.lang.String programName = null;
        java.lang.String programStartTime = null;
        java.lang.String statusViewAndroidStringTipAwaitLiveStatusViewAndroidStringTipLive = null;
        boolean programStatusAndroidStringTipAwaitLive = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null program leaves all four strings null. The status comparison below is then
                // false, so the label becomes tip_live.
                if (program != null) {
                    // read program.status
                    programStatus = program.getStatus();
                    // read program.pic
                    programPic = program.getPic();
                    // read program.name
                    programName = program.getName();
                    // read program.startTime
                    programStartTime = program.getStartTime();
                }


                // read TextUtils.equals("0", program.status)
                programStatusAndroidStringTipAwaitLive = TextUtils.equals("0", programStatus);
            if((dirtyFlags & 0x5L) != 0) {
                // Example: status "0" selects tip_await_live, while "1", any other value or null
                // selects tip_live. The bits set here go only into the local copy of the flags.
                if(programStatusAndroidStringTipAwaitLive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (TextUtils.equals("0", program.status))?(statusView.getResources().getString(R.string.tip_await_live)):(statusView.getResources().getString(R.string.tip_live))
                statusViewAndroidStringTipAwaitLiveStatusViewAndroidStringTipLive = ((programStatusAndroidStringTipAwaitLive) ? (statusView.getResources().getString(R.string.tip_await_live)) : (statusView.getResources().getString(R.string.tip_live)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads programPic into the image view, with img_default_single passed as the drawable
            // argument; the remaining arguments are fixed for this row.
            BindingAdapters.loadMainImage(this.imageView, programPic, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_default_single), null, false, null, false, true, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusViewAndroidStringTipAwaitLiveStatusViewAndroidStringTipLive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, programName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, programStartTime);
        }
        // Runs on each full invalidation, including the one from the constructor, and not on
        // ordinary program changes, so the border and listener are not reapplied for every
        // program.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setBorderBackground(this.imageView, false, null, null, null, true, true);
            this.root.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // program
        com.zaltatro.ultimatetv.entity.Program program = this.program;
        // programListView
        com.qs.kugou.tv.ui.list.weight.BaseLiveProgramListView programListView = this.programListView;
        // programListView != null
        boolean programListViewJavaLangObjectNull = false;



        // With no list view, the click is ignored. When a list view is present, the program is
        // passed on even if it is null.
        programListViewJavaLangObjectNull = (programListView) != (null);
        if (programListViewJavaLangObjectNull) {




            programListView.playProgram(program);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
