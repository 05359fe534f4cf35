package com.wm.common.analysis;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

/**
 * The SDK's event analysis. Events are written to the log once {@link #init()} has run, which
 * happens only after privacy consent; earlier events are dropped.
 */
public final class BriefAnalysisManager {
    private static final String TAG = "BriefAnalysis";
    private static final BriefAnalysisManager INSTANCE = new BriefAnalysisManager();

    private volatile boolean initialized;

    private BriefAnalysisManager() {
    }

    public static BriefAnalysisManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
        Log.i(TAG, "analysis started");
    }

    public void onNetpowerAnalysisEvent(String eventName, JSONObject properties) {
        record(eventName, properties == null ? "{}" : properties.toString());
    }

    /** @param type the event's numeric category as the caller names it */
    public void onAnalysisCommonEvent(Context context, String eventName, String eventDesc,
                                      Map<String, String> properties, int type) {
        record(eventName, eventDesc + " " + type + " " + properties);
    }

    public void onAnalysisCommonEvent(Context context, String eventName, String eventDesc,
                                      Map<String, Object> objectProperties, Map<String, String> properties, int type) {
        record(eventName, eventDesc + " " + type + " " + objectProperties + " " + properties);
    }

    private void record(String eventName, String detail) {
        if (initialized) {
            Log.i(TAG, eventName + " " + detail);
        }
    }
}
