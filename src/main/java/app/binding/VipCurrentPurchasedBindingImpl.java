/*
 * Implements VipCurrentPurchasedBinding with a one-slot mapping. mapBindings fills only slot 0,
 * the root, which becomes the banner. There are no observed fields and no variables, so a binding
 * pass only clears the dirty bit 0x1 that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VipCurrentPurchasedBindingImpl extends VipCurrentPurchasedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by id; only the root slot is used.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;

    public VipCurrentPurchasedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public VipCurrentPurchasedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[0]
            );
        // Clears the root's binding tag that mapBindings read; setRootTag then records this
        // binding on it.
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No views are updated here. Clearing the flags makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
