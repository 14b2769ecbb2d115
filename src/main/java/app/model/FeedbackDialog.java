/*
 * Shows a feedback dialog for one FeedbackRequest and sends that request to the server. initViews
 * picks the title from the request type and builds the list from feedback data stored as JSON in
 * settings. submitFeedback puts the chosen content on the request and posts it through
 * PlayRecordApi. Either result shows a toast and closes the dialog. The subscription handle is
 * kept in a field so that dismiss can cancel a request still in flight.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.model.FeedbackModel;
import com.qs.kugou.tv.ui.player.bean.FeedbackRequest;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ViewModelAdapter;
import qs.api.PlayRecordApi;
import app.databinding.DialogFeedbackBinding;
import app.http.ApiClient;
import qs.observer.ApiObserver;
import app.mv.player.SchedulerUtils;
import qs.toast.ToastUtils;
import app.util2.JsonUtils;
import app.util2.SettingsStore;
import io.reactivex.disposables.Disposable;

public class FeedbackDialog extends BaseDialog<DialogFeedbackBinding> {
    private final FeedbackRequest request;
    /**
     * Assigned in onSubscribe of the submit call. It is cleared in dismiss, so it is non-null only
     * while a subscription may still be live.
     */
    private Disposable disposable;

    protected FeedbackDialog(Context context, FeedbackRequest request) {
        super(context, R.style.NoActivityBgDialog);
        this.request = request;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feedback;
    }

    /**
     * Parses the PREF_FEEDBACK_DATA JSON array, which defaults to "[]", and returns the item list
     * of the first model whose type equals feedbackType. A null or empty type, no stored data, or
     * no match all give a new empty list. For example, with stored models of types "song" and
     * "mv", the type "mv" returns the second model's items.
     */
    private List<String> getFeedbackItems(String feedbackType) {
        ArrayList<FeedbackModel> dataList = JsonUtils.fromJsonList(FeedbackModel.class, SettingsStore.getInstance().getString("PREF_FEEDBACK_DATA", "[]"));
        if (TextUtils.isEmpty(feedbackType) || dataList.size() == 0) {
            return new ArrayList<>();
        }
        for (FeedbackModel feedbackModel : dataList) {
            if (feedbackType.equals(feedbackModel.getType())) {
                return feedbackModel.getItemList();
            }
        }
        return new ArrayList<>();
    }

    @Override
    public void dismiss() {
        // Cancels a pending submit before closing, so its callbacks cannot act on a dialog that is
        // already gone. Both callbacks below also come through here, which clears the handle.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.dismiss();
    }

    @Override
    protected void initViews() {
        List<String> fbList = getFeedbackItems(request.getType());
        switch (request.getType()) {
            case "song":
                binding.title.setText(getContext().getString(R.string.text_feedback_song));
                break;
            case "mv":
                binding.title.setText(getContext().getString(R.string.text_feedback_mv));
                break;
            case "acc":
                binding.title.setText(getContext().getString(R.string.text_feedback_acc));
                break;
            case "singer":
                binding.title.setText(getContext().getString(R.string.text_feedback_singer));
                break;
            // Any type other than the four listed, including an empty one, gets the generic title.
            default:
                binding.title.setText(getContext().getString(R.string.text_feedback_other));
                break;
        }
        binding.setState(new ViewModelAdapter(getContext(), fbList, R.layout.item_rv_feedback, this));
    }

    /**
     * Each call overwrites the content on the shared request object before sending it.
     */
    public void submitFeedback(String content) {
        request.setContent(content);
        ApiClient.getInstance().createService(PlayRecordApi.class)
                .submit(request)
                .compose(SchedulerUtils.getTransformer())
                .subscribe(new ApiObserver<Boolean>() {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.show(R.string.text_feedback_error);
                        // Closing goes through the overridden dismiss, which disposes this
                        // subscription.
                        FeedbackDialog.this.dismiss();
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ToastUtils.show(R.string.text_feedback_success);
                        FeedbackDialog.this.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Keeps the handle so that closing the dialog early can cancel the
                        // request.
                        FeedbackDialog.this.disposable = disposable;
                    }

                });
    }
}
