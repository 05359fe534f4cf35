package com.wm.server;

import java.util.Map;

/**
 * The config area of the server stand-in: answers the app's config request with the config
 * document it holds, {@value #EMPTY} (nothing configured) unless a test set another one.
 */
public final class ConfigArea implements LocalServer.Area {
    public static final String EMPTY = "{\"code\":200,\"data\":{}}";
    private static volatile String document = EMPTY;

    /** For tests: the document that later config requests are answered with. */
    public static void setDocument(String value) {
        document = value;
    }

    @Override
    public void register(Map<String, LocalServer.Endpoint> routes) {
        routes.put("appConfig/api/config", request -> document);
    }
}
