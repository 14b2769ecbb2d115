/*
 * Declares the binding surface of the fragment_faq layout: two exposed views, dataListView and
 * tabView, plus three bindable slots for a QueryItemAdapter, a TextValueAdapter and a
 * FaqPanelPresenter. The getters return the stored fields. The setters are abstract, so storing a
 * value and scheduling a rebind is left to a concrete subclass. The public bind and inflate
 * methods fill in the default DataBindingComponent and delegate to the deprecated component-taking
 * variants. Those variants call the ViewDataBinding helpers with the fragment_faq layout id and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.qs.kugou.tv.widget.FocusHorizontalGridView;
import app.ui.list.QueryItemAdapter;
import app.ui.list.TextValueAdapter;
import app.settings2.FaqPanelPresenter;

public abstract class FragmentFaqBinding extends ViewDataBinding {
    @NonNull
    public final VerticalGridView dataListView;
    @NonNull
    public final FocusHorizontalGridView tabView;
    @Bindable
    protected QueryItemAdapter faqQuestion;
    @Bindable
    protected TextValueAdapter faqListener;
    @Bindable
    protected FaqPanelPresenter faqViewModel;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field registry
     * from it. The two view references are final and are set only here.
     */
    protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VerticalGridView dataListView, FocusHorizontalGridView tabView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataListView = dataListView;
        this.tabView = tabView;
    }

    public abstract void setFaqQuestion(@Nullable app.ui.list.QueryItemAdapter faqQuestion);

    @Nullable
    public app.ui.list.QueryItemAdapter getFaqQuestion() {
        return faqQuestion;
    }

    public abstract void setFaqListener(@Nullable app.ui.list.TextValueAdapter faqListener);

    @Nullable
    public app.ui.list.TextValueAdapter getFaqListener() {
        return faqListener;
    }

    public abstract void setFaqViewModel(@Nullable app.settings2.FaqPanelPresenter faqViewModel);

    @Nullable
    public app.settings2.FaqPanelPresenter getFaqViewModel() {
        return faqViewModel;
    }

    @Deprecated
    public static FragmentFaqBinding bindWithComponent(@NonNull View v,
            @Nullable Object bindingComponent) {
        // Passes the fragment_faq layout id, so the mapper builds the binding for that layout
        // before it is cast to this type.
        return (FragmentFaqBinding)bind(bindingComponent, v, com.zaltatro.tv.R.layout.fragment_faq);
    }

    @Deprecated
    @NonNull
    public static FragmentFaqBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFaqBinding)inflateInternal(inflater, com.zaltatro.tv.R.layout.fragment_faq, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentFaqBinding inflateDefaultComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (FragmentFaqBinding)inflateInternal(inflater, com.zaltatro.tv.R.layout.fragment_faq, null, false, bindingComponent);
    }

    public static FragmentFaqBinding bind(@NonNull View v) {
        return bindWithComponent(v, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefaultComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
