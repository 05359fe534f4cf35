/*
 * Base binding holding a single TextView, tvText, set once by a subclass constructor together with
 * the observable slot count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  public TextOnlyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }
}
