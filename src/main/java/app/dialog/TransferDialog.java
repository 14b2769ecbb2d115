/*
 * Shows a two-button prompt with a title, a leading line and body text, each replaceable through
 * the constructors and falling back to string resources when null or empty. Either button reports
 * to the TransferCallback first and then dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;

import app.databinding.TransferDialogBinding;

public class TransferDialog extends BaseDialog<TransferDialogBinding> {
	private String confirmText;
	private String cancelText;
	private String titleText;
	private String startText;
	private String contentText;
	/**
	 * Called by both click handlers before the dialog is dismissed.
	 */
	public TransferCallback callback;

	public TransferDialog(Context context, TransferCallback callBack) {
		super(context, R.style.NoActivityBgDialog);
		this.callback = callBack;
	}

	public TransferDialog(Context context, String confirmText, String cancelText, TransferCallback callBack) {
		super(context, R.style.NoActivityBgDialog);
		this.confirmText = confirmText;
		this.cancelText = cancelText;
		this.callback = callBack;
	}

	public TransferDialog(Context context, String confirmText, String cancelText, String titleText, String startText, String contentText,TransferCallback callBack) {
		super(context, R.style.NoActivityBgDialog);
		this.confirmText = confirmText;
		this.cancelText = cancelText;
		this.titleText = titleText;
		this.startText = startText;
		this.contentText = contentText;
		this.callback = callBack;
	}

	/**
	 * Uses the given theme instead of NoActivityBgDialog; every text field stays on its default.
	 */
	public TransferDialog(Context context, int themeResId, TransferCallback callBack) {
		super(context, themeResId);
		this.callback = callBack;
	}
	@Override
	protected void initViews() {
		// Each field falls back to its string resource when null or empty; for example, a null
		// confirmText shows text_now_transfer.
		binding.updateText.setText(TextUtils.isEmpty(confirmText) ?
				getContext().getString(R.string.text_now_transfer) :
				confirmText);
		binding.skipText.setText(TextUtils.isEmpty(cancelText) ?
				getContext().getString(R.string.text_launcher_jump) :
				cancelText);
		binding.titleText.setText(TextUtils.isEmpty(titleText) ?
				getContext().getString(R.string.text_update_kg_success) :
				titleText);
		binding.startText.setText(TextUtils.isEmpty(startText) ?
				getContext().getString(R.string.text_k_song_user) :
				startText);
		binding.contentText.setText(TextUtils.isEmpty(contentText) ?
				getContext().getString(R.string.text_transfer_content) :
				contentText);
		binding.dialogClose.setDialogArgs(this, null, 1);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dlg_teana_transfer;
	}

	/**
	 * The callback runs before dismiss, while the dialog is still showing.
	 */
	public void onCancelClicked(){
		callback.onCancel();
		dismiss();
	}

	public void onConfirmClicked(){
		callback.onConfirm();
		dismiss();
	}

	public interface TransferCallback {

		/**
		 * 转移
		 */
		void onConfirm();

		/**
		 * 跳过
		 */
		void onCancel();

	}

}
