/*
 * Binds the float_dialog_accessibility_time_picker layout: a FrameLayout root holding a
 * TimeWheelLayout and cancel and save labels. inflate creates the tree and passes it to bind. bind
 * looks up the three children by id in the order time_wheel, tv_cancel, tv_save, and throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import androidx.viewbinding.ViewBindings;

import com.yl.accessibilityapp.R;

public final class TimePickerDialogBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TimeWheelLayout timeWheel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  public TimePickerDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TimeWheelLayout timeWheel, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.timeWheel = timeWheel;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true it is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.float_dialog_accessibility_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break reports exactly the view that was
    // missing.
    missingId: {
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

      // Only reached when all three views were found. The root must be a FrameLayout for the cast
      // to succeed.
      return new TimePickerDialogBinding((FrameLayout) rootView, timeWheel, tvCancel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
