/*
 * Wraps an album list in a RelativeLayout. At construction it creates a touch list when
 * FeatureGate.isKtvEnabled() is on and a remote-control list otherwise. It forwards each call to
 * that child after checking the gate again and casting. Loading, appending and paging use per-mode
 * method names, and the touch path drops the focus and page-number flags. Opening an album
 * bypasses the child: it navigates to the album detail page with the item's name, id and image and
 * then reports the album.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Album;

import java.util.List;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import app.user.NewTvSdkHelper;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import qs.player.StateChangeListener;

public class BaseAlbumListView extends RelativeLayout {
    /**
     * The only child view. Every use casts it to the type chosen in the constructor, which holds
     * only while the gate returns the value it returned then.
     */
    private final RelativeLayout listView;
    /**
     * The child receives this wrapper as its third argument and is then added as the sole child
     * view.
     */
    public BaseAlbumListView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        // The gate picks the touch list; otherwise the remote-control list is used
        if(FeatureGate.isKtvEnabled()) {
            listView = new TouchAlbumListView(context,attrs,this);
        } else {
            listView = new RemoteControlAlbumListView(context,attrs,this);
        }
        addView(listView);
    }
    /**
     * The touch list takes only the albums; only the remote-control list receives
     * isUpdateListFocus.
     */
    public void loadInitialList(List<Album> initList,boolean isUpdateListFocus) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAlbumListView)listView).setAlbums(initList);
            } else {
                ((RemoteControlAlbumListView)listView).setList(initList,isUpdateListFocus);
            }
        }
    }
    /**
     * Touch mode appends the albums without the two flags, which only the remote-control list
     * reads.
     */
    public void appendList(List<Album> insertList,boolean isUpdateListFocus,boolean isUpdatePageNo) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAlbumListView)listView).appendAlbums(insertList);
            } else {
                ((RemoteControlAlbumListView)listView).appendList(insertList,isUpdateListFocus,isUpdatePageNo);
            }
        }
    }
    /**
     * Touch mode passes only isUpdateListFocus. The next-page label is returned on every path.
     */
    public String goNextPage(boolean isUpdateListFocus,boolean isClickButton) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAlbumListView)listView).loadNextPage(isUpdateListFocus);
            } else {
                ((RemoteControlAlbumListView)listView).nextPage(isUpdateListFocus,isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }
    /**
     * Touch mode forwards nothing here, yet the previous-page label is still returned.
     */
    public String goPreviousPage(boolean isUpdateListFocus,boolean isClickButton) {
        if(listView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlAlbumListView)listView). previousPage(isUpdateListFocus,isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }
    /**
     * Reads item's fields directly, so item must not be null. Navigation happens before the report
     * call.
     */
    public void openAlbum(Album item) {
        JumpDispatcher.getInstance().jumpToDetailPage(
                getContext(),
                "page:kgAlbum",
                item.albumName,
                item.albumId,
                item.albumImg,
                false
        );
        NewTvSdkHelper.reportAlbum(item);
    }
    /**
     * Forwards to each child's updateVipButton.
     */
    public void refreshList() {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAlbumListView)listView).updateVipButton();
            } else {
                ((RemoteControlAlbumListView)listView).updateVipButton();
            }
        }
    }
    /**
     * The superclass handler runs first, then the child gets the same focus arguments.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if(listView != null ) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAlbumListView)listView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            } else {
                ((RemoteControlAlbumListView)listView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }
    /**
     * This setter and the two below pass their argument unchanged to either child; only the cast
     * differs.
     */
    public void setLastPage(boolean isLastPage) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAlbumListView)listView).setLastPage(isLastPage);
            } else {
                ((RemoteControlAlbumListView)listView).setLastPage(isLastPage);
            }
        }

    }
    public void setLoading(boolean isLoading) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAlbumListView)listView).setLoading(isLoading);
            } else {
                ((RemoteControlAlbumListView)listView).setLoading(isLoading);
            }
        }
    }
    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        if(listView != null) {
            if(FeatureGate.isKtvEnabled()) {
                ((TouchAlbumListView)listView).setNextPageCallBack(nextPageCallBack);
            } else {
                ((RemoteControlAlbumListView)listView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }
}
