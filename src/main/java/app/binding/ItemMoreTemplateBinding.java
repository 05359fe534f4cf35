/*
 * Binds the more-template item layout, exposing its text view through the header base class and
 * keeping its container. The constructor maps two slots, passes slot 1 as the base class's
 * titleText, keeps slot 0 as the container and calls invalidateAll(). There are no variables,
 * observables or view updates, so executeBindings() only clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.accessibilityapp.R;

public class ItemMoreTemplateBinding extends ItemHomeTemplateHeaderBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout moreTemplateContainer;
    public long dirtyFlags;

    static {
        // tv_more_template becomes slot 1, which the base class stores as titleText.
        viewsWithIds.put(R.id.tv_more_template, 1);
    }

    public ItemMoreTemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    public ItemMoreTemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // Slot 0 is the root, found by its layout tag; the tag is cleared on the next line.
        this.moreTemplateContainer = (LinearLayout) bindings[0];
        this.moreTemplateContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the value and reports every id as set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply. Clearing the bits lets hasPendingBindings() return false
        // afterwards.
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

    /**
     * super.requestRebind() is the same inherited call the other bindings make without the prefix.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full rebind. Because executeBindings() applies nothing, the bit
            // only makes the next pass clear it.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
