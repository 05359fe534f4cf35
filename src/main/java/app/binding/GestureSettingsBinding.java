/*
 * Binds the views of the accessibility_task_item_gesture_settings layout to typed final fields. It
 * differs from the click holders by also requiring duration inputs, et_anti_duration and
 * et_duration. inflate builds the tree and passes it to bind, or bind can be given an existing
 * tree. bind checks eleven child ids in a fixed order and creates the holder only when all are
 * present; otherwise it throws, naming the first missing id.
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

public final class GestureSettingsBinding {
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
  public final TextView tvGroupInterval;

  @NonNull
  public final TextView tvGroupIntervalDesc;

  @NonNull
  public final TextView tvToVip;

  /**
   * Keeps the references as passed and validates none. Only bind checks that each view exists
   * before calling this, so a direct caller is responsible for passing real views.
   */
  public GestureSettingsBinding(@NonNull LinearLayout rootView, @NonNull EditText etAntiDuration,
      @NonNull EditText etAntiInterval, @NonNull EditText etAntiOffsetPixel,
      @NonNull EditText etDuration, @NonNull EditText etInterval, @NonNull EditText etRepeatCount,
      @NonNull ImageView ivAntiDetection, @NonNull LinearLayout llAnti,
      @NonNull TextView tvGroupInterval,
      @NonNull TextView tvGroupIntervalDesc, @NonNull TextView tvToVip) {
    this.rootView = rootView;
    this.etAntiDuration = etAntiDuration;
    this.etAntiInterval = etAntiInterval;
    this.etAntiOffsetPixel = etAntiOffsetPixel;
    this.etDuration = etDuration;
    this.etInterval = etInterval;
    this.etRepeatCount = etRepeatCount;
    this.ivAntiDetection = ivAntiDetection;
    this.llAnti = llAnti;
    this.tvGroupInterval = tvGroupInterval;
    this.tvGroupIntervalDesc = tvGroupIntervalDesc;
    this.tvToVip = tvToVip;
  }

  @NonNull
  public static GestureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attachment is done explicitly
    // afterwards. attachToParent true with a null parent leads to NullPointerException in addView.
    View root = inflater.inflate(R.layout.accessibility_task_item_gesture_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachment comes first, a missing child throws only after the root has already
    // joined parent.
    return bind(root);
  }

  @NonNull
  public static GestureSettingsBinding bind(@NonNull View rootView) {
    // every child view is required; the first missing one is reported by its resource name
    int id;
    // Any null lookup breaks straight to the throw after the block, and id still names the view
    // that failed. For example, if et_duration is absent, the checks for et_anti_duration,
    // et_anti_interval and et_anti_offset_pixel pass, the fourth check breaks, and et_duration is
    // reported even if later ids are missing too.
    missingId: {
      id = R.id.et_anti_duration;
      // Only descendants of rootView are searched; an id set on rootView itself does not count as
      // a match.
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

      id = R.id.tv_group_interval;
      TextView tvGroupInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInterval == null) {
        break missingId;
      }

      id = R.id.tv_group_interval_desc;
      TextView tvGroupIntervalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntervalDesc == null) {
        break missingId;
      }

      id = R.id.tv_to_vip;
      TextView tvToVip = ViewBindings.findChildViewById(rootView, id);
      if (tvToVip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all eleven lookups; any other root type ends
      // in ClassCastException rather than the missing-view message.
      return new GestureSettingsBinding((LinearLayout) rootView, etAntiDuration, etAntiInterval,
          etAntiOffsetPixel, etDuration, etInterval, etRepeatCount, ivAntiDetection, llAnti,
          tvGroupInterval, tvGroupIntervalDesc, tvToVip);
    }
    // Reached only by a break. It resolves the numeric id to its resource name so the exception
    // text says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
