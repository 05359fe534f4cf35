/*
 * Wraps a layout whose root is a single TextView, without going through the data binding library.
 * inflate() inflates item_task_flow_copy_choose and optionally adds it to the parent. bind() casts
 * the root, so rootView and textView are the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yl.accessibilityapp.R;

public final class ItemTaskFlowCopyChooseBinding {
    public final TextView rootView;

    public final TextView textView;

    public ItemTaskFlowCopyChooseBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static ItemTaskFlowCopyChooseBinding bind(View view) {
        // A null view throws NullPointerException. A root that is not a TextView throws
        // ClassCastException at the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new ItemTaskFlowCopyChooseBinding(textView, textView);
    }

    public static ItemTaskFlowCopyChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the view keeps the layout params
        // built from the parent. Passing attachToParent as true requires a non-null parent.
        View view = inflater.inflate(R.layout.item_task_flow_copy_choose, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public TextView getRoot() {
        return this.rootView;
    }
}
