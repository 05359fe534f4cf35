/*
 * Concrete binding for the flow list root item layout. It collects the mapped views in one pass,
 * passes them to the parent's fields, and keeps one dirty flag. Because executeBindings sets
 * nothing on any view, each rebind just clears mDirtyFlags. The constructor finishes with
 * invalidateAll, which queues the first of these empty passes.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

public class FlowListRootItemBindingImpl extends FlowListRootItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each child view id a slot in the mapBindings result. The root occupies slot 0 and
        // the children use 1 to 5, which is why the array size below is 6.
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
     * Initialized to all ones, so the binding counts as pending from the moment it exists; only
     * executeBindings brings it back to zero.
     */
    public long mDirtyFlags = -1L;

    public FlowListRootItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FlowListRootItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not taken in order: 2 is iv_item_copy to copyIcon, 4 is iv_item_delete to
        // deleteIcon, 3 is iv_item_move to moveIcon, 1 is tv_item_name to nameText, and 5 is
        // v_line to divider. Keep this list and the static map in step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root layout. setRootTag then records this binding on
        // root, so later lookups from the view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock on this, because invalidation may arrive off the
        // thread that executes bindings.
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
            // Only the flags are reset, since the pass has no view updates to perform;
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
