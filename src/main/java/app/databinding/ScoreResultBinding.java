/*
 * Declares typed view fields and one bindable model for the layout dialog_score_result, plus
 * static factories that inflate that layout or bind an already inflated root. A concrete subclass
 * passes fourteen views to the constructor, which assigns each to a public final field. The
 * subclass implements setScoreModel to fill the protected field that getScoreModel returns. The
 * short factory forms pass DataBindingUtil.getDefaultComponent() to the full forms, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.model.PriviNixScoreResultFragment;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;

public abstract class ScoreResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView levelImage;
    @NonNull
    public final AppCompatTextView logoText;
    @NonNull
    public final AppCompatImageView scoreBgImage;
    @NonNull
    public final DialogCloseImageView dialogCloseImage;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final FocusTextView jumpText;
    @NonNull
    public final AppCompatTextView jumpHintText;
    @NonNull
    public final FocusTextView previewText;
    @NonNull
    public final AppCompatTextView resultTipText;
    @NonNull
    public final FocusTextView saveText;
    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final AppCompatImageView shapeImage;
    @Bindable
    protected PriviNixScoreResultFragment scoreModel;
    @NonNull
    public final FocusTextView shareText;

    protected ScoreResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView levelImage, AppCompatTextView logoText, AppCompatImageView scoreBgImage, DialogCloseImageView dialogCloseImage, LinearLayout buttonLayout, RelativeLayout itemLayout,
                                 FocusTextView jumpText, AppCompatTextView jumpHintText, FocusTextView previewText, AppCompatTextView resultTipText, FocusTextView saveText, AppCompatTextView scoreText, AppCompatImageView shapeImage,
                                 FocusTextView shareText) {
        // _localFieldCount is how many observable fields ViewDataBinding watches for this binding.
        // Each view is then assigned once to a final field and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.levelImage = levelImage;
        this.logoText = logoText;
        this.scoreBgImage = scoreBgImage;
        this.dialogCloseImage = dialogCloseImage;
        this.buttonLayout = buttonLayout;
        this.itemLayout = itemLayout;
        this.jumpText = jumpText;
        this.jumpHintText = jumpHintText;
        this.previewText = previewText;
        this.resultTipText = resultTipText;
        this.saveText = saveText;
        this.scoreText = scoreText;
        this.shapeImage = shapeImage;
        this.shareText = shareText;
    }

    /**
     * Abstract, so how a new model reaches the views is left to the concrete binding.
     */
    public abstract void setScoreModel(@Nullable PriviNixScoreResultFragment scoreModel);

    @Nullable
    public PriviNixScoreResultFragment getScoreModel() {
        // Returns the protected field as it stands, null before any model is set.
        return scoreModel;
    }

    @NonNull
    public static ScoreResultBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component installed through DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScoreResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved and the
        // caller must attach the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding layout using the given data binding component.
     *
     * @param inflater           The LayoutInflater used to inflate the binding layout.
     * @param root               The root ViewGroup for the layout.
     * @param attachToRoot       Whether or not to attach the inflated layout to the
     *                           root ViewGroup.
     * @param dataBindingCompone The data binding component used by this binding object.
     * @return The inflated binding object.
     */
    @NonNull
    @Deprecated
    public static ScoreResultBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingCompone) {
        // inflateInternal inflates dialog_score_result under the given parent and returns its
        // binding, cast to this abstract type.
        return (ScoreResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_score_result, root, attachToRoot, dataBindingCompone);
    }

    @NonNull
    @Deprecated
    public static ScoreResultBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object dataBindingCompone) {
        // Same as the form above with a null parent and attachToRoot false, so the returned root
        // is not added to any view group.
        return (ScoreResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_score_result, null, false, dataBindingCompone);
    }

    public static ScoreResultBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dialog_score_result; binding any other layout's
        // root fails the cast or the lookup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view using the given data binding component.
     *
     * @param view               The view that the binding should use.
     * @param dataBindingCompone The data binding component used by this binding object.
     * @return The binding object for the provided view.
     */
    @Deprecated
    public static ScoreResultBinding bind(@NonNull View view,
                                          @Nullable Object dataBindingCompone) {
        // ViewDataBinding.bind creates the binding for this layout id from the given root and
        // returns it, cast to this abstract type.
        return (ScoreResultBinding) ViewDataBinding.bind(dataBindingCompone, view, R.layout.dialog_score_result);
    }
}
