package com.yl.accessibilityapp.app.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yl.accessibilityapp.R;

/**
 * 底部对话框
 */
public class BaseBottomDialog extends DialogFragment {

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomShareSheetDialogTheme);
        //点击空白处是否隐藏
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        adjustWindowSize();
    }

    /**
     * 设置窗口大小与位置
     */
    public final void adjustWindowSize() {
        try {
            DisplayMetrics dm = requireActivity().getResources().getDisplayMetrics();
            final Window dialogWindow = getDialog().getWindow();
            if (dialogWindow == null) return;
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                //计算左右margin px值
                float horizontalMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        getHorizontalMarginDp(),
                        getResources().getDisplayMetrics());
                lp.width = dm.widthPixels - (int) (horizontalMarginPx * 2);
                //设置对话框显示位置
                final int gravity = getGravity();
                lp.gravity = gravity;
                dialogWindow.setAttributes(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public float getHorizontalMarginDp() {
        return 0;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            } catch (Exception ignored) {
            }
        }
    }
}
