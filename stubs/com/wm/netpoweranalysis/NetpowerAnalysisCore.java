package com.wm.netpoweranalysis;

import com.wm.netpoweranalysis.utils.IPParseUtilsNew;
import com.wm.netpoweranalysis.utils.Utils;

import java.util.HashMap;

/**
 * Stand-in for the maker's analytics SDK, which cannot be had here: only what the app calls. A pay
 * order carries the SDK's tracking fields (its anonymous user id and the device's address).
 */
public final class NetpowerAnalysisCore {
    private static final NetpowerAnalysisCore INSTANCE = new NetpowerAnalysisCore();

    private NetpowerAnalysisCore() {
    }

    public static NetpowerAnalysisCore getInstance() {
        return INSTANCE;
    }

    /** The tracking fields a payment sends along with the order. */
    public HashMap<String, String> payAnalysisHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("analysisUserId", Utils.trackParamsBean.getUserId());
        map.put("ip", IPParseUtilsNew.getIPInfo().getIp());
        return map;
    }
}
