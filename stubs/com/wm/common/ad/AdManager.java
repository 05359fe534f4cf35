package com.wm.common.ad;

/**
 * Stand-in for the maker's ad module, which cannot be had here (no ads are shown): the two ad
 * preferences the user sets have nothing to act on.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setCloseAdPersonalizedState(boolean close) {
    }

    public void setCloseAdShake(boolean close) {
    }
}
