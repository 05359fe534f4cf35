/*
 * Declares the data-binding base for view_vip_current_purchased, exposing its Banner and inflate
 * factories that delegate to ViewDataBinding.inflateInternal. The subclass passes the root view
 * itself as the banner, so banner and the root are the same object.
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
import com.youth.banner.Banner;

public abstract class VipCurrentPurchasedBinding extends ViewDataBinding {

  public final Banner banner;

  public VipCurrentPurchasedBinding(Object bindingComponent, View root, int localFieldCount, Banner banner) {
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static VipCurrentPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is looked up but not passed on; the overload below receives null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VipCurrentPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are passed straight through, so attaching is decided by
    // the caller.
    return inflateInternal(inflater, R.layout.view_vip_current_purchased, root, attachToRoot, component);
  }
}
