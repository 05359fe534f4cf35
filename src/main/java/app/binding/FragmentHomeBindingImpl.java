/*
 * Implements FragmentHomeBinding. mapBindings lays the inflated fragment_home tree out in a
 * 17-slot array, and the constructor reads each view from its slot. Pending work is one dirty bit,
 * 0x2: invalidateAll sets it, and executeBindings consumes it to call
 * ViewUtils.setTopMarginWithStatusBar on the title with 8. No observable fields are registered,
 * and setFragment stores the fragment without scheduling a rebind, so the title call is the only
 * work any binding pass does.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices in the array that mapBindings fills. The constructor reads
     * each field from the same index, so any index changed here must change there too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_home_vip, 2);
        sViewsWithIds.put(R.id.v_space, 3);
        sViewsWithIds.put(R.id.permission_tip_view, 4);
        sViewsWithIds.put(R.id.cl_action, 5);
        sViewsWithIds.put(R.id.cl_create_task_flow, 6);
        sViewsWithIds.put(R.id.gl_task_v, 7);
        sViewsWithIds.put(R.id.tv_task_title, 8);
        sViewsWithIds.put(R.id.tv_task_desc, 9);
        sViewsWithIds.put(R.id.cl_record_task_flow, 10);
        sViewsWithIds.put(R.id.gl_record_v, 11);
        sViewsWithIds.put(R.id.tv_record_title, 12);
        sViewsWithIds.put(R.id.tv_record_desc, 13);
        sViewsWithIds.put(R.id.banner_user_guide, 14);
        sViewsWithIds.put(R.id.rv_record, 15);
        sViewsWithIds.put(R.id.swipe_refresh, 16);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the title and the fifteen ids above, which fill slots 2 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root and slot 1 is the title. The title has no entry in sViewsWithIds, so
     * mapBindings finds it by its binding tag.
     */
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.yl.accessibilityapp.app.widget.PermissionTipsView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read, so these views no longer carry binding markers.
        // setRootTag then records this binding on the root view.
        this.root.setTag(null);
        this.tvHomeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because a full invalidation sets the one bit this class
            // uses.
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
        // With localFieldCount 0 no field is ever registered, so no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public void setFragment(@Nullable com.yl.accessibilityapp.app.ui.fragment.HomeFragment Fragment) {
        // Only stores the fragment. No dirty bit is set and no rebind is requested, so views
        // already bound are not affected.
        this.mFragment = Fragment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.fragment, which tells the caller the variable is
        // not declared in this layout.
        if (BR.fragment == variableId) {
            setFragment((com.yl.accessibilityapp.app.ui.fragment.HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the bindings run
        // then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs on the first pass after construction or after invalidateAll. A later pass with
            // no new bits skips it, so the margin call is not repeated.
            com.yl.accessibilityapp.app.utils.ViewUtils.setTopMarginWithStatusBar(this.tvHomeTitle, 8);
        }
    }
}
