/*
 * Concrete binding for the auto-renew management layout. The static table puts eight id-bearing
 * views into slots 2–9 of the array filled by mapBindings. Slot 0 is the root and slot 1 the top
 * bar, which is absent from the table and has its tag cleared in the constructor. Unlike most
 * bindings here, executeBindings does view work: when the full-rebind bit is set, it calls
 * ViewUtils.setTopMarginWithStatusBar on the top bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.utils.ViewUtils;

public class ActivityAutoRenewSubscribeManageBindingImpl extends ActivityAutoRenewSubscribeManageBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must equal the bindings[] index cast for that view in the constructor.
    // For example, the switch is slot 7 and is cast to SwitchCompat.
    sViewsWithIds.put(R.id.iv_top_back, 2);
    sViewsWithIds.put(R.id.tv_top_title, 3);
    sViewsWithIds.put(R.id.v_arrow, 4);
    sViewsWithIds.put(R.id.ll_auto_renew_switch, 5);
    sViewsWithIds.put(R.id.auto_renew_state, 6);
    sViewsWithIds.put(R.id.sc_auto_renew_switch, 7);
    sViewsWithIds.put(R.id.v_auto_renew_switch_line, 8);
    sViewsWithIds.put(R.id.other_cancel_way, 9);
  }

  public long mDirtyFlags = -1;

  public ActivityAutoRenewSubscribeManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: root (0), top bar (1) and the eight ids (2–9).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityAutoRenewSubscribeManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[9]
        , (SwitchCompat) bindings[7]
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (View) bindings[8]
        );
    // The top bar and root carry tags that are cleared here after the array has been filled.
    this.topBar.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    // Sets bit 0 and schedules a rebind, so the status-bar margin is applied on the first pass.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means an invalidateAll that arrives during the view
      // work below sets the flag again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0, so the margin is reapplied only after a full invalidation,
    // not on every rebind request.
    if ((dirtyFlags & 0x1L) != 0x0L) {
        ViewUtils.setTopMarginWithStatusBar(this.topBar, 2);
    }
  }
}
