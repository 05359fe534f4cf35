/*
 * Holds the task group item's move and settings icons and its name text as passed. The subclass
 * supplies them as slots 3, 2 and 1, in that parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemTaskGroupBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView moveImage;

    public final ImageView settingsImage;

    public final TextView nameText;

    public ItemTaskGroupBindingBase(Object bindingComponent, View view, int localFieldCount, ImageView moveImage, ImageView settingsImage, TextView nameText) {
        super(bindingComponent, view, localFieldCount);
        this.moveImage = moveImage;
        this.settingsImage = settingsImage;
        this.nameText = nameText;
    }
}
