/*
 * Keeps the login bar's title and action labels in step with a LoginViewModel through data
 * binding. setViewModel and onFieldChange only set bits in dirtyFlags and request a rebind;
 * executeBindings later takes and clears the bits and rewrites just the labels they cover. Bit 0x1
 * marks the title field, 0x2 the content field, 0x4 a new view model and 0x8 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.BR;
import com.yl.accessibilityapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.LoginViewModel;

public class LoginBarBindingImpl extends ViewLoginBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The avatar has an id but no expression, so it is given slot 3 of the four-slot array
        // that mapBindings fills; that slot becomes the icon field.
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x8
     * before any binding pass.
     */
    public long dirtyFlags = -1L;

    public LoginBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LoginBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only field id 0, the id an ObservableField reports when its value is set, marks the
        // title bit; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of the viewModel property, then requestRebind schedules the
        // executeBindings pass that reads the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitle = null;
        String viewModelContent = null;
        LoginViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitleField = null;

        // 0xd is 0x1|0x4|0x8, so the title is refreshed when its field changed, the model was
        // replaced or all was invalidated; flags 0x2 alone skip this block, while 0x4 runs it and
        // the next one.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleField = viewModel.getLoginTips();
                }
                // Moves the slot-0 listener to the current field, or removes it when the field or
                // model is null, so later changes to that field reach onFieldChange.
                updateRegistration(0, viewModelTitleField);

                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
        }
        ObservableField<String> viewModelContentField = null;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContentField = viewModel.getVipTips();
                }
                updateRegistration(1, viewModelContentField);

                if (viewModelContentField != null) {
                    viewModelContent = viewModelContentField.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvAction, viewModelContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with the single bit that both
            // masks in executeBindings include.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
