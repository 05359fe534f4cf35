/*
 * Binds the float_dialog_accessibility_tips layout to typed view references. inflate builds the
 * view tree and hands its root to bind, which looks up five required children by id and stores
 * them, with the root, in final fields. Nothing changes after construction, so the object only
 * holds the views. bind fails fast with a NullPointerException that names the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.yl.accessibilityapp.R;

public final class AccessibilityTipsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  public AccessibilityTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContent, @NonNull LinearLayout llContent,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AccessibilityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. When attachToParent is
    // true the view is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.float_dialog_accessibility_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessibilityTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break therefore leaves id holding the first
    // missing view's id, and the code after the block turns that id into its resource name for the
    // exception message.
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The lookups run in a fixed order: cl_content, ll_content, tv_cancel, tv_save, tv_title. If
      // several are absent, only the first one is reported.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast needs the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new AccessibilityTipsBinding((ConstraintLayout) rootView, clContent, llContent,
          tvCancel, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
