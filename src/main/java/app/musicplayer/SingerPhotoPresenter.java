/*
 * The view model for SingerPhotoFragment. It passes the context and the binding straight to
 * BaseViewModel.
 */
package app.musicplayer;

import android.content.Context;

import app.base.BaseViewModel;
import app.databinding.MusicPlayerSingerPhotoBinding;

public class SingerPhotoPresenter extends BaseViewModel<MusicPlayerSingerPhotoBinding> {
    public SingerPhotoPresenter(Context context, MusicPlayerSingerPhotoBinding viewDataBinding) {
        super(context, viewDataBinding);
    }

    @Override
    protected void initView() {

    }
}
