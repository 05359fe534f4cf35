/*
 * Holds final references to the views of a task flow list header row: five ImageViews, the group
 * name TextView and a plain View, all supplied by a subclass constructor. Static inflate methods
 * build it from the header_accessibility_task_flow_list_item layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderAccessibilityTaskFlowListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGroupCopy;

  @NonNull
  public final ImageView ivGroupDelete;

  @NonNull
  public final ImageView ivGroupMove;

  @NonNull
  public final ImageView ivGroupSettings;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final View vLine;

  /**
   * Fields are assigned in parameter order, so a subclass must pass each view in the position of
   * its field, with vLine last for example.
   */
  public HeaderAccessibilityTaskFlowListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivGroupCopy, ImageView ivGroupDelete,
      ImageView ivGroupMove, ImageView ivGroupSettings, TextView tvGroupName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivGroupCopy = ivGroupCopy;
    this.ivGroupDelete = ivGroupDelete;
    this.ivGroupMove = ivGroupMove;
    this.ivGroupSettings = ivGroupSettings;
    this.tvGroupName = tvGroupName;
    this.vLine = vLine;
  }

  @NonNull
  public static HeaderAccessibilityTaskFlowListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HeaderAccessibilityTaskFlowListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the header layout into root, attaching it only if attachToRoot is set, and returns
    // its binding typed as this class.
    return ViewDataBinding.<HeaderAccessibilityTaskFlowListItemBinding>inflateInternal(inflater, com.yl.accessibilityapp.R.layout.header_accessibility_task_flow_list_item, root, attachToRoot, bindingComponent);
  }
}
