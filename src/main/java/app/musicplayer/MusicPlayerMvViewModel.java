package app.musicplayer;

import com.zaltatro.ultimatetv.entity.Mv;

import java.util.Collections;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.BaseMvPlayerBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.player.MvPlayerUtil;
import io.reactivex.disposables.Disposable;
import qs.toast.ToastUtils;

/**
 * View model of the MV page of the music player: loads an MV by its id and plays it; ready tells
 * whether the MV loaded.
 */
public class MusicPlayerMvViewModel extends BaseViewModel<BaseMvPlayerBinding> {
    private static final String TAG = "MusicPlayerMvViewModel";

    private Disposable request;
    private boolean ready;

    public MusicPlayerMvViewModel(BaseFragment<?, ?> fragment, BaseMvPlayerBinding binding) {
        super(fragment, binding);
    }

    @Override
    protected void initView() {
        MvPlayerUtil.init(context, TAG);
    }

    /** Loads the MV mvId and plays it; a second load replaces one still running. */
    public void loadMv(String mvId) {
        disposeAll(request);
        request = KugouApiHelper.getMvByMvId(mvId, new ApiCallback<Mv>() {
            @Override
            public void onSuccess(Mv mv) {
                if (mv == null) return;
                ready = true;
                MvPlayerUtil.play(Collections.singletonList(mv));
            }

            @Override
            public void onError(int code, String msg) {
                ready = false;
                ToastUtils.show(msg);
            }
        });
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays the MV again from its start. */
    public void restartMv() {
        MvPlayerUtil.restart();
    }

    @Override
    public void release() {
        disposeAll(request);
        MvPlayerUtil.release(TAG);
        super.release();
    }
}
