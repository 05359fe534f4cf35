package com.wm.common.ad;

/**
 * Stand-in for the maker's ad module, which cannot be had here (no ads are shown). It keeps the two
 * ad preferences the user sets.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private boolean closeAdPersonalized;
    private boolean closeAdShake;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setCloseAdPersonalizedState(boolean close) {
        closeAdPersonalized = close;
    }

    public void setCloseAdShake(boolean close) {
        closeAdShake = close;
    }
}
