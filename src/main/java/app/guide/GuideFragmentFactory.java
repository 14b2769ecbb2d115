/*
 * createFactory and createFragment each return a new object. The page is a GuideFragment that only
 * inflates a fixed layout and keeps no state.
 */
package app.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaltatro.tv.R;

/**
 * Makes the content of the microphone guide page: the panel that shows how to connect a
 * microphone.
 */
public class GuideFragmentFactory {

    public static GuideFragmentFactory createFactory() {
        return new GuideFragmentFactory();
    }

    public Fragment createFragment() {
        return new GuideFragment();
    }

    public static class GuideFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself. The container only supplies the layout parameters.
            return inflater.inflate(R.layout.dialog_help_connect_mic, container, false);
        }
    }
}
