package com.wm.common.ad;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Ad platform flags as the remote config names them (allAdConfig[].platFlag). */
public final class AdConstant {
    /** Mainland-China ad networks: Pangle CN, Tencent GDT, Kuaishou, Baidu, Sigmob. */
    private static final Set<String> CN_AD_PLATFORMS =
            new HashSet<>(Arrays.asList("csj", "gdt", "ks", "baidu", "sigmob"));

    private AdConstant() {
    }

    /** Whether the platform serves mainland China; a CN app keeps only these, others the rest. */
    public static boolean isCNAdPlatform(String platform) {
        return platform != null && CN_AD_PLATFORMS.contains(platform.toLowerCase());
    }
}
