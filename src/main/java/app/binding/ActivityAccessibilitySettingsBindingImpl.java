/*
 * Concrete binding for the accessibility settings layout. A static table maps the button's id to
 * slot 1 of the array that mapBindings fills, and slot 0 holds the root. The constructors cast
 * those slots into the parent's fields, clear the root's tag, record the binding on the root and
 * request a rebind. There are no variables and no observed fields, so the dirty-flag cycle only
 * sets bit 0 on invalidate and clears it in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

public class ActivityAccessibilitySettingsBindingImpl extends ActivityAccessibilitySettingsBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the bindings[1] cast in the constructor. Another index would hand the
    // wrong view to the Button cast.
    sViewsWithIds.put(R.id.btn_enable_service, 1);
  }

  /**
   * Any nonzero value means work is pending. invalidateAll sets it to 1 and executeBindings resets
   * it to 0.
   */
  public long mDirtyFlags = -1;

  public ActivityAccessibilitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 2 covers slot 0 (root) and slot 1 (button).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ActivityAccessibilitySettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.root.setTag(null);
    setRootTag(root);
    // Leaves the flags at 1, so hasPendingBindings is true until the first executeBindings.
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
      // No variable is stored. Every id is reported as set.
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
