/*
 * Binds the renewal protocol confirm dialog: a close image, a loading ProgressBar, agree and
 * degree labels, a title and a WebView. inflate builds the tree from its layout and passes the
 * root to bind, which finds the six children through nested checks and builds the binding only
 * when all are present. Whichever lookup fails first is named in the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yl.accessibilityapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Renewal protocol confirm dialog binding.
 */
public final class RenewalProtocolConfirmBinding {

    /**
     * Root layout of dialog
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Close button
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Loading progress
     */
    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Agree button
     */
    @NonNull
    public final TextView tvAgree;

    /**
     * Degree text
     */
    @NonNull
    public final TextView tvDegree;

    /**
     * Title text
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Protocol content web view
     */
    @NonNull
    public final WebView webView;

    /**
     * Stores the references unchecked; callers other than bind must supply real views themselves.
     */
    public RenewalProtocolConfirmBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView ivClose,
            @NonNull ProgressBar pbLoading,
            @NonNull TextView tvAgree,
            @NonNull TextView tvDegree,
            @NonNull TextView tvTitle,
            @NonNull WebView webView
    ) {
        this.root = root;
        this.ivClose = ivClose;
        this.pbLoading = pbLoading;
        this.tvAgree = tvAgree;
        this.tvDegree = tvDegree;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RenewalProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root keeps no parent-derived layout params until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenewalProtocolConfirmBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached so the returned view is the dialog root that bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.dialog_renewal_procotol_confirm, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenewalProtocolConfirmBinding bind(@NonNull View root) {
        // id is set before each lookup so that, on failure, it still holds the id of the missing
        // view when the nesting unwinds.
        int id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(root, id);
        if (ivClose != null) {
            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(root, id);
            if (pbLoading != null) {
                id = R.id.tv_agree;
                TextView tvAgree = ViewBindings.findChildViewById(root, id);
                if (tvAgree != null) {
                    id = R.id.tv_degree;
                    TextView tvDegree = ViewBindings.findChildViewById(root, id);
                    if (tvDegree != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(root, id);
                        if (tvTitle != null) {
                            id = R.id.web_view;
                            WebView webView = ViewBindings.findChildViewById(root, id);
                            if (webView != null) {
                                // Reached only when all six lookups succeed; the root must be a
                                // LinearLayout for the cast.
                                return new RenewalProtocolConfirmBinding((LinearLayout) root, ivClose, pbLoading, tvAgree, tvDegree, tvTitle, webView);
                            }
                        }
                    }
                }
            }
        }
        // For instance a layout without web_view passes the first five checks and ends here with
        // id equal to R.id.web_view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
