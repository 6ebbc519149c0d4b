/*
 * Stand-in for androidx.databinding.DataBinderMapper of the androidx data-binding runtime
 * (databinding-runtime), which no registry here serves.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the libraries this one was built against.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
