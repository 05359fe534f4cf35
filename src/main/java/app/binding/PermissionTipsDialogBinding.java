package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.widget.PermissionTipsItemView;

/**
 * Base binding for dialog_permission_tips: a close button and the permission card.
 * DialogPermissionTipsBinding is the implementation.
 */
public abstract class PermissionTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final PermissionTipsItemView permissionView;

  public PermissionTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton, PermissionTipsItemView permissionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.permissionView = permissionView;
  }

  @NonNull
  public static PermissionTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static PermissionTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_permission_tips, null, false, component);
  }
}
