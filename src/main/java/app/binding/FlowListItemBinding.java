/*
 * Declares the typed view fields of the item_accessibility_task_flow_list_item layout and the
 * entry points that inflate it through the data binding library. The five fields are set once,
 * from the values a subclass passes to the constructor, and are final afterwards.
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

public abstract class FlowListItemBinding extends ViewDataBinding {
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
   * _localFieldCount tells the base class how many observable slots to track; the view references
   * are only stored.
   */
  public FlowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FlowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // inflated without a binding component
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  public static FlowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id through the data binding library and
    // returns the binding it produces, typed as FlowListItemBinding. attachToParent keeps its
    // usual LayoutInflater meaning.
    return ViewDataBinding.<FlowListItemBinding>inflateInternal(inflater, R.layout.item_accessibility_task_flow_list_item, root, attachToParent, component);
  }
}
