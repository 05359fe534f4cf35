/*
 * Binds the float_item_script_type_choose layout, whose LinearLayout root holds an icon and a
 * type-name label. inflate builds the tree and calls bind, which finds both children by id. If
 * either is absent, bind throws a NullPointerException naming the first one missing. The resulting
 * object only holds the three views, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.yl.accessibilityapp.R;

public final class ScriptTypeItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTypeName;

  public ScriptTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. Because the view is added by
    // hand, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.float_item_script_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break the exception message names the lookup
    // that failed.
    missingId: {
      id = R.id.iv_script_type_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_script_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a LinearLayout.
      return new ScriptTypeItemBinding((LinearLayout) rootView, icon, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
