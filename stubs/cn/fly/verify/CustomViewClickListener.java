package cn.fly.verify;

import android.view.View;

/** Stand-in (see FlyVerify): clicks on views added to the SDK's login page. */
public interface CustomViewClickListener {
    void onClick(View view);
}
