/*
 * Binds the task flow list item, exposing its name and description text views through
 * ItemTaskFlowBindingBase and keeping the root container. The constructor maps three slots, clears
 * the root's tag and calls invalidateAll(). With no variables or observables, executeBindings()
 * only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.accessibilityapp.R;

public class ItemTaskFlowBinding extends ItemTaskFlowBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final LinearLayout textContainer;
    public long dirtyFlags;

    static {
        // Name is slot 1 and description is slot 2, and the next constructor casts them in that
        // order.
        viewsWithIds.put(R.id.tv_task_flow_name, 1);
        viewsWithIds.put(R.id.tv_task_flow_desc, 2);
    }

    public ItemTaskFlowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public ItemTaskFlowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Slot 0 is the root, found by its layout tag rather than by an id.
        this.textContainer = (LinearLayout) bindings[0];
        this.textContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears pending bits; there are no views to update.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1, so hasPendingBindings() stays true only until the
            // next executeBindings().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
