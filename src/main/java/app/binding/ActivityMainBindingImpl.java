/*
 * Concrete binding for the main activity layout. mapBindings fills three slots: the root at 0, the
 * pager at 1 and the tab layout at 2. The constructor casts each slot into the parent's fields,
 * clears the root's tag, records the binding and requests a rebind. No variables or observed
 * fields exist, so executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.widget.NoSwipeViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The pager is slot 1 and the tab layout is slot 2. The constructor casts in that order, so
    // these indexes and the casts must change together.
    sViewsWithIds.put(R.id.main_view_pager, 1);
    sViewsWithIds.put(R.id.main_tab_layout, 2);
  }

  public long mDirtyFlags = -1;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, pager and tab layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order (root, tabs, pager), not slot order, so slot 2
    // comes before slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TabLayout) bindings[2]
        , (NoSwipeViewPager) bindings[1]
        );
    this.root.setTag(null);
    setRootTag(root);
    // Leaves the flags at 1, so hasPendingBindings is true until the first pass clears them.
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
      // No variable exists to store. Every id is answered with true.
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
