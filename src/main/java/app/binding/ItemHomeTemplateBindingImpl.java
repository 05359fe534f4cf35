/*
 * Concrete binding for the home template item. The include table places two included bindings in
 * slots 2 and 3 under the view at slot 1, and the bottom view takes slot 4 by id. The rows fill
 * slots 0 and 1. onFieldChange routes local field 0 to contentFirst and field 1 to contentSecond,
 * which set dirty bits. invalidateAll and executeBindings also forward to both nested bindings,
 * and hasPendingBindings checks them, so the children are kept in step with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

public class ItemHomeTemplateBindingImpl extends ItemHomeTemplateBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the two rows, the two includes and the bottom view.
    sIncludes = new IncludedLayouts(5);
    // Index 1 is the slot of the view that contains the includes. The arrays give each include's
    // slot (2 and 3) and its layout resource.
    sIncludes.setIncludes(1, new String[]{"item_home_template_content", "item_home_template_content"}, new int[]{2, 3}, new int[]{R.layout.item_home_template_content, R.layout.item_home_template_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bottom, 4);
  }
  // views
  @NonNull
  public final LinearLayout firstRow;
  @NonNull
  public final LinearLayout secondRow;

  // bit 0: contentFirst changed, bit 1: contentSecond changed, bit 2: full rebind
  public long mDirtyFlags = -1;

  public ItemHomeTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemHomeTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 2 reserves observed-field ids 0 and 1, which match the two cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (ItemTaskFlowBinding) bindings[2]
        , (ItemTaskFlowBinding) bindings[3]
        , (View) bindings[4]
        );
    this.firstRow = (LinearLayout) bindings[0];
    this.firstRow.setTag(null);
    this.secondRow = (LinearLayout) bindings[1];
    this.secondRow.setTag(null);
    // Marks each nested binding as contained by this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.contentFirst);
    setContainedBinding(this.contentSecond);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent can still have pending child work, so both children are checked. Either one
    // being pending makes the result true.
    if (contentFirst.hasPendingBindings()) {
      return true;
    }
    if (contentSecond.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any earlier change bits and leaves only the
        // full-rebind bit.
        mDirtyFlags = 0x4L;
    }
    // Called after the lock is released, so this monitor is not held while each child takes its
    // own.
    contentFirst.invalidateAll();
    contentSecond.invalidateAll();
    requestRebind();
  }

  public final boolean onContentFirstChanged(ItemTaskFlowBinding ContentFirst, int fieldId) {
    switch (fieldId) {
      // Only field id 0 counts as a change. Any other id returns false and leaves the flags
      // untouched.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onContentSecondChanged(ItemTaskFlowBinding ContentSecond, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast relies on local field 0 always being tied to contentFirst and field 1 to
        // contentSecond.
        return onContentFirstChanged((ItemTaskFlowBinding) object, fieldId);
      case 1 :
        return onContentSecondChanged((ItemTaskFlowBinding) object, fieldId);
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
    // The flags are zeroed without being read, so the bits set by the change handlers select no
    // work here. Both children are executed on every pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings as part of this pass, in order first then second.
    executeBindingsOn(contentFirst);
    executeBindingsOn(contentSecond);
  }
}
