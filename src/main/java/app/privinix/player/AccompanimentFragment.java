/*
 * Hosts the player view model for one accompaniment and relays calls from its owner to it. The
 * accompaniment comes from the fragment arguments or is rebuilt from an id and token. After a
 * state save, it is restored from the bundle under "mvCurrent". A saved flag, cleared in onStart
 * and set in onSaveInstanceState, lets onDestroy tell a state-saving teardown from a final one
 * before it resumes MusicPlayer.
 */
package app.privinix.player;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import app.player.MusicPlayer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.databinding.PriviNixPlayerBinding;
import app.base.BaseFragment;

@EFragment
public class AccompanimentFragment extends BaseFragment<PriviNixPlayerFragment, PriviNixPlayerBinding>
{
  @FragmentArg
  String accId;
  @FragmentArg
  String freeToken;
  @FragmentArg
  Accompaniment accompaniment;
  @FragmentArg
  boolean autoPlay;

  public PriviNixPlayerFragment getPresenter()
  {
    return viewModel;
  }

  @Override
  protected PriviNixPlayerFragment createViewModel(PriviNixPlayerBinding viewDataBinding)
  {
    // A full Accompaniment argument wins; otherwise a bare one is built from accId and freeToken,
    // and if both are missing the view model receives null.
    if (accompaniment == null && !TextUtils.isEmpty(accId))
    {
      accompaniment = new Accompaniment();
      accompaniment.accId = accId;
      accompaniment.freeToken = freeToken;
    }
    return new PriviNixPlayerFragment(this, viewDataBinding, accompaniment);
  }

  public void setAccId(String accId)
  {
    if (viewModel != null)
    {
      viewModel.playAccompanimentById(accId);
    }
  }

  public void onPresenterStart()
  {
    if (viewModel != null)
    {
      viewModel.setConsoleVisible(true);
    }
  }

  public void zoom(boolean zoom)
  {
    zoomWithRatio(zoom, 0.6f);
  }

  public void zoomWithRatio(boolean zoom, float ratio)
  {
    if (viewModel != null && viewModel.getBinding() != null)
    {
      viewModel.getBinding().trebleLineView.updateZoom(zoom, ratio);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null)
    {
      Accompaniment a = savedInstanceState.getParcelable("mvCurrent");
      // A restored accompaniment replaces the argument, so the view model gets the item that was
      // current at the state save.
      if (a != null)
      {
        accompaniment = a;
      }
    }
  }

  private boolean saved = false;

  @Override
  public void onStart()
  {
    super.onStart();
    saved = false;
  }

  @Override
  public void onDestroy()
  {
    // only when the fragment is not being destroyed after saving its state
    if (!saved && autoPlay && MusicPlayer.getCurPlaySong() != null)
    {
      // With autoPlay set, playback resumes only if MusicPlayer still holds a current song.
      MusicPlayer.play();
    }
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState)
  {
    super.onSaveInstanceState(outState);
    saved = true;
    if (viewModel != null)
    {
      outState.putParcelable("mvCurrent", viewModel.accompaniment);
    }
  }
}
