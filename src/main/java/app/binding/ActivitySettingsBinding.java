/*
 * Holds typed references to the back icon, root and title of the activity_settings layout, plus a
 * SettingsActivity variable for the binding. Views arrive through the constructor at creation. The
 * activity is supplied later through the abstract setActivity, whose implementation decides how it
 * is stored and rebound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.ui.SettingsActivity;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Null until a value is supplied. It is not final because it is set after construction.
   */
  public SettingsActivity mActivity;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout root, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.root = root;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attach, so the top layout view becomes the binding root.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Abstract so the concrete binding handles the new value. This class never assigns mActivity
   * itself.
   */
  public abstract void setActivity(SettingsActivity activity);
}
