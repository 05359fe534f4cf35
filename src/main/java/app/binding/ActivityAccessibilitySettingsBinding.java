/*
 * Holds typed references to the button and root of the activity_accessibility_settings layout, and
 * inflates that layout through ViewDataBinding.inflateInternal. Callers use either inflate
 * factory. The concrete subclass looks the views up and passes them to the constructor, which
 * keeps them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

public abstract class ActivityAccessibilitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button enableServiceButton;

  @NonNull
  public final ConstraintLayout root;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. Each view
   * parameter is stored unchanged.
   */
  public ActivityAccessibilitySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button enableServiceButton, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableServiceButton = enableServiceButton;
    this.root = root;
  }

  @NonNull
  public static ActivityAccessibilitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and then discarded. The call below passes a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAccessibilitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the inflated layout root is the binding's root
    // view.
    return ViewDataBinding.<ActivityAccessibilitySettingsBinding>inflateInternal(inflater, R.layout.activity_accessibility_settings, null, false, component);
  }
}
