/*
 * Picks TouchOpusGridView or RemoteControlOpusGridView at construction from
 * FeatureGate.isKtvEnabled() and exposes both through one RelativeLayout API. The two children
 * name their operations differently, for example isManageMode against isManaging and onOpusClick
 * against onItemClick. The wrapper maps each call onto the matching method after a cast chosen by
 * reading the flag again. Page-back and moveFocus exist only on the remote-control path.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Opus;

import java.util.List;

import app.util2.FeatureGate;

public class BaseOpusGridView extends RelativeLayout {
    private final  RelativeLayout gridView;

    public BaseOpusGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (FeatureGate.isKtvEnabled()) {
            gridView = new TouchOpusGridView(context, attrs,this);

        } else {
            gridView = new RemoteControlOpusGridView(context,attrs,this);

        }
        addView(gridView);
    }

    /**
     * Reports the child's manage state rather than view focus: isManageMode on the touch child,
     * isManaging on the remote-control one.
     */
    public boolean isListFocused(){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                return ((TouchOpusGridView) gridView).isManageMode();
            } else {
                return ((RemoteControlOpusGridView) gridView).isManaging();
            }
        }
        return false;
    }

    /**
     * The touch child's onOpusClick takes only the item, so position matters only on the
     * remote-control path.
     */
    public void refreshItem(Opus item, int position){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchOpusGridView) gridView).onOpusClick(item);
            } else {
                ((RemoteControlOpusGridView) gridView).onItemClick(item,position);
            }
        }
    }

    /**
     * Calls the same toggle as requestListFocus, so calling both in a row invokes the child's
     * toggle twice.
     */
    public void resetListFocus(){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchOpusGridView) gridView).toggleManageMode();
            } else {
                ((RemoteControlOpusGridView) gridView).toggleManagement();
            }
        }
    }

    public String onNextPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchOpusGridView) gridView).loadNextPage();
            } else {
                ((RemoteControlOpusGridView) gridView).nextPage(isUpdateListFocus,isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    public String onPreviousPage(boolean isUpdateListFocus,boolean isClickButton){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlOpusGridView) gridView).previousPage(isUpdateListFocus,isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * Returns true whichever branch runs, so callers cannot tell from the result what the child
     * did.
     */
    public boolean requestListFocus(){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchOpusGridView) gridView).toggleManageMode();
            } else {
                ((RemoteControlOpusGridView) gridView).toggleManagement();
            }
        }
        return true;
    }

    /**
     * Replaces the child's list; isUpdateListFocus is passed only to the remote-control child's
     * setOpusList.
     */
    public void updateList(List<Opus> updateList, boolean isUpdateListFocus){
        if (gridView != null) {
            if (FeatureGate.isKtvEnabled()) {
                ((TouchOpusGridView) gridView).refreshOpus(updateList);
            } else {
                ((RemoteControlOpusGridView) gridView).setOpusList(updateList, isUpdateListFocus);
            }
        }
    }

    /**
     * Does nothing with the flag on; otherwise isUp is passed straight to updatePage to choose the
     * direction.
     */
    public void moveFocus(boolean isUp, boolean isUpdateListFocus){
        if (gridView != null && !FeatureGate.isKtvEnabled()) {
            ((RemoteControlOpusGridView) gridView).updatePage(isUp, isUpdateListFocus);
        }
    }

}
