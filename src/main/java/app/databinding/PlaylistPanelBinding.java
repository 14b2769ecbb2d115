/*
 * Binds a playlist panel header. Its sizes, text sizes and one margin are chosen once from two
 * ChannelUtils switches, and three click targets forward to a PlaylistPresenter. setPlaylist
 * stores the presenter and observes it as local field 0, but views change only on a full rebind
 * (bit 2), while bit 1 records presenter changes. onItemClick reads the presenter at click time,
 * so swapping it needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

import app.binding.BindingAdapters;
import app.collect.PlaylistPresenter;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaylistPanelBinding extends MyPlaylistBinding implements ItemClickListener.ItemClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdsMap;

	static {
		includes = null;
		viewIdsMap = new SparseIntArray();
		// The logo and grid view are only looked up, at slots 8 and 9 of the ten-slot array.
		viewIdsMap.put(R.id.ivLogo, 8);
		viewIdsMap.put(R.id.playlistGridView, 9);
	}

	/**
	 * One is for tvVip, Two for llUpdate and Three for llManagement; each number is the source id
	 * that onItemClick dispatches on.
	 */
	private final View.OnClickListener clickListenerOne, clickListenerThree, clickListenerTwo;
	@NonNull
	private final RelativeLayout rootLayout;
	private long dirtyFlags = -1L;
	@NonNull
	private final LinearLayout linearLayout;
	@NonNull
	private final TextView titleText;

	public PlaylistPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdsMap));
	}

	/**
	 * Field id 0 from the observed presenter sets bit 1 and returns true; any other field id is
	 * reported as not handled.
	 */
	private boolean onChangeViewModel(PlaylistPresenter binding, int fieldId) {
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
		boolean variableSet = true;
		// Only variable id 11 is accepted, and it is routed to setPlaylist; every other id returns
		// false.
		if (11 == variableId) {
			setPlaylist((PlaylistPresenter)variable);
		}
		else {
			variableSet = false;
		}

		return variableSet;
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
			// Overwrites the flags with 2, the only bit executeBindings tests.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View callbackArg) {
		boolean callbackArg_1 = false;
		boolean viewModelNotNull = false;
		// Id 1 opens the VIP page, 2 refreshes the page and 3 toggles management mode; any other
		// id, or a null presenter, does nothing.
		if (sourceId != 1) {
			if (sourceId != 2) {
				if (sourceId == 3) {
					PlaylistPresenter playlist = this.playlist;
					callbackArg_1 = playlist != null;
					if (callbackArg_1) {
						playlist.toggleManagement();
					}
				}
			} else {
				PlaylistPresenter playlist = this.playlist;
				viewModelNotNull = playlist != null;
				if (viewModelNotNull) {
					playlist.refreshPage();
				}
			}
		} else {
			PlaylistPresenter playlist = this.playlist;
			viewModelNotNull = playlist != null;
			if (viewModelNotNull) {
				playlist.openVipPage();
			}
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((PlaylistPresenter)object, fieldId);
		}
		return false;
	}

	@Override
	public void setPlaylist(@Nullable PlaylistPresenter binding) {
		// Registers the presenter as observed local field 0, so its field changes arrive in
		// onFieldChange.
		updateRegistration(0, binding);
		this.playlist = binding;
		synchronized(this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Takes and clears the flags under the lock, so bits set by a concurrent setPlaylist
		// remain for the next pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		float flCustomPlayWidth = 0;
		float flManagementViewSize = 0;
		float flTitleTextSize = 0;
		float flManagementTextSize = 0;
		float flVipTextSize = 0;
		float flRlItemViewSize = 0;
		float flUpdateViewSize = 0;
		float flVipViewSize = 0;

		if ((dirtyFlags & 2) != 0) {
			// Both switches are read only on a full rebind, so a change in either one appears only
			// after invalidateAll.
			boolean CustomPlayer = ChannelUtils.isCustomPlayerEnabled();
			boolean compactLayout = ChannelUtils.isCompactLayout();


			if ((dirtyFlags & 2) != 0) {
				if (CustomPlayer) {
					dirtyFlags |= 2048;
				} else {
					dirtyFlags |= 1024;
				}
			}

			if ((dirtyFlags & 2) != 0) {
				if (compactLayout) {
					dirtyFlags |= 8;
					dirtyFlags |= 32;
					dirtyFlags |= 128;
					dirtyFlags |= 512;
					dirtyFlags |= 8192;
					dirtyFlags |= 32768;
					dirtyFlags |= 131072;
				} else {
					dirtyFlags |= 4;
					dirtyFlags |= 16;
					dirtyFlags |= 64;
					dirtyFlags |= 256;
					dirtyFlags |= 4096;
					dirtyFlags |= 16384;
					dirtyFlags |= 65536;
				}
			}

			// The margin is dp_200 when the custom player is enabled and dp_140 otherwise, read in
			// pixels from the layout's resources.
			flCustomPlayWidth = linearLayout.getResources().getDimension(CustomPlayer?R.dimen.dp_200:R.dimen.dp_140);

			// Compact layout shrinks every value: llUpdate, tvVip and llManagement use dp_30
			// instead of dp_40, rlItem uses dp_50 instead of dp_60, and the three text sizes use
			// sp_14 instead of sp_20.
			if (compactLayout) {
				flUpdateViewSize = llUpdate.getResources().getDimension(R.dimen.dp_30);
			} else {
				flUpdateViewSize = llUpdate.getResources().getDimension(R.dimen.dp_40);
			}

			if (compactLayout) {
				flVipViewSize = tvVip.getResources().getDimension(R.dimen.dp_30);
			} else {
				flVipViewSize = tvVip.getResources().getDimension(R.dimen.dp_40);
			}


			if (compactLayout) {
				flRlItemViewSize = rlItem.getResources().getDimension(R.dimen.dp_50);
			} else {
				flRlItemViewSize = rlItem.getResources().getDimension(R.dimen.dp_60);
			}

			if (compactLayout) {
				flManagementViewSize = llManagement.getResources().getDimension(R.dimen.dp_30);
			} else {
				flManagementViewSize = llManagement.getResources().getDimension(R.dimen.dp_40);
			}


			if (compactLayout) {
				flTitleTextSize = titleText.getResources().getDimension(R.dimen.sp_14);
			} else {
				flTitleTextSize = titleText.getResources().getDimension(R.dimen.sp_20);
			}

			if (compactLayout) {
				flManagementTextSize = tvManagement.getResources().getDimension(R.dimen.sp_14);
			} else {
				flManagementTextSize = tvManagement.getResources().getDimension(R.dimen.sp_20);
			}

			if (compactLayout) {
				flVipTextSize = tvVip.getResources().getDimension(R.dimen.sp_14);
			} else {
				flVipTextSize = tvVip.getResources().getDimension(R.dimen.sp_20);
			}

		}

		// Listeners and all sizes are applied together on a full rebind, using the pixel values
		// computed above.
		if ((dirtyFlags & 2) != 0) {
			this.llManagement.setOnClickListener(clickListenerThree);
			BindingAdapters.setViewSize(llManagement, flManagementViewSize, 0);
			this.llUpdate.setOnClickListener(clickListenerTwo);
			BindingAdapters.setViewSize(llUpdate, flUpdateViewSize, 0);
			BindingAdapters.setMargins(linearLayout, flCustomPlayWidth, 0);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(titleText, flTitleTextSize);
			BindingAdapters.setViewSize(rlItem, flRlItemViewSize, 0);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvManagement, flManagementTextSize);
			this.tvVip.setOnClickListener(clickListenerOne);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvVip, flVipTextSize);
			BindingAdapters.setViewSize(tvVip, flVipViewSize, 0);
		}

	}

	private PlaylistPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (LogoImageView) bindings[8]
			, (FocusLinearLayout) bindings[6]
			, (FocusLinearLayout) bindings[4]
			, (BasePlaylistGridView) bindings[9]
			, (RelativeLayout) bindings[1]
			, (TextView) bindings[7]
			, (FocusTextView) bindings[3]
			);
		this.llManagement.setTag(null);
		this.llUpdate.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.linearLayout = (LinearLayout) bindings[2];
		this.linearLayout.setTag(null);
		this.titleText = (TextView) bindings[5];
		this.titleText.setTag(null);
		this.rlItem.setTag(null);
		this.tvManagement.setTag(null);
		this.tvVip.setTag(null);
		setRootTag(root);
		// listeners
		clickListenerTwo = new ItemClickListener(this, 2);
		clickListenerOne = new ItemClickListener(this, 1);
		clickListenerThree = new ItemClickListener(this, 3);
		// Runs after the listeners are created, because the first full pass attaches them.
		invalidateAll();
	}

}
