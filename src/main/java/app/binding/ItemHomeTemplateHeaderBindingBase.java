/*
 * Holds the title view of the home template header item and inflates item_home_template_header
 * into an optional parent. Unlike the activity bindings, inflate() takes a parent and an attach
 * flag. The row's layout params are resolved against that parent, and attachToParent decides
 * whether the row is added to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yl.accessibilityapp.R;

public abstract class ItemHomeTemplateHeaderBindingBase extends androidx.databinding.ViewDataBinding {
    public final TextView titleText;

    public ItemHomeTemplateHeaderBindingBase(Object bindingComponent, View view, int localFieldCount, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Delegates with a null binding component.
     */
    public static ItemHomeTemplateHeaderBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The result has this type only while item_home_template_header maps to a subclass of it.
     */
    public static ItemHomeTemplateHeaderBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_template_header, parent, attachToParent, bindingComponent);
    }
}
