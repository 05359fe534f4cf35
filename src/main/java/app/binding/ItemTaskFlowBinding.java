package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.accessibilityapp.R$id;

/**
 * Binding for a task-flow list item. It has no variables or observables, so nothing changes after
 * the first pass.
 */
public class ItemTaskFlowBinding extends ItemTaskFlowBindingBase {
    public static final androidx.databinding.o_2.i_2 includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final LinearLayout textContainer;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R$id.tv_task_flow_name, 1);
        viewsWithIds.put(R$id.tv_task_flow_desc, 2);
    }

    public ItemTaskFlowBinding(androidx.databinding.f_2 bindingComponent, View view) {
        // 3 slots: 0 is the container root and 1 and 2 are the two id-mapped text views.
        this(bindingComponent, view, androidx.databinding.o_2.B(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public ItemTaskFlowBinding(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.textContainer = (LinearLayout) bindings[0];
        this.textContainer.setTag(null);
        I(view);
        y();
    }

    /**
     * No local fields (count 0), so no change is ever reported.
     */
    @Override
    public boolean C(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the pending bits.
     */
    @Override
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean w() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 1 is the only flag this binding uses.
     */
    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        G();
    }
}
