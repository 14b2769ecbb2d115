/*
 * Turns a View click into a call on an ItemClickHandler that also receives the integer fixed at
 * construction, so one handler can serve many views and tell them apart.
 */
package app.ui.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener{
    final ItemClickHandler listener;
    final int sourceId;
    public ItemClickListener(ItemClickHandler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener.onItemClick(sourceId, callbackArg_0);
    }
    public interface ItemClickHandler {
        public void onItemClick(int position, android.view.View view);}}
