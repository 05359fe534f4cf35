/*
 * Holds typed references to the feedback dialog's two inputs, its title, two buttons and the form
 * container. inflate() inflates dialog_feedback_layout without a parent and types the result as
 * this class. The constructor stores each view as passed and forwards the component, root and
 * local field count to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.accessibilityapp.R;

public abstract class DialogFeedbackBindingBase extends androidx.databinding.ViewDataBinding {

    public final EditText feedbackInput;

    public final EditText contactInput;

    public final TextView titleText;

    public final TextView cancelButton;

    public final TextView submitButton;

    public final LinearLayout formLayout;

    /**
     * formLayout is the third parameter although it is declared last among the fields. Subclasses
     * must pass arguments in this parameter order.
     */
    public DialogFeedbackBindingBase(Object bindingComponent, View view, int localFieldCount, EditText feedbackInput, EditText contactInput, LinearLayout formLayout, TextView titleText, TextView cancelButton, TextView submitButton) {
        super(bindingComponent, view, localFieldCount);
        this.feedbackInput = feedbackInput;
        this.contactInput = contactInput;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

    /**
     * Delegates with a null binding component, so the root is returned unattached.
     */
    public static DialogFeedbackBindingBase inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DialogFeedbackBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feedback_layout, null, false, bindingComponent);
    }
}
