package androidx.leanback.widget;

/**
 * The app's own helper for leanback grids. It sits in the leanback package because the focus-out
 * flags live on the grid's package-private layout manager.
 */
public class FocusOutHelper {

    /**
     * Sets whether focus may leave the grid through its first row (throughFront) or its last row
     * (throughEnd). The paged lists let focus out through the front only on their first page.
     */
    public static void setFocusOutAllowed(BaseGridView gridView, boolean throughFront, boolean throughEnd) {
        if (gridView == null) {
            return;
        }
        gridView.mLayoutManager.setFocusOutAllowed(throughFront, throughEnd);
    }

    /**
     * Called once a grid has its adapter: the grid starts on its first page, so focus may leave
     * through the front but not through the end, as the paged lists set it for page one.
     */
    public static void allowFocusOutFrontOnly(BaseGridView gridView) {
        setFocusOutAllowed(gridView, true, false);
    }
}
