/*
 * Binds the VIP purchase screen's inflated views to typed fields and routes four clicks back to a
 * VipActivity. The constructor maps the layout into 18 view slots, hands them to
 * ActivityVipBindingBase, creates one ClickListener per clickable view with a source id from 1 to
 * 4, and calls invalidateAll(). executeBindings() then attaches those listeners and offsets the
 * back button for the status bar. handleClick() dispatches by source id to whichever activity is
 * set at click time. dirtyFlags is the state shared by setActivity(), invalidateAll() and
 * executeBindings(), and outside the constructor it is only changed under the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yl.accessibilityapp.BR;
import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.ui.VipActivity;
import com.yl.accessibilityapp.app.utils.ViewUtils;
import com.yl.accessibilityapp.app.widget.LoginBarView;
import com.yl.accessibilityapp.app.widget.VipCurrentPurchasedView;
import com.yl.accessibilityapp.app.widget.VipItemsView;
import com.yl.accessibilityapp.app.widget.VipPrivilegeView;

public class ActivityVipBinding extends ActivityVipBindingBase implements app.callback.ClickListener.ClickCallback {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each id-bearing view's resource id to its slot in the bindings array, which supplies
     * slots 5 to 17.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final View.OnClickListener purchaseClickListener;
    public final View.OnClickListener priceClickListener;
    public final View.OnClickListener titleClickListener;
    public final View.OnClickListener backClickListener;
    /**
     * Bit 1 means the activity changed and bit 2 means a full rebind. executeBindings() reads and
     * clears the whole value in one locked step.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.iv_header, 5);
        viewsWithIds.put(R.id.login_bar_view, 6);
        viewsWithIds.put(R.id.vip_current_purchased, 7);
        viewsWithIds.put(R.id.vip_items, 8);
        viewsWithIds.put(R.id.vip_privilege, 9);
        viewsWithIds.put(R.id.ll_bottom_purchase, 10);
        viewsWithIds.put(R.id.rg_vip_pay_type, 11);
        viewsWithIds.put(R.id.rb_pay_type_wx, 12);
        viewsWithIds.put(R.id.rb_pay_type_ali, 13);
        viewsWithIds.put(R.id.ll_auto_renew, 14);
        viewsWithIds.put(R.id.ll_layout_autorenew, 15);
        viewsWithIds.put(R.id.tv_autorenew_tip, 16);
        viewsWithIds.put(R.id.tv_permanent_vip_tips, 17);
    }

    public ActivityVipBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 18 is the slot count. Slots 0 to 4 are views that mapBindings finds by their layout
        // tags, and slots 5 to 17 are the ids listed in viewsWithIds.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 18, includedLayouts, viewsWithIds));
    }


    public ActivityVipBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[14], (LinearLayout) bindings[10], (LinearLayout) bindings[15], (LoginBarView) bindings[6], (ConstraintLayout) bindings[0], (RadioButton) bindings[13], (RadioButton) bindings[12], (RadioGroup) bindings[11], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[17], (TextView) bindings[4], (VipCurrentPurchasedView) bindings[7], (VipItemsView) bindings[8], (VipPrivilegeView) bindings[9]);
        // -1 marks everything dirty until invalidateAll() narrows it to bit 2.
        this.dirtyFlags = -1L;
        // Slots 0 to 4 are the views absent from viewsWithIds. Their binding tags are cleared once
        // they have been mapped.
        this.vipTitle.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.purchaseButton.setTag(null);
        setRootTag(view);
        // Each listener carries its source id back into handleClick(): 1 for the back button, 2
        // for priceText, 3 for the title and 4 for the purchase button.
        this.purchaseClickListener = new app.callback.ClickListener(this, 4);
        this.priceClickListener = new app.callback.ClickListener(this, 2);
        this.titleClickListener = new app.callback.ClickListener(this, 3);
        this.backClickListener = new app.callback.ClickListener(this, 1);
        // Replaces the -1 with bit 2 and schedules the first executeBindings(), which is where the
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0 in the super call), so this reports
        // no change for any id.
        return false;
    }

    /**
     * Bit 1 is set, but executeBindings() acts only on bit 2, so setting the activity does not reattach
     * listeners. None is needed because handlers read vipActivity per click.
     */
    @Override
    public void setActivity(VipActivity activity) {
        this.vipActivity = activity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Reads vipActivity at click time, so a click before setActivity() or after setting null does
     * nothing. For example, source id 2 from priceText calls openCustomerService(), and id 3 from
     * the title calls openPrivacy().
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                VipActivity activity = this.vipActivity;
                if (activity != null) {
                    activity.handleBack();
                }
                break;
            }
            case 2: {
                VipActivity activity = this.vipActivity;
                if (activity != null) {
                    activity.openCustomerService();
                }
                break;
            }
            case 3: {
                VipActivity activity = this.vipActivity;
                if (activity != null) {
                    activity.openPrivacy();
                }
                break;
            }
            case 4: {
                VipActivity activity = this.vipActivity;
                if (activity != null) {
                    activity.onPurchaseClick();
                }
                break;
            }
        }
    }

    /**
     * Only BR.activity is accepted and its value is cast to VipActivity, so a value of another
     * type throws ClassCastException. Any other id returns false with no side effects.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((VipActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a flag set while the views below are updated
        // stays for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only on a full rebind, so the listeners and the status-bar margin are applied once
        // per invalidateAll() and not on every activity change.
        if ((flags & 2L) != 0) {
            this.vipTitle.setOnClickListener(this.titleClickListener);
            ViewUtils.setTopMarginWithStatusBar(this.backButton, 2);
            this.backButton.setOnClickListener(this.backClickListener);
            this.priceText.setOnClickListener(this.priceClickListener);
            this.purchaseButton.setOnClickListener(this.purchaseClickListener);
        }
    }

    /**
     * Any nonzero bit counts, including bit 1 left by setActivity().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites rather than ORs, so a pending bit 1 is dropped along with the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
