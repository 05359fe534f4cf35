/*
 * Binds the views of the accessibility_task_item_double_click_settings layout to typed final
 * fields. The layout can be built and bound in one step through inflate, or an existing tree can
 * be passed to bind. bind looks up nine child views in a fixed order and constructs the holder
 * only if every lookup succeeds. Otherwise it throws, naming the first id that was missing. After
 * construction the holder never changes which views it points at.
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

public final class DoubleClickSettingsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAntiInterval;

  @NonNull
  public final EditText etAntiOffsetPixel;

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
   * Assigns each argument to its field without any check. The annotations do not stop a direct
   * caller from passing null, so bind is the path that ensures every view is present.
   */
  public DoubleClickSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAntiInterval, @NonNull EditText etAntiOffsetPixel,
      @NonNull EditText etInterval, @NonNull EditText etRepeatCount,
      @NonNull ImageView ivAntiDetection, @NonNull LinearLayout llAnti,
      @NonNull TextView tvGroupInterval,
      @NonNull TextView tvGroupIntervalDesc, @NonNull TextView tvToVip) {
    this.rootView = rootView;
    this.etAntiInterval = etAntiInterval;
    this.etAntiOffsetPixel = etAntiOffsetPixel;
    this.etInterval = etInterval;
    this.etRepeatCount = etRepeatCount;
    this.ivAntiDetection = ivAntiDetection;
    this.llAnti = llAnti;
    this.tvGroupInterval = tvGroupInterval;
    this.tvGroupIntervalDesc = tvGroupIntervalDesc;
    this.tvToVip = tvToVip;
  }

  @NonNull
  public static DoubleClickSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. The parent still lends
    // its layout params, and the next lines attach manually; a null parent combined with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.accessibility_task_item_double_click_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a required child is missing the exception comes with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DoubleClickSettingsBinding bind(@NonNull View rootView) {
    // every child view is required; the first missing one is reported by its resource name
    int id;
    // Every lookup that returns null breaks out of this block, leaving id equal to the failing id
    // for the message below. For example, with only iv_anti_detection missing, the first four
    // checks pass, the fifth breaks, and iv_anti_detection is reported.
    missingId: {
      id = R.id.et_anti_interval;
      // The search covers only views beneath rootView; the root itself is never returned, even if
      // it carries the id.
      EditText etAntiInterval = ViewBindings.findChildViewById(rootView, id);
      if (etAntiInterval == null) {
        break missingId;
      }

      id = R.id.et_anti_offset_pixel;
      EditText etAntiOffsetPixel = ViewBindings.findChildViewById(rootView, id);
      if (etAntiOffsetPixel == null) {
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

      // rootView is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after all nine lookups have already succeeded.
      return new DoubleClickSettingsBinding((LinearLayout) rootView, etAntiInterval,
          etAntiOffsetPixel, etInterval, etRepeatCount, ivAntiDetection, llAnti,
          tvGroupInterval, tvGroupIntervalDesc, tvToVip);
    }
    // Runs only after a break; it converts the saved numeric id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
