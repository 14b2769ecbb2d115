/*
 * Offers an app update with its version and description, handles the back and confirm keys, and
 * decides what closing the dialog means. Confirming swaps the layout to a progress view, starts a
 * loading animation, and passes the content text view and this dialog to
 * UpdateCallback.onUpdateStart. Every close goes through dismiss, which stops the animation; the
 * dismiss listener then runs handleDismiss. Based on updateShown and force, handleDismiss quits
 * the app, records the version as skipped, or lets things continue.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.utils.AppManager;

import app.databinding.UpdateDialogBinding;
import app.util2.AnimationDrawables;
import app.util2.SettingsStore;

public class UpdateDialog extends BaseDialog<UpdateDialogBinding> {
	/**
	 * A value of 1 makes the update mandatory: closing without accepting exits the app.
	 */
	private final int force;

	/**
	 * The offered version, stored under PASS_UPDATE_VERSION when the user skips it.
	 */
	private final String versions;
	private final String description;
	private AnimationDrawable animation;
	private final UpdateCallback callback;
	private final int mode = 1;
	/**
	 * Becomes true on confirm; it blocks a second start and tells handleDismiss neither to skip
	 * nor to quit.
	 */
	private boolean updateShown;

	public UpdateDialog(Context context, String versions, String description, int force, UpdateCallback callBack) {
		super(context);
		this.force = force;
		this.callback = callBack;
		this.versions = versions;
		this.description = description;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dlg_update;
	}

	/**
	 * Unless the update was accepted: for a forced update, closing quits the app. Otherwise the offered version is stored as
	 * skipped. onDismiss fires in both cases.
	 */
	private void handleDismiss() {
		if (updateShown) {
			// The update was accepted, so nothing is skipped and the app keeps running.
		} else if (force == 1) {
			AppManager.getInstance().exitApp();
		} else {
			SettingsStore.getInstance().putString("PASS_UPDATE_VERSION", versions);
			dismiss();
		}
		if (callback != null) callback.onDismiss();
	}

	private void onDismissed(DialogInterface dialogInterface) {
		handleDismiss();
	}

	private boolean onKeyPressed(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
		// Keys other than back and the three confirm keys are ignored here.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				onCancelClicked();
				break;
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
			case KeyEvent.KEYCODE_NUMPAD_ENTER:
				onConfirmClicked();
				break;
		}
		// Returning false lets the dialog's default key handling run as well.
		return false;
	}

	private void startAnimation() {
		// Stops any earlier drawable before a new one replaces it.
		stopAnimation();
		if (binding != null) {
			binding.gifImage.setBackgroundResource(AnimationDrawables.getLoadingAnim());
			// The cast requires the loading resource to produce an AnimationDrawable, or it throws
			// ClassCastException.
			animation = (AnimationDrawable) binding.gifImage.getBackground();
			animation.start();
		}
	}

	private void stopAnimation() {
		if (binding != null && animation != null) animation.stop();
	}

	@Override
	public void dismiss() {
		stopAnimation();
		super.dismiss();
	}

	@Override
	protected void initViews() {
		binding.dialogClose.setDialogArgs(this, null, 1);

		binding.versionsText.setText(versions);
		binding.descriptionText.setText(description);
		binding.titleText.setText(R.string.text_update_find_newversions);

		// Registered here so that every close, whatever triggers it, ends in handleDismiss.
		setOnDismissListener(this::onDismissed);
		setOnKeyListener(this::onKeyPressed);
	}

	public interface UpdateCallback {

		/**
		 * Cancel
		 */
		void onCancel();

		/**
		 * Dismiss
		 */
		void onDismiss();

		/**
		 * Update start
		 */
		void onUpdateStart(AppCompatTextView textView, Dialog dialog);
	}

	public void onCancelClicked(){
		// Back leaves even an accepted update, as a skip (or, when forced, by quitting).
		updateShown = false;
		callback.onCancel();
		dismiss();
	}

	public void onConfirmClicked(){
		if (updateShown) return;
		// Set before the layout swap so that a repeated confirm key returns early.
		updateShown = true;
		binding.descriptionText.setVisibility(View.GONE);
		binding.animationLayout.setVisibility(View.VISIBLE);
		binding.titleText.setText(R.string.text_update_now);
		binding.bottomTip.setVisibility(View.VISIBLE);
		binding.bottomLayout.setVisibility(View.GONE);
		binding.confirmText.setVisibility(View.GONE);
		startAnimation();
		// The callback receives the content text view and this dialog to work with once the update
		// begins.
		callback.onUpdateStart(binding.contentText, this);
	}
}
