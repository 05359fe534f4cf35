/*
 * Declares the view handles and the bound value for the permission tips item layout: a close icon,
 * three text views and the PermissionType the layout shows. A subclass fills the views through the
 * constructor and must implement setPermission, which stores mPermission and schedules a rebind.
 * getPermission reads that value back. The static inflate overloads turn the layout resource into
 * a binding object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.widget.PermissionType;

public abstract class PermissionTipsItemBinding extends ViewDataBinding{
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    /**
     * Holds the last value passed to setPermission. It is null until then, and both getPermission
     * and the subclass read it when rebinding.
     */
    public PermissionType mPermission;

    public PermissionTipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon, TextView primaryText, TextView secondaryText, TextView tertiaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public abstract void setPermission(@Nullable PermissionType permission);

    @Nullable
    public PermissionType getPermission() {
        return mPermission;
    }

    /**
     * The three-argument form passes a null component, so every call ends in the four-argument
     * overload and its inflateInternal call.
     */
    @NonNull
    public static PermissionTipsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static PermissionTipsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_permission_tips_item, root, attachToRoot, component);
    }
}
