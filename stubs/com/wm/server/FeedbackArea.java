package com.wm.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feedback area of the local server stand-in: keeps each feedback posted to it (the app's feedback
 * form, or the pages below) and serves the feedback and complaint pages, plain HTML forms that post
 * to the same place.
 */
public final class FeedbackArea implements LocalServer.Area {
    static final String SUBMIT = "feedback/api/submit";
    private static final List<Map<String, String>> RECEIVED = Collections.synchronizedList(new ArrayList<>());

    /** The feedback received so far, oldest first: the posted form fields of each. */
    public static List<Map<String, String>> received() {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED);
        }
    }

    @Override
    public void register(Map<String, LocalServer.Endpoint> routes) {
        routes.put(SUBMIT, request -> {
            RECEIVED.add(new HashMap<>(request.fields));
            return "{\"code\":200,\"msg\":\"ok\"}";
        });
        routes.put("feedback/page", request -> page("意见反馈", "feedback"));
        routes.put("feedback/complain", request -> page("投诉", "complain"));
    }

    private static String page(String title, String type) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><form method=\"post\" action=\"/" + SUBMIT + "\">"
                + "<input type=\"hidden\" name=\"type\" value=\"" + type + "\">"
                + "<textarea name=\"comments\" rows=\"6\" style=\"width:100%\" required></textarea>"
                + "<p><input name=\"feedback_email\" placeholder=\"联系方式（选填）\" style=\"width:100%\"></p>"
                + "<button type=\"submit\">提交</button></form></body></html>";
    }
}
