/*
 * Binds a PermissionType to the permission tips item layout. setPermission stores the value, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 to force a full refresh.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it copies the
 * icon resource, description and title into closeIcon, primaryText and secondaryText. tertiaryText
 * is found by its id and gets no bound value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yl.accessibilityapp.BR;
import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.utils.ViewUtils;
import com.yl.accessibilityapp.app.widget.PermissionType;

public class PermissionTipsItemBindingImpl extends PermissionTipsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id tv_start maps to binding slot 4, which the constructor passes on as
        // tertiaryText. The other slots are found through their layout binding tags.
        sViewsWithIds.put(R.id.tv_start, 4);
    }
    // views
    public final ConstraintLayout mboundView0;

    public PermissionTipsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PermissionTipsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // The tags are cleared once mapping is done. tertiaryText is not touched here because it
        // was located by id rather than by tag.
        this.closeIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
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
            // Value 2 sets only the full-refresh bit. The 0x3 mask in executeBindings still
            // catches it even when no permission has been set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPermission(@Nullable PermissionType Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.permission);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.permission is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.permission == variableId) {
            setPermission((PermissionType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setPermission that arrives while
        // binding sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionType permission = mPermission;
        String permissionTitle = null;
        int permissionIconRes = 0;
        java.lang.String permissionDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (permission != null) {
                    permissionTitle = permission.getTitle();
                    permissionIconRes = permission.getIconRes();
                    permissionDescription = permission.getDescription();
                }

                // A null permission, or a null title or description, becomes empty text. For
                // example, right after construction the flags are 2 and permission is null, so
                // both texts are set to empty and the icon resource stays 0.
                permissionTitle = permissionTitle == null ? "" : permissionTitle;
                permissionDescription = permissionDescription == null ? "" : permissionDescription;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ViewUtils.setImageResourceSafe gets the icon resource, which is 0 when permission is
            // null. The description goes to primaryText and the title to secondaryText.
            ViewUtils.setImageResourceSafe(this.closeIcon, permissionIconRes);
            TextViewBindingAdapter.setText(this.primaryText, permissionDescription);
            TextViewBindingAdapter.setText(this.secondaryText, permissionTitle);
        }
    }

}
