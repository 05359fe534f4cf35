package com.github.gzuliyujiang.oaid;

/**
 * Stand-in for the OAID library (Android_CN_OAID), which is not served here; see
 * {@link DeviceID}. The answer of one identifier request.
 */
public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
