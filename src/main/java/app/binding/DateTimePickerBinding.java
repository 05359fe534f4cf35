/*
 * Binds the date and time picker layout: inflate builds its view tree, and bind pulls the two
 * wheel widgets and the cancel and save labels out of it into final fields. All four children are
 * required; bind stops at the first absent one and throws, naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.yl.accessibilityapp.R;

import androidx.viewbinding.ViewBindings;

public final class DateTimePickerBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DateWheelLayout dateWheel;

  @NonNull
  public final TimeWheelLayout timeWheel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  public DateTimePickerBinding(@NonNull FrameLayout rootView, @NonNull DateWheelLayout dateWheel,
      @NonNull TimeWheelLayout timeWheel, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.dateWheel = dateWheel;
    this.timeWheel = timeWheel;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root's layout params come from parent while the call still
    // returns the inflated view, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.float_dialog_accessibility_date_time_picker, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id still set to the view just looked up, which
    // skips the return and falls through to the throw below.
    missingId: {
      id = R.id.date_wheel;
      DateWheelLayout dateWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      id = R.id.time_wheel;
      TimeWheelLayout timeWheel = ViewBindings.findChildViewById(rootView, id);
      if (timeWheel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DateTimePickerBinding((FrameLayout) rootView, dateWheel, timeWheel, tvCancel,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
