/*
 * Holds typed references to the more icon and the name, update-time and usage texts of a task flow
 * list item. It has no inflate factory, so instances come from constructing the concrete subclass
 * on an already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TaskFlowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView taskFlowName;

  @NonNull
  public final TextView taskFlowUpdateTime;

  @NonNull
  public final TextView taskUse;

  /**
   * The four views are stored as given. Their order here decides the cast order the subclass must
   * use.
   */
  public TaskFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreIcon, TextView taskFlowName, TextView taskFlowUpdateTime, TextView taskUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIcon = moreIcon;
    this.taskFlowName = taskFlowName;
    this.taskFlowUpdateTime = taskFlowUpdateTime;
    this.taskUse = taskUse;
  }
}
