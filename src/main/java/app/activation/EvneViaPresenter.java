/*
 * Loads and shows the list of past card activations. initView sets up an adapter and then requests
 * the card log for this device and user. An empty or null result shows an empty-state view and
 * blocks focus from entering the list, while a non-empty result is handed to the adapter with a
 * diff. D-pad right on tvRight, or a call to goToActivationPage, switches the parent ViewPager2 to
 * page 1.
 */
package app.activation;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.qs.kugou.tv.ui.pay.model.EvneViaResponse;

import java.util.List;

import app.evnevia.EvneViaAdapter;
import app.base.BaseViewModel;
import app.databinding.EvneViaBinding2;
import app.http.ApiClient;
import qs.observer.ApiObserver;
import qs.payapi.PayApi;
import app.mv.player.SchedulerUtils;
import qs.toast.ToastUtils;
import app.util2.ApiHeaders;
import app.util2.AppUtils;
import app.util2.ViewFocusUtils;
import io.reactivex.disposables.Disposable;

public class EvneViaPresenter extends BaseViewModel<EvneViaBinding2> {

    /**
     * Holds the history request subscription from onSubscribe so release can cancel it.
     */
    private Disposable historyDisposable;
    public EvneViaPresenter(Context context, EvneViaBinding2 binding) {
        super(context, binding);
    }

    private void loadEvneVia() {
        ApiClient.getInstance().createService(PayApi.class)
                .getCardLog(
                        UltimateTv.getDeviceId(),
                        ApiHeaders.getHeaders(context),
                        UltimateTv.getInstance().getLoginUser().token,
                        AppUtils.getChannel())
                .compose(SchedulerUtils.getTransformer())
                .subscribe(new ApiObserver<List<EvneViaResponse>>() {
                    @Override
                    public void onSuccess(List<EvneViaResponse> activationResponse) {
                        // Both null and empty results produce the same empty view, and the list is
                        // made unfocusable.
                        if (activationResponse == null || activationResponse.size() == 0) {
                            setListFocusable(false);
                            binding.getSubData().setEmptyView(true, R.drawable.ic_empty_collect, context.getString(R.string.text_no_data));
                        } else {
                            setListFocusable(true);
                            binding.getSubData().setDataWithDiff(activationResponse);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        historyDisposable = d;
                    }

                    @Override
                    public void onError(Throwable exception) {
                        ToastUtils.show(exception.getMessage());
                    }

                });
    }

    /**
     * When focusable is false, FOCUS_BLOCK_DESCENDANTS keeps D-pad focus out of the list items as
     * well as the list itself.
     */
    private void setListFocusable(boolean focusable) {
        binding.verticalGridView.setFocusable(focusable);
        binding.verticalGridView.setFocusableInTouchMode(focusable);
        binding.verticalGridView.setDescendantFocusability(focusable ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    protected void initView() {
        binding.setSubData(new EvneViaAdapter(context, null, R.layout.item_rv_activation_history));
        loadEvneVia();
    }

    @Override
    public void release() {
        // Here the request is disposed before the base release runs.
        disposeAll(historyDisposable);
        super.release();
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        // Each time the page becomes visible, focus moves to tvRight, the link back to the
        // activation page.
        if (binding != null ) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.tvRight);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_DPAD_RIGHT == keyCode && binding.tvRight.hasFocus()) {
            goToActivationPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goToActivationPage() {
        // Assumes the same three-level ancestor layout as ActivationPresenter, where page 1 is the
        // activation page.
        ViewPager2 viewPager = (ViewPager2) binding.getRoot().getParent().getParent().getParent();
        viewPager.setCurrentItem(1, false);
    }

}
