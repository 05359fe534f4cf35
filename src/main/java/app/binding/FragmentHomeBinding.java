/*
 * Declares the typed view fields of the fragment_home data-binding layout and the factories that
 * inflate it. FragmentHomeBindingImpl reads each view from its slot array, passes it to this
 * constructor and implements setFragment. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with no parent and attachToParent false, so the root they return
 * is detached and the caller must attach it. The view fields are assigned once in the constructor;
 * mFragment is the only mutable value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.ui.fragment.HomeFragment;
import com.yl.accessibilityapp.app.widget.PermissionTipsView;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  /**
   * Filled from the view with id banner_user_guide, not from an id named banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clCreateTaskFlow;

  @NonNull
  public final ConstraintLayout clRecordTaskFlow;

  @NonNull
  public final Guideline glRecordV;

  @NonNull
  public final Guideline glTaskV;

  @NonNull
  public final ImageView ivHomeVip;

  @NonNull
  public final PermissionTipsView permissionTipView;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvRecordDesc;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final View vSpace;

  /**
   * Holds whatever was last passed to setFragment and stays null until then.
   */
  public HomeFragment mFragment;

  public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount,
      Banner banner, ConstraintLayout clAction, ConstraintLayout clCreateTaskFlow,
      ConstraintLayout clRecordTaskFlow, Guideline glRecordV, Guideline glTaskV,
      ImageView ivHomeVip, PermissionTipsView permissionTipView, RecyclerView rvRecord,
      SmartRefreshLayout swipeRefresh,
      TextView tvHomeTitle, TextView tvRecordDesc, TextView tvRecordTitle, TextView tvTaskDesc,
      TextView tvTaskTitle, View vSpace) {
    // localFieldCount is the number of observable fields the binding can register; the Impl passes
    // 0.
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.clAction = clAction;
    this.clCreateTaskFlow = clCreateTaskFlow;
    this.clRecordTaskFlow = clRecordTaskFlow;
    this.glRecordV = glRecordV;
    this.glTaskV = glTaskV;
    this.ivHomeVip = ivHomeVip;
    this.permissionTipView = permissionTipView;
    this.rvRecord = rvRecord;
    this.swipeRefresh = swipeRefresh;
    this.tvHomeTitle = tvHomeTitle;
    this.tvRecordDesc = tvRecordDesc;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
    this.vSpace = vSpace;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and then discarded, and the overload below receives a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToParent is false, the inflated root gets no layout
    // params from a parent.
    return inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public abstract void setFragment(@Nullable HomeFragment fragment);
}
