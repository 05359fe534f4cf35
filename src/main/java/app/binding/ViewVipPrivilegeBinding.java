/*
 * Holds final references to the view_vip_privilege layout's views: two Guidelines, a TableLayout,
 * a TableRow, two TextViews and two divider Views, all supplied by a subclass constructor. Static
 * inflate methods build the binding from that layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Each view is stored in the field matching its parameter position, so a subclass must pass them
   * in this order: guidelines, table, row, title, content, dividers.
   */
  public ViewVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, TableLayout tableLayout,
      TableRow tableRow, TextView tvTitle, TextView tvContent, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.tableLayout = tableLayout;
    this.tableRow = tableRow;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static ViewVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates view_vip_privilege into root, attaching it only if attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ViewVipPrivilegeBinding>inflateInternal(inflater, com.yl.accessibilityapp.R.layout.view_vip_privilege, root, attachToRoot, bindingComponent);
  }
}
