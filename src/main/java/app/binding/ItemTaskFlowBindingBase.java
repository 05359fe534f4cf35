/*
 * Holds the task flow item's name and description text views as passed, forwarding the component,
 * root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemTaskFlowBindingBase extends androidx.databinding.ViewDataBinding {
    public final TextView nameText;

    public final TextView descText;

    public ItemTaskFlowBindingBase(Object bindingComponent, View view, int localFieldCount, TextView nameText, TextView descText) {
        super(bindingComponent, view, localFieldCount);
        this.nameText = nameText;
        this.descText = descText;
    }
}
