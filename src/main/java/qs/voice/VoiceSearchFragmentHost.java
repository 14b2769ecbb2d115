/*
 * Subclass of VoiceSearchFragment that copies its argument Bundle into the parent's search fields
 * before the parent's onCreate runs, keeps the inflated root view for id lookups, and stores
 * injected values in a map keyed by class. The nested Builder writes the four argument keys, and
 * build attaches that Bundle to a new instance. onCreate installs this instance's
 * OnViewChangedNotifier only while the parent sets up, and onViewCreated fires it once the root
 * view exists.
 */
package qs.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Concrete VoiceSearchFragment that reads its arguments and keeps view lookup and injected values.
 */
public final class VoiceSearchFragmentHost extends VoiceSearchFragment implements HasViews,BeanHolder {
  /**
   * Builder and readArguments share these Bundle keys; a field is assigned only when its key is
   * present, so an absent key leaves the parent's value unchanged.
   */
  public static final String KEY_TYPE="type";

  public static final String KEY_KEYWORD="周杰伦";

  public static final String KEY_VALUE="value";

  public static final String KEY_IS_PLAYER="false";

  /**
   * Static entry point that returns a new Builder for chaining the setters below.
   */
  public static Builder onDetachView() {
    return new Builder();
  }

  private final OnViewChangedNotifier scopeManager=new OnViewChangedNotifier();

  private final Map<Class<?>, Object> injectedValues=new HashMap<>();

  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this fragment's notifier the current one while arguments are read and the parent runs
    // onCreate, then reinstalls whichever notifier was active before.
    OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(scopeManager);
    restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousHelper);
  }

  private void restoreState(Bundle savedInstanceState) {
    // Arguments are applied before super.onCreate, so the parent already sees the search type,
    // keyword, suffix and player flag.
    readArguments();
  }

  private void readArguments() {
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey(KEY_TYPE)) {
        searchType2=args.getInt(KEY_TYPE);
      }

      if (args.containsKey(KEY_KEYWORD)) {
        defaultKeyword=args.getString(KEY_KEYWORD);
      }

      if (args.containsKey(KEY_VALUE)) {
        searchSuffix2=args.getString(KEY_VALUE);
      }

      if (args.containsKey(KEY_IS_PLAYER)) {
        isPlayer2=args.getString(KEY_IS_PLAYER);
      }
    }
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    injectedValues.put(key, value);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater,container,savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Gives null before onCreateView and after onDestroyView, because rootView is unset then.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires after the parent's onViewCreated, when rootView is set, so listeners registered during
    // onCreate can resolve views through internalFindViewById.
    scopeManager.notifyViewChanged(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getBean(Class<T> key) {
    // The cast matches putBean's signature, which pairs each key with a value of its type; a key
    // never stored returns null.
    return (T) injectedValues.get(key);
  }

  public static class Builder extends FragmentBuilder<Builder, VoiceSearchFragment> {
    @Override
    public VoiceSearchFragment build() {
      VoiceSearchFragmentHost fragment = new VoiceSearchFragmentHost();
      // args holds whatever the chained setters wrote, and readArguments reads it back in
      // onCreate.
      fragment.setArguments(args);
      return fragment;
    }

    public Builder setIsPlayer(String isPlayer) {
      args.putString(KEY_IS_PLAYER, isPlayer);
      return this;
    }

    public Builder setKeyword(String keyword) {
      args.putString(KEY_KEYWORD, keyword);
      return this;
    }

    public Builder setType(int type) {
      args.putInt(KEY_TYPE, type);
      return this;
    }

    public Builder setValue(String value) {
      args.putString(KEY_VALUE, value);
      return this;
    }
  }
}
