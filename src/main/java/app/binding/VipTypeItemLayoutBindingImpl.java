/*
 * Binds a VipItemViewModel to the item layout. The title goes to tvName, the price, original price
 * and discount go to their TextViews, and the flag is passed with the root to
 * ViewUtils.setViewSelected. The title and the flag are observables in local field slots 0 and 1,
 * whose changes set bits 0x1 and 0x2 through onFieldChange; setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings copies and clears the bits and runs only the blocks
 * whose mask they hit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.yl.accessibilityapp.BR;
import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.utils.ViewUtils;
import model.VipItemViewModel;

public class VipTypeItemLayoutBindingImpl extends VipTypeItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_price_unit is looked up by id, in slot 5. Slots 1 to 4 are filled by mapBindings
        // from the layout's binding tags, and slot 0 is the root, giving 6 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_unit, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public VipTypeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VipTypeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for viewModel.title and 1 for viewModel.flag. The
        // argument order follows the superclass, so tvDiscount is slot 1 but the last argument.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask in executeBindings (0xf, 0xd, 0xc, 0xe), so the
                // first pass fills all views. It also overwrites the all-ones start value.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable VipItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also hits every mask, so a new model refreshes the title, the prices and the
            // flag and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFieldFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFieldTitle(androidx.databinding.ObservableField<java.lang.String> FieldTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to request a rebind; other field ids
        // change nothing.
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
    public final boolean onChangeFieldFlag(androidx.databinding.ObservableBoolean FieldFlag, int fieldId) {
        // Bit 0x2 reaches only the 0xe mask, so a flag change updates the root's selection call
        // and leaves the text untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VipItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed together under the lock, so a change during the pass sets
        // new bits and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTitleGet = null;
        java.lang.String viewModelGetOriginalPrice = null;
        boolean viewModelGetFlagGet = false;
        java.lang.String viewModelGetDiscount = null;
        java.lang.String viewModelGetPrice = null;
        VipItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelFlag = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the title bit, the model and a full invalidation. Registration happens
            // even when viewModel is null, so a title observable from an earlier model is
            // released.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelGetTitleGet = viewModelTitle.get();
                    }
            }
            // The prices are not observable, so they are recomputed only for a new model (0x4) or
            // a full invalidation (0x8); a title or flag change skips this block.
            if ((dirtyFlags & 0xcL) != 0) {

                    // The price goes through String.valueOf, and the original price is wrapped
                    // between the two string literals below. For an original price of 68, the view
                    // shows the first literal, then 68, then the second literal.
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelGetPrice = java.lang.String.valueOf(viewModel.getPrice());
                        // read viewModel.originalPrice
                        viewModelGetOriginalPrice = viewModel.getOriginalPrice();
                        // read viewModel.discount
                        viewModelGetDiscount = viewModel.getDiscount();
                    }
                    // read String.valueOf(viewModel.price)
                    viewModelGetPrice = java.lang.String.valueOf(viewModelGetPrice);
                    // read ("原价") + (viewModel.originalPrice)
                    viewModelGetOriginalPrice = ("原价") + (viewModelGetOriginalPrice);
                    // read (("原价") + (viewModel.originalPrice)) + ("元")
                    viewModelGetOriginalPrice = (viewModelGetOriginalPrice) + ("元");
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.getFlag();
                    }
                    updateRegistration(1, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.flag.get()
                        viewModelGetFlagGet = viewModelFlag.get();
                    }
            }
        }
        // viewModelGetFlagGet stays false when there is no model or no flag observable, and the
        // root then receives that false.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewUtils.setViewSelected(this.clRoot, viewModelGetFlagGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelGetTitleGet);
        }
        // After setViewModel, the flags give 0x4 & 0xc = 0x4, so the three price views are
        // written. After a title change, 0x1 & 0xc = 0, so they are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvOriginalPrice, viewModelGetOriginalPrice);
            TextViewBindingAdapter.setText(this.tvPrice, viewModelGetPrice);
            TextViewBindingAdapter.setText(this.tvDiscount, viewModelGetDiscount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.flag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
