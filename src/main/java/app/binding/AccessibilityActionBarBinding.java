/*
 * Holds final references to the accessibility action bar's two LinearLayouts and ten TextViews,
 * which a subclass constructor supplies after finding them in the hierarchy. Static inflate
 * methods build the binding from the accessibility_action_bar layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccessibilityActionBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCycleMode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFlowList;

  @NonNull
  public final TextView tvFoldOrExpand;

  @NonNull
  public final TextView tvHideOrShow;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSaveAndExit;

  @NonNull
  public final TextView tvStart;

  /**
   * _localFieldCount is how many observable slots the subclass will use. The views are stored as
   * passed, so an argument swapped in a subclass puts the wrong view behind a field.
   */
  public AccessibilityActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llStart, TextView tvAdd,
      TextView tvCycleMode, TextView tvDelete, TextView tvFlowList, TextView tvFoldOrExpand,
      TextView tvHideOrShow, TextView tvHome, TextView tvRecord, TextView tvSaveAndExit,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llStart = llStart;
    this.tvAdd = tvAdd;
    this.tvCycleMode = tvCycleMode;
    this.tvDelete = tvDelete;
    this.tvFlowList = tvFlowList;
    this.tvFoldOrExpand = tvFoldOrExpand;
    this.tvHideOrShow = tvHideOrShow;
    this.tvHome = tvHome;
    this.tvRecord = tvRecord;
    this.tvSaveAndExit = tvSaveAndExit;
    this.tvStart = tvStart;
  }

  @NonNull
  public static AccessibilityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The short form passes a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AccessibilityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it, typed as this class.
    return ViewDataBinding.<AccessibilityActionBarBinding>inflateInternal(inflater, com.yl.accessibilityapp.R.layout.accessibility_action_bar, root, attachToRoot, bindingComponent);
  }
}
