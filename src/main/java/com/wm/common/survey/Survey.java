package com.wm.common.survey;

/** A survey the app may show: whether it is in use, and showing it with its dialog as extras. */
public interface Survey {
    String getUrl();

    void setUseSurvey(boolean isUse);

    void showSurvey(Object extras);
}
