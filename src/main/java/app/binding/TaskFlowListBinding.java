/*
 * View binding for the task flow list dialog layout, exposing fifteen children of its root
 * ConstraintLayout. These are two inner ConstraintLayouts, five guidelines, two ImageViews, a
 * RecyclerView and five TextViews. inflate loads the layout and passes its root to bind, which
 * checks each child in a fixed order and builds the holder only when all are present. A missing
 * child ends the lookup and raises NullPointerException with that child's resource name. The class
 * declares no getRoot method, so callers read rootView directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.yl.accessibilityapp.R;

public final class TaskFlowListBinding {

    /**
     * The layout root handed to bind, stored as a ConstraintLayout by cast. Since there is no
     * getRoot here, this is the field to use when attaching the layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * When the holder is built by bind, every field below refers to a view that was actually
     * found. The constructor itself does not check its arguments.
     */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clVipBanner;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glTop;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGroupHelp;
    @NonNull
    public final RecyclerView rvTaskFlowList;
    @NonNull
    public final TextView tvAddGroup;
    @NonNull
    public final TextView tvBannerPrimaryTitle;
    @NonNull
    public final TextView tvBannerSecondaryTitle;
    @NonNull
    public final TextView tvGroupTips;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views in the order bind looks them up and stores them as given. A direct caller
     * must supply non-null views itself.
     */
    public TaskFlowListBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout clContent,
                               @NonNull ConstraintLayout clVipBanner,
                               @NonNull androidx.constraintlayout.widget.Guideline gStart,
                               @NonNull androidx.constraintlayout.widget.Guideline glBottom,
                               @NonNull androidx.constraintlayout.widget.Guideline glLeft,
                               @NonNull androidx.constraintlayout.widget.Guideline glRight,
                               @NonNull androidx.constraintlayout.widget.Guideline glTop,
                               @NonNull ImageView ivClose,
                               @NonNull ImageView ivGroupHelp,
                               @NonNull RecyclerView rvTaskFlowList,
                               @NonNull TextView tvAddGroup,
                               @NonNull TextView tvBannerPrimaryTitle,
                               @NonNull TextView tvBannerSecondaryTitle,
                               @NonNull TextView tvGroupTips,
                               @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clVipBanner = clVipBanner;
        this.gStart = gStart;
        this.glBottom = glBottom;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glTop = glTop;
        this.ivClose = ivClose;
        this.ivGroupHelp = ivGroupHelp;
        this.rvTaskFlowList = rvTaskFlowList;
        this.tvAddGroup = tvAddGroup;
        this.tvBannerPrimaryTitle = tvBannerPrimaryTitle;
        this.tvBannerSecondaryTitle = tvBannerSecondaryTitle;
        this.tvGroupTips = tvGroupTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TaskFlowListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens after inflation when
        // attachToParent is true, and bind then receives the inflated root.
        View root = inflater.inflate(R.layout.float_dialog_accessibility_task_flow_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskFlowListBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each step sets id before its lookup, so breaking out leaves id holding
        // the view that could not be found. The code after the block reads that id.
        missingId:
        {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_vip_banner;
            ConstraintLayout clVipBanner = ViewBindings.findChildViewById(rootView, id);
            if (clVipBanner == null) {
                break missingId;
            }

            // g_start is looked up separately from the four gl_ guidelines, and all five must
            // exist.
            id = R.id.g_start;
            androidx.constraintlayout.widget.Guideline gStart = ViewBindings.findChildViewById(rootView, id);
            if (gStart == null) {
                break missingId;
            }

            id = R.id.gl_bottom;
            androidx.constraintlayout.widget.Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
            if (glBottom == null) {
                break missingId;
            }

            id = R.id.gl_left;
            androidx.constraintlayout.widget.Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = R.id.gl_right;
            androidx.constraintlayout.widget.Guideline glRight = ViewBindings.findChildViewById(rootView, id);
            if (glRight == null) {
                break missingId;
            }

            id = R.id.gl_top;
            androidx.constraintlayout.widget.Guideline glTop = ViewBindings.findChildViewById(rootView, id);
            if (glTop == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_group_help;
            ImageView ivGroupHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupHelp == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById returns null when no child has the id, and each check
            // tests for exactly that.
            id = R.id.rv_task_flow_list;
            RecyclerView rvTaskFlowList = ViewBindings.findChildViewById(rootView, id);
            if (rvTaskFlowList == null) {
                break missingId;
            }

            id = R.id.tv_add_group;
            TextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvAddGroup == null) {
                break missingId;
            }

            // A layout variant that lacks any of these banner or group views fails bind rather
            // than leaving a field null.
            id = R.id.tv_banner_primary_title;
            TextView tvBannerPrimaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerPrimaryTitle == null) {
                break missingId;
            }

            id = R.id.tv_banner_secondary_title;
            TextView tvBannerSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerSecondaryTitle == null) {
                break missingId;
            }

            id = R.id.tv_group_tips;
            TextView tvGroupTips = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new TaskFlowListBinding((ConstraintLayout) rootView, clContent, clVipBanner,
                    gStart, glBottom, glLeft, glRight, glTop, ivClose, ivGroupHelp, rvTaskFlowList,
                    tvAddGroup, tvBannerPrimaryTitle, tvBannerSecondaryTitle, tvGroupTips,
                    tvTitle);
        }
        // For example, if every view up to rv_task_flow_list is found but tv_add_group is absent,
        // id still holds R.id.tv_add_group. The message then ends in id/tv_add_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
