/*
 * Instantiable form of KeywordFragment that carries one argument, the top id. The builder stores
 * it under TOP_ID, and onCreate copies it into the inherited topId field before the base class's
 * creation runs, with this fragment's notifier installed only for that span. The root view
 * returned by onCreateView is held until onDestroyView, so id lookups return null outside that
 * window. onViewCreated tells the notifier the view now exists, and beans are kept in a map keyed
 * by class.
 */
package app.hotlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopListFragment extends KeywordFragment implements BeanHolder, HasViews {
  public static final String TOP_ID = "topId";

  private View rootView;

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> extras = new HashMap<>();


  public static TopListFragmentBuilder builder() {
    return new TopListFragmentBuilder();
  }

  private void injectArguments(Bundle savedInstanceState) {
    readTopId();
  }

  private void readTopId() {
    Bundle bundle = getArguments();
    // Without a Bundle or the key, topId keeps its previous value, which is null on a fresh
    // instance.
    if (bundle != null && bundle.containsKey(TOP_ID)) {
      this.topId = bundle.getString(TOP_ID);
    }
  }


  @Override
  public <T> void putBean(Class<T> clazz, T t) {
    extras.put(clazz, t);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return rootView == null ? null : (T) rootView.findViewById(id);
  }


    @Override
    public void onCreate(Bundle savedInstanceState) {
      OnViewChangedNotifier last = OnViewChangedNotifier.replaceNotifier(injector);
      // Reading arguments before super.onCreate lets the base class see topId already set.
      injectArguments(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(last);
    }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    injector.notifyViewChanged(this);
  }


  @Override
  public <T> T getBean(Class<T> clazz) {
    return (T) extras.get(clazz);
  }


  public static class TopListFragmentBuilder extends FragmentBuilder<TopListFragmentBuilder, KeywordFragment> {

    @Override
    public KeywordFragment build() {
      // Returned typed as KeywordFragment; skipping setTopId leaves topId null.
      KeywordFragment f = new TopListFragment();
      f.setArguments(args);
      return f;
    }


    public TopListFragmentBuilder setTopId(String topId) {
      args.putString(TOP_ID, topId);
      return this;
    }
  }

}
