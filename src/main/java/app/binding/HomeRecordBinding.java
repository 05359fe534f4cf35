/*
 * Declares the binding of the item_home_record layout, whose only typed field is the binding of an
 * included layout, together with the entry points that inflate it through the data binding
 * library.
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

public abstract class HomeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TaskFlowItemBinding includedContent;

  /**
   * The subclass builds includedContent from the mapped views and passes a local field count of
   * one, so the base class can track the included binding as field 0.
   */
  public HomeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaskFlowItemBinding includedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedContent = includedContent;
  }

  @NonNull
  public static HomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // inflated without a binding component
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  public static HomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_home_record through the data binding library and returns the
    // binding it creates, typed as HomeRecordBinding.
    return ViewDataBinding.<HomeRecordBinding>inflateInternal(inflater, R.layout.item_home_record, root, attachToParent, component);
  }
}
