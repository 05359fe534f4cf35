/*
 * Declares the typed view fields of the fragment_mine data-binding layout and its inflate
 * factories. A subclass passes the views into the constructor and implements setFragment. The view
 * fields are final and assigned once. mFragment is the only mutable state, and getFragment reads
 * it back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.ui.fragment.MineFragment;
import com.yl.accessibilityapp.app.widget.LoginBarView;

public abstract class FragmentMineBinding extends ViewDataBinding {

  /**
   * The VIP banner, not the root View given to the super constructor (that one is getRoot()).
   */
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LoginBarView loginBar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvAbout;

  /**
   * No code in this class assigns it. It stays null until a value is stored, and getFragment
   * returns it unchanged.
   */
  public MineFragment mFragment;

  public FragmentMineBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout clBanner, Guideline guidelineStart, Guideline guidelineEnd, LinearLayout llFirst,
      LinearLayout llSecond, LoginBarView loginBar, TextView tvNickname, TextView tvLoginHint,
      TextView tvVersion, TextView tvFeedback, TextView tvSettings, TextView tvAbout) {
    super(bindingComponent, root, localFieldCount);
    this.clBanner = clBanner;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.loginBar = loginBar;
    this.tvNickname = tvNickname;
    this.tvLoginHint = tvLoginHint;
    this.tvVersion = tvVersion;
    this.tvFeedback = tvFeedback;
    this.tvSettings = tvSettings;
    this.tvAbout = tvAbout;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component fetched here is discarded, and the overload below receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root returned is detached and has no parent
    // layout params.
    return inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    // Returns null until a value has been stored in mFragment.
    return mFragment;
  }
}
