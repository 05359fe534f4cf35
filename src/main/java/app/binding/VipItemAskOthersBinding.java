/*
 * Declares the data-binding base for view_vip_item_ask_others: two user icons, two text views and
 * a ConstraintLayout Barrier, plus inflate factories. The fields are set once in the constructor,
 * and both inflate overloads end in inflateInternal with the caller's root and attachToRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

public abstract class VipItemAskOthersBinding extends ViewDataBinding {

  @NonNull
  public final ImageView answerUserIcon;

  @NonNull
  public final ImageView askUserIcon;

  /**
   * A ConstraintLayout Barrier positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView askText;

  public VipItemAskOthersBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView answerUserIcon, ImageView askUserIcon, Barrier topBarrier, TextView answerText,
      TextView askText) {
    super(bindingComponent, root, localFieldCount);
    this.answerUserIcon = answerUserIcon;
    this.askUserIcon = askUserIcon;
    this.topBarrier = topBarrier;
    this.answerText = answerText;
    this.askText = askText;
  }

  @NonNull
  public static VipItemAskOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VipItemAskOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_vip_item_ask_others, root, attachToRoot, component);
  }
}
