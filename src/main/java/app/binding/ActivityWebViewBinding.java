/*
 * Binds the web view screen's six view slots and pads the content container for the status bar on
 * each full rebind. The constructor maps the layout, passes five views to
 * ActivityWebViewBindingBase, keeps slot 1 itself as the container it pads, and calls
 * invalidateAll(), which sets bit 1 and schedules executeBindings(). There are no variables or
 * observables, so only construction and invalidateAll() produce work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.yl.accessibilityapp.R;
import com.yl.accessibilityapp.app.utils.ViewUtils;

public class ActivityWebViewBinding extends ActivityWebViewBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Supplies slots 2 to 5. Slots 0 and 1 are found by their layout tags, and those tags are
     * cleared in the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout webContainer;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.web_view, 4);
        viewsWithIds.put(R.id.cpi_indicator, 5);
    }

    public ActivityWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    public ActivityWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3], (WebView) bindings[4]);
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        // The base class does not expose slot 1; it is kept here for the padding applied in
        // executeBindings().
        this.webContainer = (LinearLayout) bindings[1];
        this.webContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the value and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copies and clears the flags under the lock so a bit set during the padding call survives
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by construction and invalidateAll(), so the style is reapplied only on a full
        // rebind.
        if ((flags & 1L) != 0) {
            ViewUtils.setPaddingTopWithStatusBar(this.webContainer, 2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1 with bit 1, which is the only bit executeBindings()
            // tests.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
