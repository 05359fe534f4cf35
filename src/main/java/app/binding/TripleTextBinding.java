/*
 * Abstract data binding holding three TextViews of a layout. Subclasses pass the views through the
 * constructor, and no variables, setters or inflate methods are declared here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding{
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;

    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryText, TextView secondaryText, TextView tertiaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

}
