/*
 * Binds one row of an accompaniment list: the song and singer names, the position number, the
 * picked state, and four click targets. Each setter stores its variable, ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose mask matches. The bits are 1 for the view model, 2 for isPicked, 4 for item, 8 for
 * position and 16 for a full rebind. Clicks carry ids 1 to 4 into onItemClick, which calls the
 * presenter using the fields as they stand at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.ui.accompaniment.SungAccPresenter;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccompanimentItemBinding4 extends AccompanimentSingItemBinding implements ItemClickListener.ItemClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdsMap;

	static {
		includes = null;
		// Maps views that have ids but no expressions to slots 9 to 14 of the bindings array the
		// constructor reads.
		viewIdsMap = new SparseIntArray();
		viewIdsMap.put(R.id.tvMvFlag, 9);
		viewIdsMap.put(R.id.ivMicrophone, 10);
		viewIdsMap.put(R.id.tvMicrophone, 11);
		viewIdsMap.put(R.id.ivAdd, 12);
		viewIdsMap.put(R.id.ivDelete, 13);
		viewIdsMap.put(R.id.tvDelete, 14);
	}

	/**
	 * One is for the container, Two for the microphone layout, Three for the add layout and Four
	 * for the delete layout; each number is the source id that onItemClick switches on.
	 */
	private final View.OnClickListener clickListenerFour, clickListenerOne, clickListenerThree, clickListenerTwo;

	@NonNull
	private final FocusLinearLayout containerLayout;
	@NonNull
	private final TextView numberText;
	/**
	 * Starts as all ones, so hasPendingBindings reports true before the first pass; the
	 * constructor's invalidateAll replaces it with 16.
	 */
	private long dirtyFlags = -1L;

	public AccompanimentItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdsMap));
	}

	/**
	 * Reached through onFieldChange for observed local field 0. Only field id 0 sets bit 1, and no
	 * view update depends on that bit, because click handlers read viewModel when the click
	 * happens.
	 */
	private boolean onChangeViewModel(SungAccPresenter viewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 1L;
			}

			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		// Ids 27, 35, 50 and 67 select isPicked, item, position and viewModel. A value of the
		// wrong type fails the cast, and any other id returns false without storing anything.
		if (27 == variableId) {
			setIsPicked((java.lang.Boolean)variable);
		}
		else if (35 == variableId) {
			setItem((Accompaniment)variable);
		}
		else if (50 == variableId) {
			setPosition((java.lang.Integer)variable);
		}
		else if (67 == variableId) {
			setViewModel((SungAccPresenter)variable);
		}
		else {
			return false;
		}
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs; 16 alone matches every mask in executeBindings, so all
			// views are rebound.
			dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View callbackArg) {
		Accompaniment item;
		Integer position;
		SungAccPresenter viewModel;
		// Ids 1 and 2 both start playback of the item, id 3 toggles selection with the clicked
		// view and position, and id 4 deletes the record. Each case does nothing while viewModel
		// is null, and item or position may be passed on as null.
		switch (sourceId) {
			case 1:
			{
				item = this.item;

				viewModel = this.viewModel;
				boolean viewModelNotNull = false;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					// viewModel != null
					viewModel.playRecord(item);
				}
			}
		}
		switch (sourceId) {
			case 2:
			{
				item = this.item;

				viewModel = this.viewModel;
				boolean viewModelNotNull = false;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					// viewModel != null
					viewModel.playRecord(item);
				}
			}
		}
		switch (sourceId) {
			case 3:
			{
				item = this.item;

				position = this.position;

				viewModel = this.viewModel;
				boolean viewModelNotNull = false;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					// viewModel != null
					viewModel.toggleItemSelected(callbackArg, item, position);
				}
			}
		}
		switch (sourceId) {
			case 4:
			{
				item = this.item;

				viewModel = this.viewModel;
				boolean viewModelNotNull = false;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					// viewModel != null
					viewModel.deleteRecord(item);
				}
			}
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((SungAccPresenter)object, fieldId);
		}
		return false;
	}

	@Override
	public void setIsPicked(@Nullable Boolean isPicked) {
		this.isPicked = isPicked;
		synchronized(this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	public void setItem(@Nullable Accompaniment item) {
		this.item = item;
		synchronized(this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}

	@Override
	public void setPosition(@Nullable Integer position) {
		this.position = position;
		synchronized(this) {
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable SungAccPresenter viewModel) {
		// Registers the presenter as observed local field 0, so its changes reach onFieldChange.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(67);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copies and clears the flags under the lock, so a setter that runs during the view
		// updates sets bits for the next pass rather than losing them.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		Boolean isPicked = this.isPicked;

		Accompaniment item = this.item;

		String itemSingerName = null;
		String itemSongName = null;
		Integer position = this.position;

		String positionToString = null;
		boolean gmSupport = false;
		boolean getIsPicked_1 = false;
		int viewModelVisibilityViewModelState_9 = 0;
		String isPickedViewTvAddAndroidContextContextGetString = null;
		boolean getIsPickedViewLayoutMicrophoneAndroidViewViewGone = false;

		// 0x12 is isPicked or a full rebind. A null isPicked unboxes to false, which hides the
		// tick and shows the add string on tvAdd; true shows the tick and the cancel string.
		if ((dirtyFlags & 0x12) != 0) {


			// read isPicked
			getIsPicked_1 = ViewDataBinding.safeUnbox(isPicked);
			if ((dirtyFlags & 0x12) != 0) {
				if (getIsPicked_1) {
					dirtyFlags |= 64;
				} else {
					dirtyFlags |= 32;
				}
			}

			if ((dirtyFlags & 0x12) != 0) {
				if (getIsPicked_1) {
					dirtyFlags |= 1024;
				} else {
					dirtyFlags |= 512;
				}
			}
			// read isPicked ? View.VISIBLE : View.GONE
			viewModelVisibilityViewModelState_9 = ((getIsPicked_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			// read isPicked ? @string/button_cancel : @string/button_add
			isPickedViewTvAddAndroidContextContextGetString = ((getIsPicked_1) ? (tvAdd.getResources().getString(R.string.button_cancel)) : (tvAdd.getResources().getString(R.string.button_add)));
		}

		// 0x14 is item or a full rebind. For example, a call to setItem alone leaves the flags at
		// 4, so only this block and its setText block below run; a null item leaves both names
		// null.
		if ((dirtyFlags & 0x14) != 0) {

			if (item != null) {
				// read item.getSingerName()
				itemSingerName = item.getSingerName();

				// read item.getSongName()
				itemSongName = item.getSongName();
			}
		}

		// 0x18 is position or a full rebind; a position of 3 shows "3", and a null position sets
		// null text.
		if ((dirtyFlags & 0x18) != 0) {

			if (position != null) {
				// read position.toString()
				positionToString = position.toString();
			}
		}
		// The feature gate is read only on a full rebind, so a change in it reaches the row only
		// after invalidateAll.
		if ((dirtyFlags & 0x10) != 0) {


			// read FeatureGate.isKtvEnabled()
			gmSupport = FeatureGate.isKtvEnabled();
			if ((dirtyFlags & 0x10) != 0) {
				if (gmSupport) {
					dirtyFlags |= 256;
				} else {
					dirtyFlags |= 128;
				}
			}
			// read !FeatureGate.isKtvEnabled()
			getIsPickedViewLayoutMicrophoneAndroidViewViewGone = !gmSupport;
		}
		if ((dirtyFlags & 0x12) != 0) {
			this.imgPicked.setVisibility(viewModelVisibilityViewModelState_9);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, isPickedViewTvAddAndroidContextContextGetString);
		}
		// Listeners are attached once per full rebind. The microphone layout is visible only when
		// isKtvEnabled() returned false, because the flag holds its negation.
		if ((dirtyFlags & 0x10) != 0) {
			this.containerLayout.setOnClickListener(clickListenerOne);
			this.layoutAdd.setOnClickListener(clickListenerThree);
			this.layoutDelete.setOnClickListener(clickListenerFour);
			this.layoutMicrophone.setOnClickListener(clickListenerTwo);
			this.layoutMicrophone.setVisibility(getIsPickedViewLayoutMicrophoneAndroidViewViewGone?View.VISIBLE:View.GONE);
		}
		if ((dirtyFlags & 0x18) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, positionToString);
		}
		if ((dirtyFlags & 0x14) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, itemSingerName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, itemSongName);
		}
	}

	private AccompanimentItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (AppCompatImageView) bindings[12]
			, (AppCompatImageView) bindings[13]
			, (AppCompatImageView) bindings[10]
			, (AppCompatImageView) bindings[7]
			, (FocusRelativeLayout) bindings[5]
			, (FocusRelativeLayout) bindings[8]
			, (FocusRelativeLayout) bindings[4]
			, (TextView) bindings[6]
			, (TextView) bindings[14]
			, (TextView) bindings[11]
			, (AppCompatTextView) bindings[9]
			, (MarqueeTextView) bindings[3]
			, (MarqueeTextView) bindings[2]
			);
		this.imgPicked.setTag(null);
		this.containerLayout = (FocusLinearLayout) bindings[0];
		this.containerLayout.setTag(null);
		this.numberText = (TextView) bindings[1];
		this.numberText.setTag(null);
		this.layoutAdd.setTag(null);
		this.layoutDelete.setTag(null);
		this.layoutMicrophone.setTag(null);
		this.tvAdd.setTag(null);
		this.tvSingerName.setTag(null);
		this.tvSongName.setTag(null);
		setRootTag(root);
		// listeners
		clickListenerOne = new ItemClickListener(this, 1);
		clickListenerThree = new ItemClickListener(this, 3);
		clickListenerTwo = new ItemClickListener(this, 2);
		clickListenerFour = new ItemClickListener(this, 4);
		// Must run after the listeners are created, because the first full pass attaches them to
		// the views.
		invalidateAll();
	}

}
