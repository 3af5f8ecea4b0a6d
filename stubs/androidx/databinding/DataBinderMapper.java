// Stand-in for androidx.databinding:databinding-runtime: maps a layout id (or a root view's
// "layout/<name>_0" tag) to the binding class generated for it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root view's tag, or 0 when this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    /** Mappers of other modules that this one needs beside it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
