/*
 * Declares the data-binding base for view_vip_items: a HorizontalScrollView root and a
 * LinearLayout found by the id ll_purchase_type, plus inflate factories and the abstract setter
 * for the VipItemsView variable. The view fields are fixed at construction; mVipItems is the only
 * mutable value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.widget.VipItemsView;

public abstract class VipItemsBinding extends ViewDataBinding {

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout llPurchaseType;

  /**
   * Set through setVipItems and null until then.
   */
  public VipItemsView mVipItems;

  public VipItemsBinding(Object bindingComponent, View root, int localFieldCount,
      HorizontalScrollView scrollView, LinearLayout llPurchaseType) {
    super(bindingComponent, root, localFieldCount);
    this.scrollView = scrollView;
    this.llPurchaseType = llPurchaseType;
  }

  @NonNull
  public static VipItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is not used; null goes to the overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VipItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_vip_items, root, attachToRoot, component);
  }

  public abstract void setVipItems(@Nullable VipItemsView VipItems);
}
