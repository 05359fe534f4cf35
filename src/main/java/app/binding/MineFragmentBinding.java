/*
 * Binds the mine screen layout to a MineFragment. setFragment stores the fragment and marks it
 * dirty; executeBindings then reads the fragment's observable version text into tvSubtitle. On a
 * full invalidation, executeBindings also attaches nine ClickListeners to the banner, the six
 * function tiles, tvAbout and tvTitle. Each listener carries a source id that handleClick maps to
 * a fragment method, reading mFragment at click time. mDirtyFlags, guarded by this object's lock,
 * decides which blocks of executeBindings run, and the version text observable sits in local field
 * slot 0 and sets its own bit through onFieldChange.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.yl.accessibilityapp.BR;
import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.ui.fragment.MineFragment;
import com.yl.accessibilityapp.app.utils.ViewUtils;
import com.yl.accessibilityapp.app.widget.LoginBarView;
import app.callback.ClickListener;

public class MineFragmentBinding extends FragmentMineBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 20 are for views found by id only. Slots 0 to 11 are filled by mapBindings
        // from the layout's own binding tags, giving 21 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g_start, 12);
        sViewsWithIds.put(R.id.g_bottom, 13);
        sViewsWithIds.put(R.id.tv_banner_primary_title, 14);
        sViewsWithIds.put(R.id.tv_banner_secondary_title, 15);
        sViewsWithIds.put(R.id.tv_fun_reuse, 16);
        sViewsWithIds.put(R.id.tv_fun_detect, 17);
        sViewsWithIds.put(R.id.tv_fun_click, 18);
        sViewsWithIds.put(R.id.ll_mine_items, 19);
        sViewsWithIds.put(R.id.ll_copyright, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.FrameLayout flFunctionOne;
    @NonNull
    public final android.widget.FrameLayout flFunctionTwo;
    @NonNull
    public final android.widget.FrameLayout flFunctionThree;
    @NonNull
    public final android.widget.FrameLayout flFunctionFour;
    @NonNull
    public final android.widget.FrameLayout flFunctionFive;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.FrameLayout flFunctionSix;
    // listeners
    public final android.view.View.OnClickListener mOnClickCallback9;
    /**
     * Each mOnClickCallbackN field is built in the constructor with this object as callback and
     * source id N, the value handleClick switches on.
     */
    public final android.view.View.OnClickListener mOnClickCallback7;
    public final android.view.View.OnClickListener mOnClickCallback5;
    public final android.view.View.OnClickListener mOnClickCallback3;
    public final android.view.View.OnClickListener mOnClickCallback8;
    public final android.view.View.OnClickListener mOnClickCallback6;
    public final android.view.View.OnClickListener mOnClickCallback4;
    public final android.view.View.OnClickListener mOnClickCallback2;
    public final android.view.View.OnClickListener mOnClickCallback1;

    public MineFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public MineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is used for fragment.versionText. The banner
        // arrives as slot 2 and tvAbout as slot 10. Slots 12 to 20 only give the superclass its
        // view references, and executeBindings touches none of them.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (LoginBarView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tag on each view this class binds; after that, setRootTag stores this
        // binding on root.
        this.clBanner.setTag(null);
        this.loginBar.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[11];
        this.tvTitle.setTag(null);
        this.flFunctionOne = (android.widget.FrameLayout) bindings[3];
        this.flFunctionOne.setTag(null);
        this.flFunctionTwo = (android.widget.FrameLayout) bindings[4];
        this.flFunctionTwo.setTag(null);
        this.flFunctionThree = (android.widget.FrameLayout) bindings[5];
        this.flFunctionThree.setTag(null);
        this.flFunctionFour = (android.widget.FrameLayout) bindings[6];
        this.flFunctionFour.setTag(null);
        this.flFunctionFive = (android.widget.FrameLayout) bindings[7];
        this.flFunctionFive.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[8];
        this.tvSubtitle.setTag(null);
        this.flFunctionSix = (android.widget.FrameLayout) bindings[9];
        this.flFunctionSix.setTag(null);
        this.tvAbout.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback9 = new ClickListener(this, 9);
        mOnClickCallback7 = new ClickListener(this, 7);
        mOnClickCallback5 = new ClickListener(this, 5);
        mOnClickCallback3 = new ClickListener(this, 3);
        mOnClickCallback8 = new ClickListener(this, 8);
        mOnClickCallback6 = new ClickListener(this, 6);
        mOnClickCallback4 = new ClickListener(this, 4);
        mOnClickCallback2 = new ClickListener(this, 2);
        mOnClickCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it overwrites the all-ones start value.
                // With it set, executeBindings both reads the version text (mask 0x7) and wires
                // the listeners and the status bar margin (mask 0x4).
                mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable MineFragment Fragment) {
        // Bit 0x2 only reaches the 0x7 block, so a new fragment refreshes the subtitle but does
        // not reattach listeners. They need no reattaching because handleClick reads mFragment at
        // click time.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that the fragment property
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, because the local field count is 1, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragmentVersionText(androidx.databinding.ObservableField<java.lang.String> FragmentVersionText, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind.
        // Any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.fragment is accepted. Any other id reports false and leaves the binding
        // unchanged.
        if (BR.fragment == variableId) {
            setFragment((MineFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentVersionTextGet = null;
        MineFragment fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.String> fragmentVersionText = null;

        // Any of the three bits triggers the read. For example, flags 0x1 after a versionText
        // change give 0x1 & 0x7 = 0x1, so the subtitle refreshes while the listeners stay as they
        // were set.
        if ((dirtyFlags & 0x7L) != 0) {


                if (fragment != null) {
                    // read fragment.getVersionText()
                    fragmentVersionText = fragment.getVersionText();
                }
                // Slot 0 is re-registered with the current observable on every pass, so a fragment
                // swap moves the listener to the new fragment's versionText. With a null fragment,
                // the slot is passed null.
                updateRegistration(0, fragmentVersionText);


                if (fragmentVersionText != null) {
                    // read fragment.getVersionText().get()
                    fragmentVersionTextGet = fragmentVersionText.get();
                }
        }
        // The static wiring runs only when bit 0x4 is set, that is, after invalidateAll;
        // setFragment and text changes skip it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clBanner.setOnClickListener(mOnClickCallback1);
            ViewUtils.setTopMarginWithStatusBar(this.loginBar, 2);
            this.tvTitle.setOnClickListener(mOnClickCallback9);
            this.flFunctionOne.setOnClickListener(mOnClickCallback2);
            this.flFunctionTwo.setOnClickListener(mOnClickCallback3);
            this.flFunctionThree.setOnClickListener(mOnClickCallback4);
            this.flFunctionFour.setOnClickListener(mOnClickCallback5);
            this.flFunctionFive.setOnClickListener(mOnClickCallback6);
            this.flFunctionSix.setOnClickListener(mOnClickCallback7);
            this.tvAbout.setOnClickListener(mOnClickCallback8);
        }
        // A null fragment or a null observable leaves fragmentVersionTextGet null, and setText
        // receives that null.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, fragmentVersionTextGet);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // mFragment is read once, so every case tests and calls the same reference. With no
        // fragment set, every click does nothing.
        MineFragment fragment = mFragment;

        // Source ids map to views as wired in executeBindings: 1 is the banner, 2 to 7 are the six
        // function tiles in order, 8 is tvAbout and 9 is tvTitle.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openVipBanner();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openAutoRenewManage();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openCustomerService();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openFeedback();
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openPermission();
                }
                break;
            }
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openComplain();
                }
                break;
            }
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openSettings();
                }
                break;
            }
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openIcp();
                }
                break;
            }
            // Source 9 comes from tvTitle and calls the same openIcp that source 8 calls.
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openIcp();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.versionText
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
