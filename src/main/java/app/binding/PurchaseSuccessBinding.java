/*
 * Binds the purchase success dialog layout, exposing its close and icon images and five text views
 * as final fields. inflate creates the tree from dialog_renewal_purchase_success_info and hands
 * its root to bind, which looks up the seven children in a fixed order and builds the binding only
 * when each is present. getRoot gives back the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yl.accessibilityapp.R;

import androidx.viewbinding.ViewBindings;

public final class PurchaseSuccessBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ucIvDialogPurchaseSuccessClose;

  @NonNull
  public final ImageView ucIvDialogPurchaseSuccessIcon;

  @NonNull
  public final TextView ucTipsBindphone;

  @NonNull
  public final TextView ucTvDialogPurchaseSuccessMessage;

  @NonNull
  public final TextView ucTvDialogPurchaseSuccessMessage1;

  @NonNull
  public final TextView ucTvDialogPurchaseSuccessRight;

  @NonNull
  public final TextView ucTvDialogPurchaseSuccessTitle;

  /**
   * Assigns the views without checks; bind is the path that guarantees none of them is null.
   */
  public PurchaseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ucIvDialogPurchaseSuccessClose,
      @NonNull ImageView ucIvDialogPurchaseSuccessIcon, @NonNull TextView ucTipsBindphone,
      @NonNull TextView ucTvDialogPurchaseSuccessMessage,
      @NonNull TextView ucTvDialogPurchaseSuccessMessage1,
      @NonNull TextView ucTvDialogPurchaseSuccessRight,
      @NonNull TextView ucTvDialogPurchaseSuccessTitle) {
    this.rootView = rootView;
    this.ucIvDialogPurchaseSuccessClose = ucIvDialogPurchaseSuccessClose;
    this.ucIvDialogPurchaseSuccessIcon = ucIvDialogPurchaseSuccessIcon;
    this.ucTipsBindphone = ucTipsBindphone;
    this.ucTvDialogPurchaseSuccessMessage = ucTvDialogPurchaseSuccessMessage;
    this.ucTvDialogPurchaseSuccessMessage1 = ucTvDialogPurchaseSuccessMessage1;
    this.ucTvDialogPurchaseSuccessRight = ucTvDialogPurchaseSuccessRight;
    this.ucTvDialogPurchaseSuccessTitle = ucTvDialogPurchaseSuccessTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView makes bind receive the dialog's own root; inflating
    // with attachment on would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_renewal_purchase_success_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view already found is dropped if a later lookup fails, because the method throws instead
   * of returning a partial binding.
   */
  @NonNull
  public static PurchaseSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this block with id left on the view that was not found.
    missingId: {
      id = R.id.uc_iv_dialog_purchase_success_close;
      // The found view is cast to the declared type, so an id attached to a view of another class
      // throws ClassCastException here.
      ImageView ucIvDialogPurchaseSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (ucIvDialogPurchaseSuccessClose == null) {
        break missingId;
      }

      id = R.id.uc_iv_dialog_purchase_success_icon;
      ImageView ucIvDialogPurchaseSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ucIvDialogPurchaseSuccessIcon == null) {
        break missingId;
      }

      id = R.id.uc_tips_bindphone;
      TextView ucTipsBindphone = ViewBindings.findChildViewById(rootView, id);
      if (ucTipsBindphone == null) {
        break missingId;
      }

      id = R.id.uc_tv_dialog_purchase_success_message;
      TextView ucTvDialogPurchaseSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (ucTvDialogPurchaseSuccessMessage == null) {
        break missingId;
      }

      id = R.id.uc_tv_dialog_purchase_success_message1;
      TextView ucTvDialogPurchaseSuccessMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (ucTvDialogPurchaseSuccessMessage1 == null) {
        break missingId;
      }

      id = R.id.uc_tv_dialog_purchase_success_right;
      TextView ucTvDialogPurchaseSuccessRight = ViewBindings.findChildViewById(rootView, id);
      if (ucTvDialogPurchaseSuccessRight == null) {
        break missingId;
      }

      id = R.id.uc_tv_dialog_purchase_success_title;
      TextView ucTvDialogPurchaseSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (ucTvDialogPurchaseSuccessTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new PurchaseSuccessBinding((ConstraintLayout) rootView, ucIvDialogPurchaseSuccessClose,
          ucIvDialogPurchaseSuccessIcon, ucTipsBindphone, ucTvDialogPurchaseSuccessMessage,
          ucTvDialogPurchaseSuccessMessage1, ucTvDialogPurchaseSuccessRight,
          ucTvDialogPurchaseSuccessTitle);
    }
    // Example: if the close and icon images exist but uc_tips_bindphone does not, id is that
    // view's id and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
