package com.wm.netpoweranalysis.utils;

import java.util.UUID;

/** Stand-in for the analytics SDK's shared fields (see NetpowerAnalysisCore): its tracking ids. */
public final class Utils {
    public static final TrackParamsBean trackParamsBean = new TrackParamsBean();

    private Utils() {
    }

    /** The ids events are tracked under; the user id is an anonymous one per run. */
    public static final class TrackParamsBean {
        private final String userId = UUID.randomUUID().toString().replace("-", "");

        public String getUserId() {
            return userId;
        }
    }
}
