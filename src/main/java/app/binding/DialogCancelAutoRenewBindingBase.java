/*
 * Holds typed references to the cancel-auto-renew dialog's four text views and its root view.
 * inflate() inflates dialog_cancel_auto_renew without a parent and types the binding the library
 * returns as this class. The constructor stores the views as passed and forwards the component,
 * root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yl.accessibilityapp.R;

public abstract class DialogCancelAutoRenewBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView cancelButton;

    public final TextView confirmButton;

    public final TextView messageText;

    public final TextView titleText;

    public final View dialogRoot;

    /**
     * confirmButton comes before cancelButton here, although the fields declare them the other way
     * round. Arguments are matched by position, not by name.
     */
    public DialogCancelAutoRenewBindingBase(Object bindingComponent, View view, int localFieldCount, TextView confirmButton, TextView cancelButton, TextView titleText, TextView messageText, View dialogRoot) {
        super(bindingComponent, view, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.dialogRoot = dialogRoot;
    }

    /**
     * Delegates with a null binding component, so the root is returned unattached.
     */
    public static DialogCancelAutoRenewBindingBase inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DialogCancelAutoRenewBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_auto_renew, null, false, bindingComponent);
    }
}
