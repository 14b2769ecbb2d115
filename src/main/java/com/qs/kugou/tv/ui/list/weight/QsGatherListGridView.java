/*
 * Builds one of two grid implementations when it is constructed: the touch variant when
 * FeatureGate.isKtvEnabled(), the remote-control variant otherwise. It adds that grid as its child
 * and receives this view in its constructor. Data, paging, loading and callback calls are
 * forwarded by casting to the chosen type. Each forward re-reads the flag, so it relies on the
 * flag giving the same answer as at construction. onItemClick turns a clicked item into navigation
 * chosen by listType and reports it.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.List;

import qs.player.StateChangeListener;
import app.user.NewTvSdkHelper;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;

public class QsGatherListGridView extends RelativeLayout {
    /**
     * Set once in the constructor to the variant picked by the flag.
     */
    private final RelativeLayout delegateView;
    private String listType;

    public QsGatherListGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (FeatureGate.isKtvEnabled()) {
            delegateView = new TouchQsGatherListGridView(context, attrs, this);
        } else {
            delegateView = new RemoteControlQsGatherListGridView(context, attrs, this);
        }
        addView(delegateView);
    }

    public void setData(List<ResponseImageTextModel> initList, boolean horizontalOperation) {
        if (delegateView != null) {
            // The touch variant replaces its items without the horizontal-operation flag.
            if (FeatureGate.isKtvEnabled()) {
                ((TouchQsGatherListGridView) delegateView).refreshItems(initList);
            } else {
                ((RemoteControlQsGatherListGridView) delegateView).setItems(initList, horizontalOperation);
            }
        }
    }

    public void appendData(List<ResponseImageTextModel> initList, boolean autoFocus,boolean horizontalOperation) {
        if (delegateView != null) {
            // The touch variant ignores autoFocus and horizontalOperation when appending.
            if (FeatureGate.isKtvEnabled()) {
                ((TouchQsGatherListGridView) delegateView).appendItems(initList);
            } else {
                ((RemoteControlQsGatherListGridView) delegateView).appendItems(initList, autoFocus,horizontalOperation);
            }
        }
    }

    public void onItemClick(ResponseImageTextModel imageTextModel) {
        // 这里去实现跳转
        if ("page:albumList".equals(listType)) {
            // Albums open a detail page, while the other group types each open their matching list
            // page with the item's id, name and image.
            JumpDispatcher.getInstance().jumpToDetailPage(getContext(), "page:kgAlbum", imageTextModel.getName(), imageTextModel.getId(), imageTextModel.getImage(), false);

        } else if ("page:musicListGroup".equals(listType)) {
            JumpDispatcher.getInstance().jumpToListPage(getContext(), "page:kMusicList", imageTextModel.getName(), null, imageTextModel.getId(), imageTextModel.getImage(), null, null, false);

        } else if ("page:qMusicListList".equals(listType)) {
            JumpDispatcher.getInstance().jumpToListPage(getContext(), "page:qMusicList", imageTextModel.getName(), null, imageTextModel.getId(), imageTextModel.getImage(), null, null, false);
        } else if ("page:qMvListList".equals(listType)) {
            JumpDispatcher.getInstance().jumpToListPage(getContext(), "page:qMvList", imageTextModel.getName(), null, imageTextModel.getId(), imageTextModel.getImage(), null, null, false);
        } else if ("page:qAccListList".equals(listType)) {
            JumpDispatcher.getInstance().jumpToListPage(getContext(), "page:qAccList", imageTextModel.getName(), null, imageTextModel.getId(), imageTextModel.getImage(), null, null, false);
        }
        // Reported on every click, whether or not a page was opened.
        NewTvSdkHelper.reportImageText(imageTextModel);
    }

    public String nextPage(boolean autoFocus, boolean horizontalOperation) {
        if (delegateView != null) {
            // The touch variant gets only autoFocus; the same label is returned either way.
            if (FeatureGate.isKtvEnabled()) {
                ((TouchQsGatherListGridView) delegateView).loadNextPage(autoFocus);
            } else {
                ((RemoteControlQsGatherListGridView) delegateView).nextPage(autoFocus,horizontalOperation);
            }

        }
        return getContext().getString(R.string.text_next_page);
    }

    public String previousPage(boolean autoFocus, boolean horizontalOperation) {
        if (delegateView != null) {
            // Only the remote-control variant can go back a page; in touch mode this just returns
            // the label.
            if (!FeatureGate.isKtvEnabled()) {
                ((RemoteControlQsGatherListGridView) delegateView).previousPage(autoFocus,horizontalOperation);
            }
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void scrollToPage(boolean increase, boolean autoFocus) {
        if (delegateView != null) {
            // Touch mode has no page scrolling, so the call does nothing there.
            if (!FeatureGate.isKtvEnabled()) {
                ((RemoteControlQsGatherListGridView) delegateView).updatePage(increase, autoFocus);
            }
        }
    }

    public void setLastPage(boolean last) {
        if (delegateView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchQsGatherListGridView) delegateView).setLastPage(last);
            } else {
                ((RemoteControlQsGatherListGridView) delegateView).setLastPage(last);
            }
        }
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setLoading(boolean loading) {
        if (delegateView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchQsGatherListGridView) delegateView).setLoading(loading);
            } else {
                ((RemoteControlQsGatherListGridView) delegateView).setLoading(loading);
            }
        }
    }

    public void setNextPageCallBack(StateChangeListener callBack) {
        if (delegateView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchQsGatherListGridView) delegateView).setNextPageCallBack(callBack);
            } else {
                ((RemoteControlQsGatherListGridView) delegateView).setNextPageCallBack(callBack);
            }
        }
    }

}
