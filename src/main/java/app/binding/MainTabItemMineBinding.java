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
 * Binding for main_tab_item_mine, the Mine tab's custom view.
 */
public class MainTabItemMineBinding extends MainTabItemBinding {
  public MainTabItemMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, mapTabBindings(bindingComponent, root));
  }

  @NonNull
  public static MainTabItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MainTabItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainTabItemMineBinding>inflateInternal(inflater, R.layout.main_tab_item_mine, root, attachToRoot, component);
  }
}
