/*
 * Turns a View long click into a call on an ItemLongClickHandler with the integer fixed at
 * construction. The handler's boolean is returned unchanged, so the handler decides whether the
 * long click is consumed.
 */
package app.ui.listener;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener{
    final ItemLongClickHandler listener;
    final int sourceId;
    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return listener.onItemLongClick(sourceId, callbackArg_0);
    }
    public ItemLongClickListener(ItemLongClickHandler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    public interface ItemLongClickHandler {
        public boolean onItemLongClick(int position, android.view.View view);}
}
