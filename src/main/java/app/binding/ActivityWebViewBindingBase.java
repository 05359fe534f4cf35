/*
 * Holds the web view screen's typed views and inflates activity_web_view through the data binding
 * library. The inflate() overloads return a binding detached from any parent. The constructor
 * stores the five views its subclass casts from the mapped slots and forwards the rest to
 * ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.yl.accessibilityapp.R;

public abstract class ActivityWebViewBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Delegates with a null binding component.
     */
    public static ActivityWebViewBindingBase inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityWebViewBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, bindingComponent);
    }

    public final CircularProgressIndicator progressIndicator;

    public final ImageView backButton;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final WebView webView;

    /**
     * Argument order follows the subclass's casts: slot 5 is the progress indicator, 2 back, 0
     * content, 3 title and 4 the web view.
     */
    public ActivityWebViewBindingBase(Object bindingComponent, View view, int localFieldCount, CircularProgressIndicator progressIndicator, ImageView backButton, LinearLayout contentLayout, TextView titleText, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.progressIndicator = progressIndicator;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.webView = webView;
    }
}
