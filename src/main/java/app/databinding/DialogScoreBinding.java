/*
 * Binds the score-result dialog layout. It maps fourteen views into the ScoreResultBinding fields
 * and sends clicks on the save, preview, share and jump texts to the score model. The constructor
 * builds four click listeners with ids 1 to 4. It then calls invalidateAll, which sets flag 0x2 so
 * that the first executeBindings pass attaches those listeners. setScoreModel only stores the
 * model and sets flag 0x1, and no view changes on that flag. onItemClick reads the model at click
 * time, so a model set after the listeners are attached still gets the clicks, and clicks made
 * while no model is set do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;

/**
 * Each listener built in the constructor holds this binding and an id, and onItemClick switches on
 * that id.
 */
public class DialogScoreBinding extends ScoreResultBinding  implements app.ui.listener.ItemClickListener.ItemClickHandler{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 5 to 13 are reached by id. Slots
     * 0 to 4 are the root and the four clickable texts, which this map does not list and which are
     * found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgScoreBg, 5);
        sViewsWithIds.put(R.id.ivDialogClose, 6);
        sViewsWithIds.put(R.id.imgLevel, 7);
        sViewsWithIds.put(R.id.tvScore, 8);
        sViewsWithIds.put(R.id.tvShape, 9);
        sViewsWithIds.put(R.id.tvResultTip, 10);
        sViewsWithIds.put(R.id.llBtn, 11);
        sViewsWithIds.put(R.id.tvJumpHint, 12);
        sViewsWithIds.put(R.id.imgLogo, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackTwo;
    @Nullable
    private final android.view.View.OnClickListener mCallbackThree;
    @Nullable
    private final android.view.View.OnClickListener mCallbackFour;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOne;

    public DialogScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: one more than the highest slot, 13, read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Nothing here is watched for property
        // changes, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[3]
            );
        // The five views found through layout tags have those tags cleared once they are mapped,
        // and setRootTag links the root view to this binding.
        this.itemLayout.setTag(null);
        this.jumpText.setTag(null);
        this.previewText.setTag(null);
        this.saveText.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTwo = new app.ui.listener.ItemClickListener(this, 2);
        // Ids map to actions through the texts executeBindings attaches them to: 1 is save
        // (uploadResult), 2 is preview (openLocalPlay), 3 is share (shareResult) and 4 is jump
        // (skipAndExit).
        mCallbackThree = new app.ui.listener.ItemClickListener(this, 3);
        mCallbackFour = new app.ui.listener.ItemClickListener(this, 4);
        mCallbackOne = new app.ui.listener.ItemClickListener(this, 1);
        // Called last so that all four listener fields are assigned before any pass can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. In the constructor it replaces the field's
                // all-ones start value with 0x2, and any pending 0x1 is dropped, which changes
                // nothing because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, for example 0x1 after setScoreModel, even though
            // that flag binds no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of the score model
        if (11 == variableId) {
            // A value of any other type throws ClassCastException here. Any id other than 11
            // returns false so the caller can try elsewhere.
            setScoreModel((app.model.PriviNixScoreResultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreModel(@Nullable app.model.PriviNixScoreResultFragment ScoreModel) {
        this.scoreModel = ScoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After this call the flags are 0x1. The pass it schedules finds 0x1 & 0x2 == 0, so it
        // changes no view and leaves the listeners as they are.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners, so they are set once per invalidateAll
        // and not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.jumpText.setOnClickListener(mCallbackFour);
            this.previewText.setOnClickListener(mCallbackTwo);
            this.saveText.setOnClickListener(mCallbackOne);
            this.shareText.setOnClickListener(mCallbackThree);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id, View _view) {
        switch(id) {
            case 1: {
                // The field is read into a local once, so the null check and the call use the same
                // model even if setScoreModel runs in between.
                app.model.PriviNixScoreResultFragment scoreModel = this.scoreModel;
                // scoreModel != null
                boolean scoreModelJavaLangObjectNull = false;
                scoreModelJavaLangObjectNull = (scoreModel) != (null);
                if (scoreModelJavaLangObjectNull) {
                    // With no model set, the click is ignored without error.
                    scoreModel.uploadResult();
                }
                break;
            }
            case 2: {
                app.model.PriviNixScoreResultFragment scoreModel = this.scoreModel;
                // scoreModel != null
                boolean scoreModelJavaLangObjectNull = false;
                scoreModelJavaLangObjectNull = (scoreModel) != (null);
                if (scoreModelJavaLangObjectNull) {
                    scoreModel.openLocalPlay();
                }
                break;
            }
            case 3: {
                app.model.PriviNixScoreResultFragment scoreModel = this.scoreModel;
                // scoreModel != null
                boolean scoreModelJavaLangObjectNull = false;
                scoreModelJavaLangObjectNull = (scoreModel) != (null);
                if (scoreModelJavaLangObjectNull) {
                    scoreModel.shareResult();
                }
                break;
            }
            case 4: {
                app.model.PriviNixScoreResultFragment scoreModel = this.scoreModel;
                // scoreModel != null
                boolean scoreModelJavaLangObjectNull = false;
                scoreModelJavaLangObjectNull = (scoreModel) != (null);
                if (scoreModelJavaLangObjectNull) {
                    scoreModel.skipAndExit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreModel
        flag 1 (0x2L): null
    flag mapping end*/
}
