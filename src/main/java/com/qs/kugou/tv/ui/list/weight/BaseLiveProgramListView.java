/*
 * Wraps either a touch or a remote-control live program list, chosen once from
 * FeatureGate.isKtvEnabled() in the constructor. It forwards list filling, paging, loading state,
 * focus changes and next-page callbacks to that child, casting it by the same gate. Playing a
 * program is handled here instead: it fetches the live room for the program's roomId, then either
 * opens the live player or shows a toast. The pending fetch is kept in subscription so it can be
 * disposed when the view is detached from its window.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Program;

import java.util.List;

import app.kugou.network.ApiCallback;
import app.kugou.network.LiveRoomInfoLoader;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import qs.player.StateChangeListener;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import qs.log.Logger;
import qs.toast.ToastUtils;
import io.reactivex.disposables.Disposable;

public class BaseLiveProgramListView extends RelativeLayout {
    private final RelativeLayout contentView;
    /**
     * Handle of the latest room-info request. playProgram sets it, and onDetachedFromWindow
     * disposes and clears it.
     */
    private Disposable subscription;

    public BaseLiveProgramListView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        contentView = FeatureGate.isKtvEnabled() ? new TouchLiveProgramListView(context, attrs, this) : new RemoteControlLiveProgramListView(context, attrs, this);
        addView(contentView);
    }

    /**
     * Replaces the child's list. The touch list ignores showLoading.
     */
    public void setInitialPrograms(List<Program> programs, boolean showLoading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLiveProgramListView) contentView).setData(programs);
            } else {
                ((RemoteControlLiveProgramListView) contentView).setProgramList(programs, showLoading);
            }
        }
    }

    /**
     * Appends to the existing list instead of replacing it. forceRequest and showLoading reach
     * only the remote-control list.
     */
    public void insertPrograms(List<Program> programs, boolean forceRequest, boolean showLoading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLiveProgramListView) contentView).appendData(programs);
            } else {
                ((RemoteControlLiveProgramListView) contentView).appendPrograms(programs, forceRequest, showLoading);
            }
        }
    }

    public void playProgram(Program program) {
        // Reads program.roomId directly, so program must not be null. The result arrives later
        // through the callback, and the stored Disposable is the handle for cancelling it.
        subscription = LiveRoomInfoLoader.fetchLiveRoom(program.roomId, new ApiCallback<Program>() {
            @Override
            public void onSuccess(Program result) {
                Logger.debug("当前点击的直播信息" + JsonUtils.toJson(result));
                // Only a status equal to the string "0" opens the player. Putting the constant
                // first means a null status does not throw and falls through to the not-started
                // toast.
                if ("0".equals(result.status)) {
                    // Opens the live player page with the room id taken from the fetched result.
                    // Every other argument is null, zero or false.
                    JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerLive",
                            null, null, result.roomId, null, 0, 0,
                            null, null, false, false);
                } else {
                    ToastUtils.showToast(getContext().getString(R.string.text_room_not_start));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.debug("直播间信息获取失败 " + errorCode + " " + errorMsg);
                // A null errorMsg shows no toast, but the failure is still logged above.
                if (errorMsg != null) {
                    ToastUtils.showToast(errorMsg);
                }

            }
        });
    }

    /**
     * Asks the child for the next page and returns the localized next-page label. The touch list
     * receives only forceRequest.
     */
    public String nextPageText(boolean forceRequest, boolean showLoading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLiveProgramListView) contentView).loadNextPage(forceRequest);
            } else {
                ((RemoteControlLiveProgramListView) contentView).goToNextPage(forceRequest, showLoading);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    public String previousPageText(boolean forceRequest, boolean showLoading) {
        // Paging back exists only on the remote-control list. In touch mode only the label is
        // returned.
        if (contentView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlLiveProgramListView) contentView).goToPreviousPage(forceRequest, showLoading);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void moveListFocus(boolean forward, boolean showLoading) {
        // Remote-control only: passes the forward flag and showLoading to the child's refreshPage.
        // Touch mode does nothing.
        if (contentView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlLiveProgramListView) contentView).refreshPage(forward, showLoading);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposes the pending room fetch and nulls the field, so a later detach does not dispose
        // the same handle again.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        // Runs the framework's focus handling first, then hands the same focus arguments to the
        // child's onFocusChanged.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLiveProgramListView) contentView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            } else {
                ((RemoteControlLiveProgramListView) contentView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    /**
     * Tells the child whether the loaded page is the last one, using the same gate-based cast as
     * the other forwarders.
     */
    public void setLastPage(boolean lastPage) {
        if (FeatureGate.isKtvEnabled()) {
            ((TouchLiveProgramListView) contentView).setLastPage(lastPage);
        } else {
            ((RemoteControlLiveProgramListView) contentView).setLastPage(lastPage);
        }
    }

    public void setLoading(boolean loading) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLiveProgramListView) contentView).setLoading(loading);
            } else {
                ((RemoteControlLiveProgramListView) contentView).setLoading(loading);
            }
        }
    }

    /**
     * The listener is passed on to the child, and this wrapper keeps no reference to it.
     */
    public void setNextPageCallBack(StateChangeListener listener) {
        if (contentView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchLiveProgramListView) contentView).setNextPageCallBack(listener);
            } else {
                ((RemoteControlLiveProgramListView) contentView).setNextPageCallBack(listener);
            }
        }
    }

}
