/*
 * Loads the radio groups once when the view is set up and binds them to an adapter. On success the
 * first group's radios fill the radio list. The running request is kept so that release can
 * dispose of it.
 */
package qs.radio;

import android.content.Context;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.zaltatro.ultimatetv.entity.RadioList;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewModel;
import app.databinding.RadioListBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.list.adapter.RadioGroupAdapter;
import io.reactivex.disposables.Disposable;
import qs.toast.ToastUtils;

/**
 * View model of the radio page: loads the radio groups, lists them, and shows the radios of the
 * group that gets the focus (the first one at the start).
 */
public class RadioViewModel extends BaseViewModel<RadioListBinding> {
    /**
     * Held only so that release can dispose of the call while it is still running.
     */
    private Disposable request;

    public RadioViewModel(Context context, RadioListBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
        binding.setAdapter(this);
        // The loading state goes on before the request and goes off on both success and error.
        binding.radioList.setLoading(true);
        request = KgApi.getRadioList(new ApiCallback<RadioList>() {
            @Override
            public void onSuccess(RadioList data) {
                // Both callbacks return early when binding is null, so a late answer touches no
                // view.
                if (binding == null) return;
                binding.radioList.setLoading(false);
                // A null answer or a null group list becomes an empty list, so the adapter shows
                // nothing and no group is selected.
                List<RadioGroupList> groups = data == null || data.getGroups() == null ? new ArrayList<>() : data.getGroups();
                binding.setViewModel(new RadioGroupAdapter(context, groups, R.layout.item_rv_radio_title, RadioViewModel.this));
                if (!groups.isEmpty()) {
                    selectGroup(groups.get(0));
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (binding == null) return;
                binding.radioList.setLoading(false);
                ToastUtils.show(msg);
            }
        });
    }

    /** Shows the radios of group; the list is a single page. */
    public void selectGroup(RadioGroupList group) {
        if (binding == null || group == null) return;
        // A group with a null list shows an empty list.
        List<RadioGroupList.Radio> radios = group.getList() == null ? new ArrayList<>() : group.getList();
        binding.radioList.initData(radios, false);
        // The whole group is loaded at once, so the list is marked as ending here and asks for no
        // further page.
        binding.radioList.setLastPage(true);
    }

    @Override
    public void release() {
        // Disposes of the request before the base release, so an answer that comes in after
        // release gets no callback.
        disposeAll(request);
        super.release();
    }
}
