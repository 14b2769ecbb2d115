package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for androidx.databinding.DataBinderMapper of the data-binding runtime (not served by
 * any registry): the base of the generated mappers that turn a layout id and an inflated view into
 * the binding class of that layout, and a layout tag into its layout id.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout with several roots, or null when this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as "layout-land/act_main_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable (BR) id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Other mappers (of libraries) that this mapper's layouts rely on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
