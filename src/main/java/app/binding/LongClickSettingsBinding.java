/*
 * Binds the views of the accessibility_task_item_long_click_settings layout to typed final fields.
 * Unlike the click and gesture holders, it has no group interval text views but does include the
 * duration inputs. inflate creates the tree and forwards it to bind, or an existing tree can go to
 * bind directly. bind checks nine child ids in a fixed order and throws, naming the first one
 * missing, unless all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yl.accessibilityapp.R;
import androidx.viewbinding.ViewBindings;

public final class LongClickSettingsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAntiDuration;

  @NonNull
  public final EditText etAntiInterval;

  @NonNull
  public final EditText etAntiOffsetPixel;

  @NonNull
  public final EditText etDuration;

  @NonNull
  public final EditText etInterval;

  @NonNull
  public final EditText etRepeatCount;

  @NonNull
  public final ImageView ivAntiDetection;

  @NonNull
  public final LinearLayout llAnti;

  @NonNull
  public final TextView tvToVip;

  /**
   * Stores each argument in its field without validation. The NonNull annotations only guide lint,
   * so bind is what ensures the views are real.
   */
  public LongClickSettingsBinding(@NonNull LinearLayout rootView, @NonNull EditText etAntiDuration,
      @NonNull EditText etAntiInterval, @NonNull EditText etAntiOffsetPixel,
      @NonNull EditText etDuration, @NonNull EditText etInterval, @NonNull EditText etRepeatCount,
      @NonNull ImageView ivAntiDetection, @NonNull LinearLayout llAnti,
      @NonNull TextView tvToVip) {
    this.rootView = rootView;
    this.etAntiDuration = etAntiDuration;
    this.etAntiInterval = etAntiInterval;
    this.etAntiOffsetPixel = etAntiOffsetPixel;
    this.etDuration = etDuration;
    this.etInterval = etInterval;
    this.etRepeatCount = etRepeatCount;
    this.ivAntiDetection = ivAntiDetection;
    this.llAnti = llAnti;
    this.tvToVip = tvToVip;
  }

  @NonNull
  public static LongClickSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params and never attaches there; the lines below
    // attach when asked. A null parent with attachToParent true fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.accessibility_task_item_long_click_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called with the root already attached, so a lookup failure leaves the root inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LongClickSettingsBinding bind(@NonNull View rootView) {
    // every child view is required; the first missing one is reported by its resource name
    int id;
    // Each null result breaks to the throw with id set to the failing view. For example, if only
    // tv_to_vip is absent, eight checks pass, the ninth breaks, and tv_to_vip is named.
    missingId: {
      id = R.id.et_anti_duration;
      // The lookup covers descendants only, so rootView's own id is never matched.
      EditText etAntiDuration = ViewBindings.findChildViewById(rootView, id);
      if (etAntiDuration == null) {
        break missingId;
      }

      id = R.id.et_anti_interval;
      EditText etAntiInterval = ViewBindings.findChildViewById(rootView, id);
      if (etAntiInterval == null) {
        break missingId;
      }

      id = R.id.et_anti_offset_pixel;
      EditText etAntiOffsetPixel = ViewBindings.findChildViewById(rootView, id);
      if (etAntiOffsetPixel == null) {
        break missingId;
      }

      id = R.id.et_duration;
      EditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_interval;
      EditText etInterval = ViewBindings.findChildViewById(rootView, id);
      if (etInterval == null) {
        break missingId;
      }

      id = R.id.et_repeat_count;
      EditText etRepeatCount = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatCount == null) {
        break missingId;
      }

      id = R.id.iv_anti_detection;
      ImageView ivAntiDetection = ViewBindings.findChildViewById(rootView, id);
      if (ivAntiDetection == null) {
        break missingId;
      }

      id = R.id.ll_anti;
      LinearLayout llAnti = ViewBindings.findChildViewById(rootView, id);
      if (llAnti == null) {
        break missingId;
      }

      id = R.id.tv_to_vip;
      TextView tvToVip = ViewBindings.findChildViewById(rootView, id);
      if (tvToVip == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all nine children were found; a root of another
      // type throws ClassCastException here.
      return new LongClickSettingsBinding((LinearLayout) rootView, etAntiDuration, etAntiInterval,
          etAntiOffsetPixel, etDuration, etInterval, etRepeatCount, ivAntiDetection, llAnti,
          tvToVip);
    }
    // Runs only after a break and turns the saved id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
