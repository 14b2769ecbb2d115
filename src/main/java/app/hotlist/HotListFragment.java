/*
 * Instantiable form of HotBaseFragment. The nested builder writes the hot id, name and image into
 * an argument Bundle under the HOT_* keys, and onCreate copies them back into the inherited fields
 * before the base class's creation runs. The inflated root view is kept between onCreateView and
 * onDestroyView, so lookups by id work only in that window. onViewCreated tells the notifier that
 * the view now exists, and beans put by class are kept in a map for later lookup.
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

public final class HotListFragment extends HotBaseFragment implements BeanHolder, HasViews {
  /**
   * Bundle keys shared by the builder setters and readHotArguments; both sides must use the same
   * keys for arguments to round-trip.
   */
  public static final String HOT_ID = "hotId";

  public static final String HOT_NAME = "hotName";

  public static final String HOT_IMAGE = "hotImage";

  private View rootView;

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> extras = new HashMap<>();


  public static HotListFragmentBuilder builder() {
    return new HotListFragmentBuilder();
  }

  private void injectArguments(Bundle savedInstanceState) {
    readHotArguments();
  }

  private void readHotArguments() {
    Bundle bundle = getArguments();
    // A missing Bundle or key leaves the field at its current value, which is null on a fresh
    // instance; a key stored with null still sets null.
    if (bundle != null) {
      if (bundle.containsKey(HOT_ID)) {
        this.hotId = bundle.getString(HOT_ID);
      }
      if (bundle.containsKey(HOT_NAME)) {
        this.hotName = bundle.getString(HOT_NAME);
      }
      if (bundle.containsKey(HOT_IMAGE)) {
        this.hotImage = bundle.getString(HOT_IMAGE);
      }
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
      // The fragment's own notifier is installed only while arguments are read and super.onCreate
      // runs, and the previous one is restored afterwards.
      OnViewChangedNotifier last = OnViewChangedNotifier.replaceNotifier(injector);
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


  public static class HotListFragmentBuilder extends FragmentBuilder<HotListFragmentBuilder, HotBaseFragment> {

    @Override
    public HotBaseFragment build() {
      // Builder setters that were not called leave their keys absent, so the matching fields stay
      // null.
      HotBaseFragment f = new HotListFragment();
      f.setArguments(args);
      return f;
    }


    public HotListFragmentBuilder setHotId(String hotId) {
      args.putString(HOT_ID, hotId);
      return this;
    }

    public HotListFragmentBuilder setHotImage(String hotImage) {
      args.putString(HOT_IMAGE, hotImage);
      return this;
    }

    public HotListFragmentBuilder setHotName(String hotName) {
      args.putString(HOT_NAME, hotName);
      return this;
    }
  }

}
