/*
 * Gives OpusPlayListDialog a concrete fragment class that reads the start position from its
 * arguments before base creation. It also stores beans by class and finds views by id in its root
 * view. The builder's setPlayerPosition writes that position under PLAYER_POSITION_KEY. For
 * example, setPlayerPosition(3) followed by build puts 3 in the arguments. onCreate then sets
 * selectedPosition to 3 before the dialog's initViews marks and selects that row.
 */
package app.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final
class OpusPlayListFragment extends OpusPlayListDialog implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews {
    /**
     * Shared by setPlayerPosition and readPlayerPosition; changing it in one place breaks the
     * other.
     */
    public static final String PLAYER_POSITION_KEY = "playerPosition";
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();
    private final Map<Class<?>, Object> providers = new HashMap<>();
    private View rootView;

    public static OpusPlayListFragmentBuilder newBuilder() {
        return new OpusPlayListFragmentBuilder();
    }

    private void restoreState(Bundle savedInstanceState) {
        // Ignores the saved-state bundle; the position always comes from the arguments, which the
        // framework keeps across recreation.
        this.readPlayerPosition();
    }

    private void readPlayerPosition() {
        Bundle arguments = this.getArguments();
        // When the key is missing, selectedPosition keeps its current value, which is 0 on a new
        // fragment.
        if (arguments != null && arguments.containsKey(PLAYER_POSITION_KEY)) {
            this.selectedPosition = arguments.getInt(PLAYER_POSITION_KEY);
        }
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        this.providers.put(key, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector);
        // Runs before super.onCreate, so selectedPosition is set before the base class uses it.
        this.restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        return (T) this.providers.get(key);
    }


    public static class OpusPlayListFragmentBuilder
            extends org.androidannotations.api.builder.FragmentBuilder<OpusPlayListFragmentBuilder, OpusPlayListDialog> {

        @Override
        public OpusPlayListDialog build() {
            OpusPlayListFragment fragment = new OpusPlayListFragment();
            fragment.setArguments(this.args);
            return fragment;
        }

        public OpusPlayListFragmentBuilder setPlayerPosition(int position) {
            // Returns the builder so that calls can be chained before build.
            this.args.putInt(PLAYER_POSITION_KEY, position);
            return this;
        }
    }
}
