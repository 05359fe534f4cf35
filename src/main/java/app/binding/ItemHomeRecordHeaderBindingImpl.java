/*
 * Concrete binding for the home-record header item. No includes and no id table mean mapBindings
 * yields one slot, the root. The constructor stores that root locally, clears its tag and
 * schedules a rebind. executeBindings only resets the flags, because there are no variables or
 * observed fields to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeRecordHeaderBindingImpl extends ItemHomeRecordHeaderBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Null because no child view is looked up by id. The single slot holds the root.
   */
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final LinearLayout root;

  public long mDirtyFlags = -1;

  public ItemHomeRecordHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 1: the root alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemHomeRecordHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Leaves bit 0 set, so hasPendingBindings stays true until the first pass.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
