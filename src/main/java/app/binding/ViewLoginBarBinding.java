/*
 * Abstract data binding base for the login bar layout: it holds the icon, title and action views
 * and the current LoginViewModel, while LoginBarBindingImpl supplies setViewModel and the binding
 * logic. Both inflate overloads reach inflateInternal with view_login_bar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

import model.LoginViewModel;

public abstract class ViewLoginBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setViewModel in LoginBarBindingImpl and read back by getViewModel and by
   * executeBindings there; null until a model is set.
   */
  public LoginViewModel mViewModel;

  public ViewLoginBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView icon, @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  /**
   * LoginBarBindingImpl's version stores the model, marks the binding dirty and requests a rebind
   * so the labels follow it.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLoginBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands on a null component, so no custom DataBindingComponent reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewLoginBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginBarBinding>inflateInternal(inflater, R.layout.view_login_bar, root, attachToRoot, component);}
}
