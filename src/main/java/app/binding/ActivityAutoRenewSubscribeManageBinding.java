/*
 * Holds typed references to the ten views of the activity_auto_renew_subscribe_manage layout and
 * inflates that layout through ViewDataBinding.inflateInternal with no parent. The concrete
 * subclass finds each view and passes it in constructor order. The fields then keep those views
 * for the life of the binding. The top bar is exposed because the subclass adjusts its margin
 * during binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

public abstract class ActivityAutoRenewSubscribeManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoRenewState;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout autoRenewSwitchLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout otherCancelWay;

  @NonNull
  public final SwitchCompat autoRenewSwitch;

  @NonNull
  public final TextView topTitle;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final View autoRenewSwitchLine;

  /**
   * The parameter order differs from the id slot order. The subclass maps each slot to its
   * parameter, so reordering parameters here needs the same change in its casts.
   */
  public ActivityAutoRenewSubscribeManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoRenewState, ImageView ivTopBack, RelativeLayout topBar,
      LinearLayout autoRenewSwitchLayout, ConstraintLayout root, LinearLayout otherCancelWay,
      SwitchCompat autoRenewSwitch, TextView topTitle, View arrow, View autoRenewSwitchLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRenewState = autoRenewState;
    this.ivTopBack = ivTopBack;
    this.topBar = topBar;
    this.autoRenewSwitchLayout = autoRenewSwitchLayout;
    this.root = root;
    this.otherCancelWay = otherCancelWay;
    this.autoRenewSwitch = autoRenewSwitch;
    this.topTitle = topTitle;
    this.arrow = arrow;
    this.autoRenewSwitchLine = autoRenewSwitchLine;
  }

  @NonNull
  public static ActivityAutoRenewSubscribeManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The default component is fetched and then discarded. The overload below receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAutoRenewSubscribeManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached (null parent, attach false), so the returned binding's root is the
    // layout's own top view.
    return ViewDataBinding.<ActivityAutoRenewSubscribeManageBinding>inflateInternal(inflater, R.layout.activity_auto_renew_subscribe_manage, null, false, component);
  }
}
