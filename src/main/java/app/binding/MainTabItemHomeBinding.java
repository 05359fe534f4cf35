package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

/**
 * Binding for main_tab_item_home, the Home tab's custom view.
 */
public class MainTabItemHomeBinding extends MainTabItemBinding {
  public MainTabItemHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, mapTabBindings(bindingComponent, root));
  }

  @NonNull
  public static MainTabItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MainTabItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainTabItemHomeBinding>inflateInternal(inflater, R.layout.main_tab_item_home, root, attachToRoot, component);
  }
}
