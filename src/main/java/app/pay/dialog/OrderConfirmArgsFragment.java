/*
 * Extends OrderConfirmFragment to tie its view lookup, bean map and arguments into the fragment
 * lifecycle. newBuilder().setX(...).build() packs values into a Bundle under the ARG_ keys.
 * onCreate copies that Bundle into the parent's fields before the parent's own onCreate runs, and
 * onViewCreated notifies the listeners registered during creation once the root view exists.
 * rootView is set in onCreateView and cleared in onDestroyView, so view lookups only succeed
 * between those two calls.
 */
package app.pay.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class OrderConfirmArgsFragment extends OrderConfirmFragment implements HasViews, BeanHolder {

    /**
     * Collects the view-change listeners registered while onCreate runs; they are notified from
     * onViewCreated.
     */
    private final OnViewChangedNotifier lifecycleHelper_ = new OnViewChangedNotifier();

    private View rootView;

    public static final String ARG_TAB_NAME = "tabName";

    public static final String ARG_COMMODITY_NAME = "commodityName";

    public static final String ARG_CURRENT_PRICE = "currentPrice";

    public static final String ARG_NEXT_PRICE = "nextPrice";

    public static final String ARG_CANCEL_DES = "cancelDes";

    public static final String ARG_ID = "id";

    public static final String ARG_LEVE = "leve";

    public static final String ARG_PAY_WAY = "payWay";

    public static final String ARG_VIP_TYPE = "vipType";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleHelper_.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int viewId) {
        // Returns null before onCreateView or after onDestroyView rather than touching a view that
        // is not there.
        return rootView == null ? null : (T) rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped in so that anything registering for view changes during
        // super.onCreate lands on this fragment's helper; the previously active notifier is put
        // back afterwards.
        OnViewChangedNotifier previousLifecycleHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper_);
        // Arguments are read before super.onCreate so the parent's fields are already filled when
        // its creation code runs.
        restoreArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousLifecycleHelper);
    }

    private void restoreArguments(Bundle savedInstanceState) {
        // savedInstanceState is not consulted; the fields are always rebuilt from the fragment's
        // arguments Bundle, which Android keeps across recreation.
        readArguments();
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        // With no arguments every field keeps its default (null, or 0 for payWay). A missing key
        // likewise leaves just that field untouched, so any builder setter can be skipped.
        if (args_ != null) {
            if (args_.containsKey(ARG_TAB_NAME)) {
                tabName = args_.getString(ARG_TAB_NAME);
            }
            if (args_.containsKey(ARG_COMMODITY_NAME)) {
                commodityName = args_.getString(ARG_COMMODITY_NAME);
            }
            if (args_.containsKey(ARG_CURRENT_PRICE)) {
                currentPrice = args_.getString(ARG_CURRENT_PRICE);
            }
            if (args_.containsKey(ARG_NEXT_PRICE)) {
                nextPrice = args_.getString(ARG_NEXT_PRICE);
            }
            if (args_.containsKey(ARG_CANCEL_DES)) {
                cancelDes = args_.getString(ARG_CANCEL_DES);
            }
            if (args_.containsKey(ARG_ID)) {
                orderId = args_.getString(ARG_ID);
            }
            if (args_.containsKey(ARG_LEVE)) {
                level = args_.getString(ARG_LEVE);
            }
            if (args_.containsKey(ARG_PAY_WAY)) {
                payWay = args_.getInt(ARG_PAY_WAY);
            }
            if (args_.containsKey(ARG_VIP_TYPE)) {
                vipType = args_.getString(ARG_VIP_TYPE);
            }
        }
    }

    /**
     * Holds one object per class key: putBean with the same class replaces the earlier entry, and
     * getBean returns null for a class that was never put.
     */
    private final Map<Class<?>, Object> providers = new HashMap<Class<?>, Object>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> void putBean(Class<T> clazz, T provider) {
        providers.put(clazz, provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return (T) providers.get(clazz);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each setter writes one entry into the shared args Bundle and returns the builder so calls
     * chain. build hands that Bundle to a new instance, typed as the parent class.
     */
    public static class Builder extends FragmentBuilder<Builder, OrderConfirmFragment> {

        @Override
        public OrderConfirmFragment build() {
            OrderConfirmArgsFragment fragment = new OrderConfirmArgsFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Builder setTabName(String tabName) {
            args.putString(ARG_TAB_NAME, tabName);
            return this;
        }

        public Builder setCommodityName(String commodityName) {
            args.putString(ARG_COMMODITY_NAME, commodityName);
            return this;
        }

        public Builder setCurrentPrice(String currentPrice) {
            args.putString(ARG_CURRENT_PRICE, currentPrice);
            return this;
        }

        public Builder setNextPrice(String nextPrice) {
            args.putString(ARG_NEXT_PRICE, nextPrice);
            return this;
        }

        public Builder setCancelDes(String cancelDes) {
            args.putString(ARG_CANCEL_DES, cancelDes);
            return this;
        }

        public Builder setId(String orderId) {
            args.putString(ARG_ID, orderId);
            return this;
        }

        public Builder setLevel(String level) {
            args.putString(ARG_LEVE, level);
            return this;
        }

        public Builder setPayWay(int payWay) {
            args.putInt(ARG_PAY_WAY, payWay);
            return this;
        }

        public Builder setVipType(String vipType) {
            args.putString(ARG_VIP_TYPE, vipType);
            return this;
        }
    }
}
