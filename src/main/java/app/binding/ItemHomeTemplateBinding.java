/*
 * Binds the item_home_template layout, whose two content areas are nested ItemTaskFlowBinding
 * instances, plus a bottom view. Inflation goes through inflateInternal with the caller's parent
 * and attach flag. The concrete subclass builds the nested bindings and passes them to the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

public abstract class ItemHomeTemplateBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. Its own views are reached through its fields.
   */
  @NonNull
  public final ItemTaskFlowBinding contentFirst;

  @NonNull
  public final ItemTaskFlowBinding contentSecond;

  @NonNull
  public final View bottomView;

  public ItemHomeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTaskFlowBinding contentFirst, ItemTaskFlowBinding contentSecond, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFirst = contentFirst;
    this.contentSecond = contentSecond;
    this.bottomView = bottomView;
  }

  @NonNull
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched and not used. The overload below gets null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are forwarded, so a list can inflate this item against
    // its container.
    return ViewDataBinding.<ItemHomeTemplateBinding>inflateInternal(inflater, R.layout.item_home_template, root, attachToRoot, component);
  }
}
