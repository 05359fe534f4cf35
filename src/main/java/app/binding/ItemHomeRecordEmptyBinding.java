/*
 * Inflates the item_home_record_empty layout and returns it as a data binding that exposes no
 * child views. Its factories take a parent and an attach flag, which fits list item creation where
 * the parent provides layout params. Both factories end in ViewDataBinding.inflateInternal.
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

public abstract class ItemHomeRecordEmptyBinding extends ViewDataBinding {
  public ItemHomeRecordEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up but not used. The four-argument overload gets null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHomeRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the parent supply layout params without adding the
    // view.
    return ViewDataBinding.<ItemHomeRecordEmptyBinding>inflateInternal(inflater, R.layout.item_home_record_empty, root, attachToRoot, component);
  }
}
