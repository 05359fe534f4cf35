/*
 * Concrete binding for the flow list item layout. It finds the mapped views once, hands them to
 * the parent's fields, and tracks a single dirty flag. executeBindings writes nothing to any view,
 * so a rebind only clears mDirtyFlags. The constructor maps the views, tags the root, and then
 * calls invalidateAll, which schedules the first, empty, rebind pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

public class FlowListItemBindingImpl extends FlowListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the five child ids take slots 1 to 5, and the size 6 passed below must exceed the
        // highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_name, 1);
        sViewsWithIds.put(R.id.iv_item_copy, 2);
        sViewsWithIds.put(R.id.iv_item_move, 3);
        sViewsWithIds.put(R.id.iv_item_delete, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll. Any nonzero value means a rebind is due.
     */
    public long mDirtyFlags = -1L;

    public FlowListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FlowListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2 (iv_item_copy) becomes copyIcon, slot 4
        // (iv_item_delete) deleteIcon, slot 3 (iv_item_move) moveIcon, slot 1 nameText and slot 5
        // divider. Changing a slot number means changing both the map and this list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, which the mapping pass used. setRootTag then marks root
        // with this binding, so the library can find the binding from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags locks on this, since invalidation can come from a thread
        // other than the one running executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, a pass only resets the flags to zero, which
            // makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
