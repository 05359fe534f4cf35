package com.yl.accessibilityapp.app.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yl.accessibilityapp.app.App;

/**
 * View工具类
 */
public final class ViewUtils {

	public static final ViewUtils INSTANCE = new ViewUtils();

	/**
	 * 设置顶部边距为状态栏 + 指定偏移
	 * @param view 目标视图
	 * @param marginDp 边距（dp）
	 */
	public static final void setTopMarginWithStatusBar(View view, int marginDp) {
		if (view == null) {
			return;
		}

		int statusBarHeight = (int) INSTANCE.getStatusBarHeight();
		int marginPx = (int) ScreenUtils.INSTANCE.dpToPx(marginDp);

		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
			marginLayoutParams.topMargin = statusBarHeight + marginPx;
		}

		view.setLayoutParams(view.getLayoutParams());
	}

	/**
	 * 设置顶部内边距为状态栏 + 指定偏移
	 * @param view 目标视图
	 * @param paddingDp 内边距（dp）
	 */
	public static final void setPaddingTopWithStatusBar(View view, int paddingDp) {
		if (view == null) {
			return;
		}

		int statusBarHeight = (int) INSTANCE.getStatusBarHeight();
		int top = statusBarHeight + (int) ScreenUtils.INSTANCE.dpToPx(paddingDp);

		view.setPadding(
			view.getPaddingLeft(),
			top,
			view.getPaddingRight(),
			view.getPaddingBottom()
		);
	}

	/**
	 * 统一视图的选中态设置，屏蔽常见空指针。
	 * @param view 目标视图
	 * @param selected 是否选中
	 */
	public static final void setViewSelected(View view, boolean selected) {
		if (view != null) {
			view.setSelected(selected);
		}
	}

	/**
	 * 安全设置图片资源。
	 * @param imageView 目标ImageView
	 * @param resId 资源ID
	 */
	public static final void setImageResourceSafe(ImageView imageView, int resId) {
		if (imageView != null) {
			imageView.setImageResource(resId);
		}
	}

	/**
	 * 获取状态栏高度
	 * @return 状态栏高度（px）
	 */
	public final float getStatusBarHeight() {
		Resources resources = App.Companion.peekInstance().getResources();
		float statusBarHeight;
		try {
			statusBarHeight = resources.getDimensionPixelSize(
				resources.getIdentifier("status_bar_height", "dimen", "android"));
		} catch (Exception ignored) {
			statusBarHeight = ScreenUtils.INSTANCE.dpToPx(35.0F);
		}
		return statusBarHeight;
	}
}
