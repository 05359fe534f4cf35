/*
 * Binds a permission warning layout that has no bound variables, so the class only wires views.
 * mapBindings fills five slots: the root ConstraintLayout through its binding tag and four
 * children through their ids in sViewsWithIds. invalidateAll and executeBindings only set and
 * clear a single dirty bit, because no expression reads any value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

public class PermissionWarnBindingImpl extends PermissionTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 4. The constructor passes slot 1 as the image, then slots 4, 3
        // and 2, in that order, as the three text views for PermissionTipsBinding.
        sViewsWithIds.put(R.id.iv_warn_icon, 1);
        sViewsWithIds.put(R.id.tv_permission_title, 2);
        sViewsWithIds.put(R.id.tv_permission_desc, 3);
        sViewsWithIds.put(R.id.tv_start, 4);
    }
    // views
    public final ConstraintLayout mboundView0;

    public PermissionWarnBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PermissionWarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since the other four views were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a rebind only resets the flags. After that,
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
