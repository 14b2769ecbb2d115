package qs.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * One page of the collection pager (TabPagerHelper.bindCollectionPager, which no screen uses):
 * it is created with the tab's id. No layout or presenter of this page is left, so it shows an
 * empty page that keeps its id.
 */
public class CollectionFragment extends SupportFragment {
    public static final String ARG_ID = "id";

    protected String id;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            id = args.getString(ARG_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public static class Builder extends FragmentBuilder<Builder, CollectionFragment> {
        public Builder id(String id) {
            args.putString(ARG_ID, id);
            return this;
        }

        @Override
        public CollectionFragment build() {
            CollectionFragment fragment = new CollectionFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
