/*
 * Maps view_vip_items into two slots, the HorizontalScrollView root and ll_purchase_type, and
 * stores the vipItems variable when it is set. setVipItems neither marks a dirty bit nor requests
 * a rebind. executeBindings never reads the variable and only clears the 0x2 flag that
 * invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.BR;
import com.yl.accessibilityapp.R;

public class VipItemsBindingImpl extends VipItemsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ll_purchase_type goes to slot 1; slot 0 is the root, which serves as scrollView.
        sViewsWithIds.put(R.id.ll_purchase_type, 1);
    }
    public long dirtyFlags = -1L;

    public VipItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VipItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is scrollView itself. Its binding tag is cleared before setRootTag records this
        // binding on it.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
    public void setVipItems(@Nullable com.yl.accessibilityapp.app.widget.VipItemsView VipItems) {
        // Stores the reference only; nothing is scheduled, so the views do not change in response.
        this.mVipItems = VipItems;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.vipItems returns false, meaning the variable is not declared in
        // this layout.
        if (BR.vipItems == variableId) {
            setVipItems((com.yl.accessibilityapp.app.widget.VipItemsView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. hasPendingBindings then returns false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
