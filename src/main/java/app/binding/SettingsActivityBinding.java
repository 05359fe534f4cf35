/*
 * Binds the settings screen. It registers two ObservableInt visibilities read from a
 * SettingsActivity, shows or hides three views from them, and routes eight clicks back to that
 * activity. Observable changes arrive through onFieldChange() and the two onChange methods, which
 * set bits in dirtyFlags. setActivity() ORs in another bit, and invalidateAll() replaces all of
 * them with the full-rebind bit. executeBindings() snapshots and clears the bits, re-reads and
 * re-registers only the observables whose masks match, then applies listeners, margins and
 * visibilities.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;

import com.yl.accessibilityapp.BR;
import com.yl.accessibilityapp.app.ui.SettingsActivity;
import com.yl.accessibilityapp.app.utils.ViewUtils;

public class SettingsActivityBinding extends ActivitySettingsBinding implements app.callback.ClickListener.ClickCallback {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because every view in this layout is located by its binding tag; mapBindings looks none
     * up by id.
     */
    public static final SparseIntArray viewsWithIds = null;
    public final FrameLayout protocolRow;
    public final View.OnClickListener protocolClickListener;
    public final View.OnClickListener policyUndoClickListener;
    public final FrameLayout policyUndoRow;
    public final View.OnClickListener thirdSdkListClickListener;
    public final FrameLayout thirdSdkListRow;
    public final View.OnClickListener unregisterClickListener;
    public final FrameLayout unregisterRow;
    public final View.OnClickListener logoutClickListener;
    public final TextView logoutText;
    public final View.OnClickListener policyClickListener;
    public final FrameLayout policyRow;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener titleClickListener;
    // Bits 1 and 2: observed visibilities changed, 4: activity changed, 8: full rebind.
    public long dirtyFlags;

    public SettingsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The layout yields 9 view slots. Slot 0 is the root, 1 the back icon, 2 the title and 3
        // to 8 the rows and logout text, matching the casts in the next constructor.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewsWithIds));
    }

    public SettingsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 2 reserves the two observable slots that executeBindings() registers.
        super(bindingComponent, view, 2, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // Starting at -1 marks every bit dirty until invalidateAll() below replaces it with the full-rebind
        // bit 8.
        this.dirtyFlags = -1L;
        // Every slot is a tagged view, so each tag is cleared once mapped, for the base-class
        // views and the rows alike.
        this.backIcon.setTag(null);
        this.root.setTag(null);
        this.protocolRow = (FrameLayout) bindings[3];
        this.protocolRow.setTag(null);
        this.policyRow = (FrameLayout) bindings[4];
        this.policyRow.setTag(null);
        this.policyUndoRow = (FrameLayout) bindings[5];
        this.policyUndoRow.setTag(null);
        this.thirdSdkListRow = (FrameLayout) bindings[6];
        this.thirdSdkListRow.setTag(null);
        this.unregisterRow = (FrameLayout) bindings[7];
        this.unregisterRow.setTag(null);
        this.logoutText = (TextView) bindings[8];
        this.logoutText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Source ids are 1 back, 2 title, 3 protocol, 4 policy, 5 policy undo, 6 third SDK list, 7
        // unregister and 8 logout. handleClick() switches on these.
        this.unregisterClickListener = new app.callback.ClickListener(this, 7);
        this.logoutClickListener = new app.callback.ClickListener(this, 8);
        this.policyUndoClickListener = new app.callback.ClickListener(this, 5);
        this.thirdSdkListClickListener = new app.callback.ClickListener(this, 6);
        this.protocolClickListener = new app.callback.ClickListener(this, 3);
        this.policyClickListener = new app.callback.ClickListener(this, 4);
        this.backClickListener = new app.callback.ClickListener(this, 1);
        this.titleClickListener = new app.callback.ClickListener(this, 2);
        // Leaves dirtyFlags at 8 and schedules the first pass, which registers both observables
        // and attaches the listeners.
        invalidateAll();
    }

    /**
     * Local field 0 is the observable from getLogoutVisibility and 1 is the one from
     * getPolicyVisibility, as registered by the updateRegistration calls in executeBindings(). Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast relies on each slot holding an ObservableInt, which holds because
                // executeBindings() registers only the results of the two ObservableInt getters.
                return onChangeLogoutVisibility((ObservableInt) (object), fieldId);
            case 1:
                return onChangePolicyVisibility((ObservableInt) (object), fieldId);
        }
        return false;
    }

    /**
     * Each case reads mActivity at click time and does nothing when it is null. For example, a
     * title click (id 2) calls onVersion(). An id outside 1 to 8 matches no case and is ignored.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                SettingsActivity settingsActivity = this.mActivity;
                if (settingsActivity != null) {
                    settingsActivity.onBackClicked();
                }
                break;
            }
            case 2: {
                SettingsActivity settingsActivity = this.mActivity;
                if (settingsActivity != null) {
                    settingsActivity.onVersion();
                }
                break;
            }
            case 3: {
                SettingsActivity settingsActivity = this.mActivity;
                if (settingsActivity != null) {
                    settingsActivity.onProtocol();
                }
                break;
            }
            case 4: {
                SettingsActivity settingsActivity = this.mActivity;
                if (settingsActivity != null) {
                    settingsActivity.onPolicy();
                }
                break;
            }
            case 5: {
                SettingsActivity settingsActivity = this.mActivity;
                if (settingsActivity != null) {
                    settingsActivity.onPolicyUndo();
                }
                break;
            }
            case 6: {
                SettingsActivity settingsActivity = this.mActivity;
                if (settingsActivity != null) {
                    settingsActivity.onThirdSdkList();
                }
                break;
            }
            case 7: {
                SettingsActivity settingsActivity = this.mActivity;
                if (settingsActivity != null) {
                    settingsActivity.onUnregister();
                }
                break;
            }
            case 8: {
                SettingsActivity settingsActivity = this.mActivity;
                if (settingsActivity != null) {
                    settingsActivity.onLogout();
                }
                break;
            }
        }
    }

    /**
     * Only BR.activity is accepted, and its value is cast to SettingsActivity. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((SettingsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flags;
        int policyVisibility = 0;
        // Snapshots and clears under the lock, so an observable change during the view updates
        // below sets fresh bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so that both observables in this pass come from the same activity, even if
        // mActivity changes meanwhile.
        SettingsActivity settingsActivity = this.mActivity;
        int logoutVisibility;
        // 15 covers every bit. Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8. After
        // setActivity alone (flags 4) both visibilities are re-read; a change to local field 1
        // alone (flags 2) touches only the policy-undo row.
        if ((flags & 15L) != 0) {
            ObservableInt observable;
            if ((flags & 13L) != 0) {
                if (settingsActivity != null) {
                    observable = settingsActivity.getLogoutVisibility();
                } else {
                    observable = null;
                }
                // Re-registering slot 0 points the change listener at the current observable,
                // passing null when no activity is set. In that case visibility falls back to 0,
                // which is View.VISIBLE, so the logout and unregister views are shown.
                updateRegistration(0, observable);
                logoutVisibility = observable != null ? observable.get() : 0;
            } else {
                logoutVisibility = 0;
            }
            if ((flags & 14L) != 0) {
                if (settingsActivity != null) {
                    observable = settingsActivity.getPolicyVisibility();
                } else {
                    observable = null;
                }
                // Slot 1 follows the same rule for the policy-undo visibility.
                updateRegistration(1, observable);
                policyVisibility = observable != null ? observable.get() : 0;
            } else {
                policyVisibility = 0;
            }
        } else {
            logoutVisibility = 0;
        }
        // Bit 8 comes only from invalidateAll(), so listeners and the back icon's status-bar
        // margin are never reapplied by setActivity() or an observable change.
        if ((flags & 8) != 0) {
            ViewUtils.setTopMarginWithStatusBar(this.backIcon, 2);
            this.backIcon.setOnClickListener(this.backClickListener);
            this.protocolRow.setOnClickListener(this.protocolClickListener);
            this.policyRow.setOnClickListener(this.policyClickListener);
            this.policyUndoRow.setOnClickListener(this.policyUndoClickListener);
            this.thirdSdkListRow.setOnClickListener(this.thirdSdkListClickListener);
            this.unregisterRow.setOnClickListener(this.unregisterClickListener);
            this.logoutText.setOnClickListener(this.logoutClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
        }
        // With flags 1, from a logout observable change, mask 14 fails. policyVisibility keeps its
        // default 0 but is not applied, so the policy-undo row keeps its current state.
        if ((flags & 14) != 0) {
            this.policyUndoRow.setVisibility(policyVisibility);
        }
        if ((flags & 13) != 0) {
            // The logout visibility also governs the unregister row.
            this.unregisterRow.setVisibility(logoutVisibility);
            this.logoutText.setVisibility(logoutVisibility);
        }
    }

    /**
     * True while any bit is set, from construction until the next executeBindings() clears them.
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
     * This overwrites rather than ORs. Bit 8 already meets every mask in executeBindings(), so other pending
     * bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Handles local field 1, the policy-visibility observable. Only fieldId 0 marks it dirty (bit
     * 2); other ids return false.
     */
    public final boolean onChangePolicyVisibility(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                // Returning true tells ViewDataBinding that the change matters, so it schedules a
                // rebind.
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 0, the logout-visibility observable. Only fieldId 0 marks it dirty (bit
     * 1); other ids return false.
     */
    public final boolean onChangeLogoutVisibility(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 1 meets mask 13 only, so the next pass re-reads the logout observable and
                // updates the logout and unregister views.
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 makes the next executeBindings() re-read both observables from the new activity, even if the old one
     * was null.
     */
    @Override
    public void setActivity(SettingsActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // OR keeps any pending observable bits, so those changes are still applied in the same
            // pass.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
}
