package com.wm.common.user;

import android.app.Activity;

/** A platform account SDK that can also share a link. */
public interface ShareAdapter {
    /** @param wxShareType WeChat's scene: 0 chat, 1 moments */
    void shareUrl(Activity activity, String url, String title, String description, int wxShareType);
}
