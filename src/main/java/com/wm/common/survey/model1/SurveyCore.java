/*
 * Decides, when constructed, whether a survey dialog may appear, and shows one on request.
 * setUseSurvey keeps the caller's flag only if the activity is non-null, external-storage write
 * permission is granted and a counter stored through SPUtil allows this showing. showSurvey then
 * shows a BaseSurveyDialogFragment tagged "survey" only while that flag holds. SurveyKey names the
 * event and fields that the survey dialog reports.
 */
package com.wm.common.survey.model1;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.wm.common.survey.BaseSurveyDialogFragment;
import com.wm.common.survey.Survey;
import com.wm.common.util.LogUtil;
import com.wm.common.util.SPUtil;

import androidx.core.content.PermissionChecker;

public class SurveyCore implements Survey {

    private final static String TAG = "SurveyCore";

    protected boolean isUseSurvey = true;
    protected FragmentActivity activity;

    /**
     * The activity is stored first because setUseSurvey reads it; a null activity makes the flag
     * false.
     */
    public SurveyCore(FragmentActivity activity, boolean isUseSurvey) {
        this.activity = activity;
        setUseSurvey(isUseSurvey);
    }

    @Override
    public String getUrl() {
        return "";
    }


    public boolean isUseSurvey() {
        return isUseSurvey;
    }

    /**
     * 选择出现问卷页面的次数
     */
    public boolean selectIndexToShowSurvey(int index) {
        // Counts calls up to index+1 and returns true only on the call that reads exactly index.
        // For index 0, the first call reads 0, stores 1 and returns true; every later call reads 1
        // and returns false without writing.
        int surveyIndex = SPUtil.getInt("survey_index", 0);
        LogUtil.e(TAG, "survey_index=" + surveyIndex);
        if (surveyIndex > index) {
            return false;
        } else if (surveyIndex == index) {
            SPUtil.putInt("survey_index", surveyIndex + 1);
            return true;
        } else {
            SPUtil.putInt("survey_index", surveyIndex + 1);
            return false;
        }
    }


    private boolean checkIsHasSurvey(FragmentActivity activity) {
        if (activity == null) return false;
        LogUtil.e(TAG, "读写权限是否打开:" + (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED));
        // The && short-circuits, so the counter is read and advanced only when the permission is
        // granted.
        return PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED && selectIndexToShowSurvey(0);
    }

    @Override
    public void setUseSurvey(boolean isUse) {
        // A false argument never touches the counter, and a later true call after the first
        // showing still yields false.
        this.isUseSurvey = isUse && checkIsHasSurvey(activity);
    }

    @Override
    public void showSurvey(Object obj) {
        if (isUseSurvey() && activity != null && obj != null && obj instanceof BaseSurveyDialogFragment) {
            BaseSurveyDialogFragment surveyFragment = (BaseSurveyDialogFragment) obj;
            surveyFragment.show(activity.getSupportFragmentManager(), "survey");
        }
    }

    public interface SurveyKey {
        String SURVEY = "wm_survey";
        String IS_ACCEPT_AD = "ad_acceptance";//是否接收广告调研
        String IS_ACCEPT_FEE = "payment_acceptance";//是否接收付费调研
        String PRICE_LOW = "price_min";//接收价格区间
        String PRICE_HIGH = "price_max";//接收价格区间
    }
}
