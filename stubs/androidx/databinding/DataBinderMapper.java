// Stand-in for the androidx.databinding runtime (not served by Maven Central): the base of the
// generated mappers that turn a layout id and its tagged root view into a binding object.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one depends on; the merged mapper consults them too. */
    public abstract List<DataBinderMapper> collectDependencies();
}
