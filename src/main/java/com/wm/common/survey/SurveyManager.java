/*
 * Shows surveys, either through a new SurveyCore built for the given activity or through an
 * existing Survey. init stores a device id in a hidden file once the privacy policy has been
 * accepted.
 */
package com.wm.common.survey;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.wm.common.survey.model1.SurveyCore;
import com.wm.common.util.HiddenFileUtils;
import com.wm.common.util.SPUtil;

public class SurveyManager {

    private static SurveyManager surveyManager;


    /**
     * This overload uses full-screen mode, the same as passing true to the three-argument
     * overload.
     */
    public void showSurvey(FragmentActivity fragmentManager, Object extras) {
        new SurveyCore(fragmentManager,true).showSurvey(extras);
    }
    public void showSurvey(FragmentActivity fragmentManager, Object extras,boolean isFullScreenSurvey) {
        new SurveyCore(fragmentManager,isFullScreenSurvey).showSurvey(extras);
    }
    public void showSurvey(Survey survey,Object extras) {
        if(survey == null)return;
        survey.showSurvey(extras);
    }

    public static SurveyManager getInstance() {
        if (surveyManager == null) {
            synchronized (SurveyManager.class) {
                if (surveyManager == null) {
                    surveyManager = new SurveyManager();
                }
            }
        }
        return surveyManager;
    }

    public void init() {
        // Does nothing until the "isPrivacyPolicyAgree" preference is true. After that it
        // generates an id only when none is stored, so repeat calls keep the existing one.
        if (!SPUtil.getBoolean("isPrivacyPolicyAgree",false)){
            return;
        }
        if (TextUtils.isEmpty(HiddenFileUtils.getHideFileWmDeviceId())) {
            HiddenFileUtils.generatorAndSaveWmDeviceIdToHideFile();
        }
    }
}
