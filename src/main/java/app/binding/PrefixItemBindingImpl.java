/*
 * Implements TripleTextBinding for a layout whose LinearLayout root holds two tagged text views
 * and one view found by the id tv_prefix. Its state is a set of dirty bits. onFieldChange routes
 * property changes of observable field 0 or 1 into bits 0x1 or 0x2, and invalidateAll sets 0x8.
 * executeBindings reads and clears the bits under the object's lock, then unregisters the matching
 * fields and sets the text of the matching views to null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrefixItemBindingImpl extends TripleTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_prefix has an id entry; mapBindings fills slots 1 and 2 from the views' binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_prefix, 3);
    }
    // bit 0x1: first field, bit 0x2: second field, bit 0x8: full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout root;

    public PrefixItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two tagged text views and tv_prefix.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PrefixItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching the two
        // cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation replaces all bits with 0x8, and both masks in executeBindings
            // include that bit.
            dirtyFlags = 0x8L;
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
        // localFieldId selects which registered field changed. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((ObservableField) object, fieldId);
            case 1 :
                return onChangeField1((ObservableField) object, fieldId);
        }
        return false;
        }
    public final boolean onChangeField0(ObservableField Field0, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                // Returning true reports that the binding is now dirty and needs a rebind.
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField1(ObservableField Field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0xd covers bits 0x8, 0x4 and 0x1; 0xe covers 0x8, 0x4 and 0x2. After invalidateAll the
        // flags are 0x8, so both registrations are cleared and both texts are set. If only field 0
        // changed, the flags are 0x1, so only registration 0 and secondaryText are touched.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        updateRegistration(0, (ObservableField) null);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        updateRegistration(1, (ObservableField) null);
                }
        }
            if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.primaryText, null);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.secondaryText, null);
            }
    }
}
