/*
 * Declares the abstract binding for the item_search_singer_content layout: four view fields for a
 * singer image container, the image, a "more" text and the name, plus three bindable variables
 * (singer, index, gridView) whose setters a subclass must supply. The static bind and inflate
 * methods create instances through the data binding runtime. The plain versions pass the default
 * binding component to the deprecated versions, which take the component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

public abstract class SearchSingerContentBinding extends ViewDataBinding {
    // Field declarations for data binding variables

    @androidx.databinding.Bindable
    protected GridListView gridView;

    @androidx.databinding.Bindable
    protected Integer index;

    @androidx.databinding.Bindable
    protected Singer singer;

    /**
     * View fields are final and set once in the constructor from the views the subclass passes in.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout singerImgBg;

    @androidx.annotation.NonNull
    public final AppCompatImageView singerImg;

    @androidx.annotation.NonNull
    public final TextView singerMoreText;

    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.MarqueeTextView singerName;

    protected SearchSingerContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llSingImgBg, AppCompatImageView singerImg, TextView singerMoer, MarqueeTextView tvSingerName) {
        // _localFieldCount tells the runtime how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter names differ from the fields: llSingImgBg is stored in
        // singerImgBg and singerMoer in singerMoreText.
        this.singerImgBg = llSingImgBg;
        this.singerImg = singerImg;
        this.singerMoreText = singerMoer;
        this.singerName = tvSingerName;
    }

    @Deprecated
    public static SearchSingerContentBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // obj is the binding component, possibly null; the cast relies on the runtime returning
        // the binding class registered for this layout.
        return (SearchSingerContentBinding) ViewDataBinding.bind(obj, view, R.layout.item_search_singer_content);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchSingerContentBinding inflateInto(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // z decides whether the inflated root is attached to viewGroup; when it is false,
        // viewGroup only supplies layout parameters.
        return (SearchSingerContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_singer_content, viewGroup, z, obj);
    }

    /**
     * The setters are abstract, and the getters below return the stored fields directly, so a
     * getter sees a value only after the subclass's setter has stored it.
     */
    public abstract void setSinger(@androidx.annotation.Nullable Singer singer);

    public abstract void setIndex(@androidx.annotation.Nullable Integer index);

    public abstract void setGridView(@androidx.annotation.Nullable GridListView gridView);

    public static SearchSingerContentBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchSingerContentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateDetached(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchSingerContentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        return inflateInto(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public Singer getSinger() {
        return this.singer;
    }

    @androidx.annotation.Nullable
    public Integer getIndex() {
        return this.index;
    }

    @androidx.annotation.Nullable
    public GridListView getGridView() {
        return this.gridView;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchSingerContentBinding inflateDetached(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Passes a null parent and false for attaching, so the root gets no parent layout
        // parameters and the caller must add it to a container.
        return (SearchSingerContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_singer_content, null, false, obj);
    }
}
