/*
 * Base binding for the frag_kg_music_singer_list layout. It exposes the layout's left image view,
 * parent view and music list view as final fields, plus a bindable SingerSongsPresenter that
 * concrete subclasses set through setModel. Each static factory ends in ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result to this type. The undeprecated
 * factories supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.hotlist.SingerSongsPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

public abstract class SingerListBinding3 extends ViewDataBinding {

	@NonNull
	public final LeftImageView leftImageView;
	@NonNull
	public final View llParent;
	@NonNull
	public final BaseMusicListView musicListView;
	@Bindable
	protected SingerSongsPresenter model;

	protected SingerListBinding3(Object bindingComponent, View root, int localFieldCount, LeftImageView leftImageView, View llParent,
			BaseMusicListView musicListView) {
		super(bindingComponent, root, localFieldCount);
		this.leftImageView = leftImageView;
		this.llParent = llParent;
		this.musicListView = musicListView;
	}

	@Deprecated
	public static SingerListBinding3 bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
		// The cast holds only if the framework maps this layout id to a subclass of this type.
		return ((SingerListBinding3) (ViewDataBinding.bind(bindingComponent, root, R.layout.frag_kg_music_singer_list)));
	}

	@Deprecated
	@NonNull
	public static SingerListBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
														  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ((SingerListBinding3) (ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_music_singer_list, root, attachToRoot, bindingComponent)));
	}

	@Deprecated
	@NonNull
	public static SingerListBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
														  @Nullable Object bindingComponent) {
		// This inflates with no parent and without attaching, which leaves the caller to add the
		// root view.
		return ((SingerListBinding3) (ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_music_singer_list, null, false, bindingComponent)));
	}

	public static SingerListBinding3 bind(@NonNull View root) {
		return SingerListBinding3.bindWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SingerListBinding3 inflate(@NonNull LayoutInflater inflater,
											 @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, a non-null root only supplies layout parameters; with
		// attachToRoot true, the inflated view is added to it.
		return SingerListBinding3.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public SingerSongsPresenter getModel() {
		return model;
	}

	public abstract void setModel(@Nullable SingerSongsPresenter model);

	@NonNull
	public static SingerListBinding3 inflate(@NonNull LayoutInflater inflater) {
		return SingerListBinding3.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

}
