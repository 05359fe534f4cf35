/*
 * Base binding for the vip_type_item_layout resource. It keeps five TextViews supplied by a
 * subclass constructor, holds the bound VipItemViewModel in mViewModel and declares setViewModel
 * for a subclass to implement.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.VipItemViewModel;

public abstract class VipTypeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvDiscount;

  /**
   * setViewModel in the subclass sets it, and executeBindings reads it; it may be null.
   */
  public VipItemViewModel mViewModel;

  public VipTypeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvOriginalPrice, TextView tvPrice, TextView tvPriceUnit,
      TextView tvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvDiscount = tvDiscount;
  }

  /**
   * The implementation stores the model and marks it dirty, and setVariable reaches it with the
   * viewModel id.
   */
  public abstract void setViewModel(@Nullable VipItemViewModel viewModel);

  @NonNull
  public static VipTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VipTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates vip_type_item_layout into root, attaching it only when attachToRoot is true, and
    // returns its binding as this type.
    return ViewDataBinding.<VipTypeItemLayoutBinding>inflateInternal(inflater, com.yl.accessibilityapp.R.layout.vip_type_item_layout, root, attachToRoot, bindingComponent);
  }
}
