/*
 * Concrete binding for a task flow item. The id table maps the name, update time, usage text and
 * icon to slots 1–4 of the array filled by mapBindings, with the root at slot 0. The constructor
 * passes those slots to the parent in its parameter order, stores the root locally, clears its tag
 * and requests a rebind. With no variables or observed fields, executeBindings only clears the
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

public class TaskFlowItemBindingImpl extends TaskFlowItemBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots: name 1, update time 2, use 3, icon 4. The constructor passes slot 4 first because the
    // parent lists the icon first.
    sViewsWithIds.put(R.id.tv_task_flow_name, 1);
    sViewsWithIds.put(R.id.tv_task_flow_update_time, 2);
    sViewsWithIds.put(R.id.tv_task_use, 3);
    sViewsWithIds.put(R.id.iv_more, 4);
  }
  // views
  @NonNull
  public final LinearLayout root;

  public long mDirtyFlags = -1;

  public TaskFlowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root plus four id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public TaskFlowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // The root is kept in this class as a LinearLayout. The parent holds only the four child
    // views.
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Sets bit 0, so hasPendingBindings is true until executeBindings runs once.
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
