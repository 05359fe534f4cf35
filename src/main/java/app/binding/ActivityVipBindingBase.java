/*
 * Declares the typed view fields of the VIP screen binding and the static entry points that
 * inflate activity_vip through the data binding library. The constructor only stores the views its
 * subclass casts from the mapped slots, in the order that subclass passes them, and forwards the
 * component, root view and local field count to ViewDataBinding. vipActivity is the variable the
 * subclass reads in its click handler. setActivity() is abstract, so the subclass decides how to
 * mark itself dirty and request a rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.ui.VipActivity;
import com.yl.accessibilityapp.app.widget.LoginBarView;
import com.yl.accessibilityapp.app.widget.VipCurrentPurchasedView;
import com.yl.accessibilityapp.app.widget.VipItemsView;
import com.yl.accessibilityapp.app.widget.VipPrivilegeView;

public abstract class ActivityVipBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Public and mutable. It is set through setActivity() and may be null, in which case
     * ActivityVipBinding's click handling does nothing.
     */
    public VipActivity vipActivity;

    public final TextView vipTitle;

    public final ImageView headerImage;

    public final ImageView backButton;

    public final LinearLayout autoRenewLayout;

    public final LinearLayout bottomPurchaseLayout;

    public final LinearLayout autoRenewContainer;

    public final LoginBarView loginBarView;

    public final ConstraintLayout rootLayout;

    public final RadioButton aliPayButton;

    public final RadioButton wxPayButton;

    public final RadioGroup payTypeGroup;

    public final TextView autoRenewTipText;

    public final TextView priceText;

    public final TextView permanentVipTipText;

    public final TextView purchaseButton;

    public final VipCurrentPurchasedView currentPurchasedView;

    public final VipItemsView vipItemsView;

    public final VipPrivilegeView vipPrivilegeView;

    /**
     * Parameter order differs from slot order: vipTitle is slot 3 and backButton is slot 1, so a
     * subclass must pass views by position exactly as declared here.
     */
    public ActivityVipBindingBase(Object bindingComponent, View view, int localFieldCount, TextView vipTitle,
            ImageView headerImage, ImageView backButton, LinearLayout autoRenewLayout,
            LinearLayout bottomPurchaseLayout, LinearLayout autoRenewContainer, LoginBarView loginBarView,
            ConstraintLayout rootLayout, RadioButton aliPayButton, RadioButton wxPayButton, RadioGroup payTypeGroup,
            TextView autoRenewTipText, TextView priceText, TextView permanentVipTipText, TextView purchaseButton,
            VipCurrentPurchasedView currentPurchasedView, VipItemsView vipItemsView,
            VipPrivilegeView vipPrivilegeView) {
        super(bindingComponent, view, localFieldCount);
        this.vipTitle = vipTitle;
        this.headerImage = headerImage;
        this.backButton = backButton;
        this.autoRenewLayout = autoRenewLayout;
        this.bottomPurchaseLayout = bottomPurchaseLayout;
        this.autoRenewContainer = autoRenewContainer;
        this.loginBarView = loginBarView;
        this.rootLayout = rootLayout;
        this.aliPayButton = aliPayButton;
        this.wxPayButton = wxPayButton;
        this.payTypeGroup = payTypeGroup;
        this.autoRenewTipText = autoRenewTipText;
        this.priceText = priceText;
        this.permanentVipTipText = permanentVipTipText;
        this.purchaseButton = purchaseButton;
        this.currentPurchasedView = currentPurchasedView;
        this.vipItemsView = vipItemsView;
        this.vipPrivilegeView = vipPrivilegeView;
    }

    /**
     * Delegates with a null binding component and no parent, so the returned root is not attached
     * to any view group.
     */
    public static ActivityVipBindingBase inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The result has this type only while activity_vip maps to a subclass of it.
     */
    public static ActivityVipBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attach set to false, LayoutInflater does not generate layout
        // params for the root, so the caller's container supplies them when it adds the view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, null, false, bindingComponent);
    }

    /**
     * ActivityVipBinding stores the activity, sets dirty bit 1, notifies BR.activity and requests
     * a rebind.
     */
    public abstract void setActivity(VipActivity vipActivity);
}
