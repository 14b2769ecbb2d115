package androidx.viewbinding;

import android.view.View;

/**
 * Stands in for androidx.viewbinding.ViewBinding (the view-binding runtime, which no registry
 * serves): a binding that can hand out the root view of the layout it was made from.
 */
public interface ViewBinding {
    View getRoot();
}
