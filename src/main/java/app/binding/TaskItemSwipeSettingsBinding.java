/*
 * Plain view binding for the swipe-task settings layout. It inflates
 * accessibility_task_item_swipe_settings, then looks up nine child views by id with
 * ViewBindings.findChildViewById and fails at once if any is absent. All lookups happen once in
 * bind. The resulting object only carries the views and has no dirty flags, variables or rebind
 * cycle, unlike the ViewDataBinding classes. inflate always inflates detached and attaches by
 * hand, so both entry points end in bind.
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

public final class TaskItemSwipeSettingsBinding {
  @NonNull
  public final ImageView antiDetectionIcon;

  @NonNull
  public final LinearLayout antiLayout;

  @NonNull
  public final EditText antiDuration;

  @NonNull
  public final EditText antiInterval;

  @NonNull
  public final EditText antiOffsetPixel;

  /**
   * The layout's top view. bind casts rootView to LinearLayout, so a different top-level type
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView toVipText;

  @NonNull
  public final EditText duration;

  @NonNull
  public final EditText interval;

  @NonNull
  public final EditText repeatCount;

  /**
   * Stores each view unchanged. Callers normally reach this through bind, which supplies every
   * argument non-null.
   */
  public TaskItemSwipeSettingsBinding(@NonNull LinearLayout root,
      @NonNull EditText antiDuration, @NonNull EditText antiInterval,
      @NonNull EditText antiOffsetPixel, @NonNull EditText duration, @NonNull EditText interval,
      @NonNull EditText repeatCount, @NonNull ImageView antiDetectionIcon,
      @NonNull LinearLayout antiLayout, @NonNull TextView toVipText) {
    this.root = root;
    this.antiDuration = antiDuration;
    this.antiInterval = antiInterval;
    this.antiOffsetPixel = antiOffsetPixel;
    this.duration = duration;
    this.interval = interval;
    this.repeatCount = repeatCount;
    this.antiDetectionIcon = antiDetectionIcon;
    this.antiLayout = antiLayout;
    this.toVipText = toVipText;
  }

  @NonNull
  public static TaskItemSwipeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root itself. With true,
    // inflate would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.accessibility_task_item_swipe_settings, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return TaskItemSwipeSettingsBinding.bind(root);
  }

  @NonNull
  public static TaskItemSwipeSettingsBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Labeled block. Any null lookup breaks to the error path below, and the return is reached
    // only when all nine views are found.
    missingId: {
      id = R.id.et_anti_duration;
      // Searches rootView's descendants. A view with this id but another widget type fails the
      // assignment with ClassCastException rather than giving null.
      EditText antiDuration = ViewBindings.findChildViewById(rootView, id);
      if (antiDuration == null) {
        break missingId;
      }

      id = R.id.et_anti_interval;
      EditText antiInterval = ViewBindings.findChildViewById(rootView, id);
      if (antiInterval == null) {
        break missingId;
      }

      id = R.id.et_anti_offset_pixel;
      EditText antiOffsetPixel = ViewBindings.findChildViewById(rootView, id);
      if (antiOffsetPixel == null) {
        break missingId;
      }

      id = R.id.et_duration;
      EditText duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.et_interval;
      EditText interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.et_repeat_count;
      EditText repeatCount = ViewBindings.findChildViewById(rootView, id);
      if (repeatCount == null) {
        break missingId;
      }

      id = R.id.iv_anti_detection;
      ImageView antiDetectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (antiDetectionIcon == null) {
        break missingId;
      }

      id = R.id.ll_anti;
      LinearLayout antiLayout = ViewBindings.findChildViewById(rootView, id);
      if (antiLayout == null) {
        break missingId;
      }

      id = R.id.tv_to_vip;
      TextView toVipText = ViewBindings.findChildViewById(rootView, id);
      if (toVipText == null) {
        break missingId;
      }

      // rootView itself is cast, not searched, and the views are passed in the constructor's
      // parameter order.
      return new TaskItemSwipeSettingsBinding((LinearLayout) rootView, antiDuration, antiInterval,
          antiOffsetPixel, duration, interval, repeatCount, antiDetectionIcon, antiLayout,
          toVipText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. An id
    // unknown to the resources makes it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown during bind, so a layout without one of these ids fails when the binding is created
    // rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
