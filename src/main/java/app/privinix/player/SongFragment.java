/*
 * Subclass of PriviNixHasSingFragment adding the view-lookup and bean-holder hooks used by
 * AndroidAnnotations. Factory builds instances from the builder's argument bundle. onCreateView
 * keeps the returned root view so internalFindViewById can search it, returning null before
 * creation or after onDestroyView. onViewCreated then notifies the view-changed listeners.
 */
package app.privinix.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SongFragment extends PriviNixHasSingFragment implements HasViews, BeanHolder
{
  public static Factory newFactory()
  {
    return new Factory();
  }

  public static class Factory extends FragmentBuilder<Factory, PriviNixHasSingFragment>
  {
    @Override
    public PriviNixHasSingFragment build()
    {
      SongFragment f = new SongFragment();
      f.setArguments(args);
      return f;
    }
  }
  private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
  private final Map<Class<?>,Object> providers = new HashMap<Class<?>,Object>();

  @Override
  final public <T> void putBean(Class<T> type, T provider)
  {
    providers.put(type, provider);
  }

  private View rootView;

  @Override
  public <T extends View> T internalFindViewById(int idRes)
  {
    return rootView == null ? null : (T) rootView.findViewById(idRes);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The fragment's own notifier is installed for the duration of super.onCreate, so listeners
    // registered during creation attach to it. The previous notifier is put back afterwards.
    OnViewChangedNotifier lifecycleHelper = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
    restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    lifecycleHelper.notifyViewChanged(this);
  }

  @Override
  public <T> T getBean(Class<T> type)
  {
    // Beans are keyed by exact class; an unregistered type yields null, and the cast is unchecked.
    return (T) providers.get(type);
  }

  private void restoreState(Bundle savedInstanceState)
  {
  }
}
