/*
 * Concrete binding for item_home_record. It owns one nested binding, for the included
 * item_home_record_content layout, and keeps that binding in step with its own dirty state.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding first and then on
 * includedContent. As a result, the child is invalidated, queried and run whenever the parent is.
 * The parent itself writes to no view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.BR;
import com.yl.accessibilityapp.R;

public class HomeRecordBindingImpl extends HomeRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, and the include inside view 0 is built from
        // item_home_record_content into slot 1. The constructor casts slot 1 to
        // TaskFlowItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_home_record_content"},
            new int[] {1},
            new int[] {R.layout.item_home_record_content});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;

    // bit 0x1: included content changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public HomeRecordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 2 matches the IncludedLayouts size. No id map is passed, because no
        // other views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TaskFlowItemBinding) bindings[1]
            );
        // Links the child to this binding as its container. It must come after super has stored
        // includedContent, since it reads that field.
        setContainedBinding(this.includedContent);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass rebuilds both. Right after this call,
        // mDirtyFlags is 0x2 here, and the child has been invalidated by its own invalidateAll.
        includedContent.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, so a clean parent with a dirty child
        // still returns true.
        if (includedContent.hasPendingBindings()) {
            return true;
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
        // Only local field 0, the included binding, is handled; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedContent((TaskFlowItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedContent(TaskFlowItemBinding IncludedContent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and counts as handled. A change
        // reported for a single field id returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so an invalidation raised while the child
        // binds stays recorded for the next pass.
        executeBindingsOn(includedContent);
    }
}
