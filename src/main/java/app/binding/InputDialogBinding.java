/*
 * Gives typed access to the input dialog layout: a title, an edit box, two inner LinearLayout
 * containers and the cancel and save labels. inflate creates the view tree and passes its root to
 * bind, which looks up the six children by id and builds the binding only if it finds each one,
 * throwing on the first that is missing. getRoot returns the ConstraintLayout that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yl.accessibilityapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the input dialog's views, all of them required.
 */
public final class InputDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  public InputDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clContent,
      @NonNull EditText etInput, @NonNull LinearLayout llContent, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etInput = etInput;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is left detached,
    // so the caller adds it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind always receives the layout's own root;
    // with a null parent and attachToParent true the addView call fails.
    View root = inflater.inflate(R.layout.float_dialog_accessibility_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: a missing view breaks out with id set, skipping
    // the return.
    missingId: {
      // Each local type must match the view in the layout; a mismatch throws ClassCastException
      // rather than the missing-view error.
      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_content;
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new InputDialogBinding((ConstraintLayout) rootView, clContent, etInput, llContent,
          tvCancel, tvSave, tvTitle);
    }
    // getResourceName turns the failing id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
