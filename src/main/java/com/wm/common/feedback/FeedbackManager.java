package com.wm.common.feedback;

import android.app.Activity;

import com.wm.common.privacy.WebActivity;
import com.wm.common.user.Api;

/**
 * Feedback and complaints to the SDK's server: the url the app posts its feedback form to, and the
 * server's feedback and complaint pages, opened in {@link WebActivity}.
 */
public final class FeedbackManager {
    private static final FeedbackManager INSTANCE = new FeedbackManager();

    private FeedbackManager() {
    }

    public static FeedbackManager getInstance() {
        return INSTANCE;
    }

    /** Takes the form fields of one feedback; answers {"code":200} when stored. */
    public String getFeedbackUrl() {
        return Api.BASE_URL + "feedback/api/submit";
    }

    public void toFeedback(Activity activity) {
        WebActivity.toWeb(activity, Api.BASE_URL + "feedback/page", null, null);
    }

    public void toComplain(Activity activity) {
        WebActivity.toWeb(activity, Api.BASE_URL + "feedback/complain", null, null);
    }
}
