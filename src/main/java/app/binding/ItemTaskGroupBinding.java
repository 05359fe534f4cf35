/*
 * Binds the task group list item, handing its name text and its settings and move icons to
 * ItemTaskGroupBindingBase and keeping the root container. The constructor maps four slots, clears
 * the root's layout tag and calls invalidateAll(). There are no variables or observables, so
 * executeBindings() only clears dirtyFlags. hasPendingBindings() is true only from construction
 * until that pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.accessibilityapp.R;

public class ItemTaskGroupBinding extends ItemTaskGroupBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout nameContainer;
    public long dirtyFlags;

    static {
        // Slots 1 to 3 come from these ids. The constructor passes them to the base class in
        // reverse order, move icon first.
        viewsWithIds.put(R.id.tv_task_group_name, 1);
        viewsWithIds.put(R.id.iv_task_group_settings, 2);
        viewsWithIds.put(R.id.iv_task_group_move, 3);
    }

    public ItemTaskGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View layout) {
        this(bindingComponent, layout, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, layout, 4, includedLayouts, viewsWithIds));
    }

    public ItemTaskGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // Slot 0 is the root, located by its layout tag, which is cleared on the next line.
        this.nameContainer = (LinearLayout) bindings[0];
        this.nameContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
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
            // Sets the single full-rebind bit, which executeBindings() clears without applying
            // anything.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
