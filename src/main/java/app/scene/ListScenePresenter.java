/*
 * Base for paged list screens that adds scene callbacks and up/down key throttling. Each
 * constructor creates a StubFeature whose title and subtitle callbacks call getListSceneJson(true)
 * and getListSceneState(true). The subclasses shown implement these by moving their list one page
 * forward or back. The feature is started on attach and stopped when the view becomes visible.
 */
package app.scene;

import android.content.Context;
import android.view.KeyEvent;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.MyApplication_;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.user.StubFeature;

public abstract class ListScenePresenter<T extends ViewDataBinding> extends BaseViewModel<T> {
    /**
     * Updated only when an up/down press gets through. It starts at 0, so the first press always
     * passes.
     */
    private long lastKeyEventTime;
    private StubFeature sceneJson;

    public ListScenePresenter(Context context, T viewDataBinding) {
        super(context, viewDataBinding);
        initSceneJson();
    }

    public ListScenePresenter(BaseFragment<?, ?> baseFragment, T viewDataBinding) {
        super(baseFragment, viewDataBinding);
        initSceneJson();
    }

    private void initSceneJson() {
        sceneJson = new StubFeature(MyApplication_.getInstance(), "ListSceneJson.json", new StubFeature.ListCallback() {
            @Override
            public String getTitle() {
                return ListScenePresenter.this.getListSceneJson(true);
            }

            @Override
            public String getSubtitle() {
                return ListScenePresenter.this.getListSceneState(true);
            }
        });
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        if (sceneJson != null) {
            sceneJson.start();
        }
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        if (sceneJson != null) {
            sceneJson.stop();
        }
    }

    public abstract String getListSceneJson(boolean isUpdateListFocus);

    public abstract String getListSceneState(boolean isUpdateListFocus);

    // Swallows up/down key presses that follow each other within 100 ms.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Swallowed presses don't reset the clock: presses at 0, 50, 100 and 150 ms let
            // through only 0 and 150. Up and down share one timestamp.
            if (System.currentTimeMillis() - this.lastKeyEventTime <= 100) {
                return true;
            }
            this.lastKeyEventTime = System.currentTimeMillis();
        }
        return super.onKeyDown(keyCode, event);
    }
}
