/*
 * Binds each EvneViaResponse in a recycler list to an EvneViaBinding3 row by filling five text
 * views from the response. It also wires the row root's click and focus listeners. A click moves
 * focus onto the row root. A focus change then sets or clears the selected state of the root and
 * its child views together, so the whole row highlights as one unit.
 */
package app.evnevia;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BaseRecyclerAdapter;
import app.databinding.EvneViaBinding3;
import app.util2.ViewFocusUtils;

import com.qs.kugou.tv.ui.pay.model.EvneViaResponse;

import java.util.List;

public class EvneViaAdapter extends BaseRecyclerAdapter<EvneViaResponse> {

    public EvneViaAdapter(Context context, List<EvneViaResponse> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindItem(ViewDataBinding dataBinding, EvneViaResponse evneVia, int position) {
        // layoutId must inflate an EvneViaBinding3, or this cast throws.
        EvneViaBinding3 binding = (EvneViaBinding3) dataBinding;

        binding.vipTypeText.setText(evneVia.getProductTypeContent());
        binding.vipNameText.setText(evneVia.getVipTypeContent());
        binding.vipPriceText.setText(evneVia.getPriceContent());
        binding.cardNoText.setText(evneVia.getCardNo());
        binding.activationDateText.setText(evneVia.getConvertTime());

        // Listeners are set again on every bind, so a recycled row always acts on the binding of
        // the item it currently shows.
        binding.listRoot.setOnClickListener(v -> onItemClick(binding, v));
        binding.listRoot.setOnFocusChangeListener((v, hasFocus) -> onItemFocusChange(binding, v, hasFocus));
    }

    private static void onItemClick(EvneViaBinding3 binding, View v) {
        ViewFocusUtils.requestFocusSafe(binding.listRoot);
    }

    private static void onItemFocusChange(EvneViaBinding3 binding, View v, boolean hasFocus) {
        // The same hasFocus value goes to every listed view, so gaining focus selects all of them
        // and losing focus deselects all of them.
        ViewFocusUtils.setSelectedAll(hasFocus, binding.listRoot, binding.activationInfoLayout, binding.activationStatusLayout, binding.vipNameText, binding.vipPriceText, binding.cardNoText, binding.activationDateText, binding.statusImage);
    }

}
