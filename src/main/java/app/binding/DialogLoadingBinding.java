package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yl.accessibilityapp.BR;
import com.yl.accessibilityapp.app.dialog.LoadingDialog2;

/**
 * Binds dialog_loading to a LoadingDialog2. Bits: 0x1 message value, 0x2 loading value, 0x4
 * dialog replaced, 0x8 full rebind.
 */
public class DialogLoadingBinding extends LoadingDialogBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public DialogLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the message, 1 for the loading flag.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.pbLoading.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((LoadingDialog2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable LoadingDialog2 Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingDialog2 dialog = mDialog;
        ObservableField<String> dialogMessage = null;
        String dialogMessageGet = null;
        ObservableBoolean dialogLoading = null;
        boolean dialogLoadingGet = false;

        if ((dirtyFlags & 0xdL) != 0) {
            if (dialog != null) {
                dialogMessage = dialog.getMessage();
            }
            updateRegistration(0, dialogMessage);
            if (dialogMessage != null) {
                dialogMessageGet = dialogMessage.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (dialog != null) {
                dialogLoading = dialog.getLoading();
            }
            updateRegistration(1, dialogLoading);
            if (dialogLoading != null) {
                dialogLoadingGet = dialogLoading.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, dialogMessageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.pbLoading.setVisibility(dialogLoadingGet ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
