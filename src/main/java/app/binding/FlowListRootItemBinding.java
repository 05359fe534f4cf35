/*
 * Declares the typed view fields of the item_accessibility_task_flow_list_root_item layout and the
 * inflate entry points that build it through the data binding library. The subclass supplies the
 * five views once through the constructor, and they stay fixed afterwards.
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

import com.yl.accessibilityapp.R;

public abstract class FlowListRootItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  /**
   * The base class receives _localFieldCount as the number of observable slots it should track;
   * the five views are simply kept in final fields.
   */
  public FlowListRootItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyIcon, ImageView deleteIcon, ImageView moveIcon, TextView nameText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyIcon = copyIcon;
    this.deleteIcon = deleteIcon;
    this.moveIcon = moveIcon;
    this.nameText = nameText;
    this.divider = divider;
  }

  @NonNull
  public static FlowListRootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // inflated without a binding component
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  public static FlowListRootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates item_accessibility_task_flow_list_root_item through the data binding library and
    // returns the resulting binding, cast to FlowListRootItemBinding. attachToParent behaves as it
    // does for LayoutInflater.
    return ViewDataBinding.<FlowListRootItemBinding>inflateInternal(inflater, R.layout.item_accessibility_task_flow_list_root_item, root, attachToParent, component);
  }
}
