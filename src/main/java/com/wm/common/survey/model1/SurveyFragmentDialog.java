/*
 * Hosts the survey pages in a ViewPager inside a dialog and reports the answers as one analytics
 * event. onCreateView inflates the layout and wires Cancel and Send. onViewCreated then builds the
 * page, gives it the shared callback and sets the adapter, so vpSurvey must already be found by
 * then. The callback records each answer in two maps and keeps the page's seek bar. Send checks
 * that an answer exists, adds the price range when the fee answer is yes, sends both maps and
 * dismisses; onStart sizes the window.
 */
package com.wm.common.survey.model1;

import static com.wm.common.survey.model1.SurveyCore.SurveyKey.IS_ACCEPT_AD;
import static com.wm.common.survey.model1.SurveyCore.SurveyKey.IS_ACCEPT_FEE;
import static com.wm.common.survey.model1.SurveyCore.SurveyKey.PRICE_HIGH;
import static com.wm.common.survey.model1.SurveyCore.SurveyKey.PRICE_LOW;
import static com.wm.common.survey.model1.SurveyCore.SurveyKey.SURVEY;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wm.common.R;
import com.wm.common.analysis.BriefAnalysisManager;
import com.wm.common.survey.BaseSurveyDialogFragment;
import com.wm.common.survey.view.IndicatorSeekBar;
import com.wm.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyFragmentDialog extends BaseSurveyDialogFragment {

    private List<SurveyFragment> fragments;
    private TextView tvCancel;
    private TextView tvSend;
    private ViewPager vpSurvey;
    private IndicatorSeekBar priceSeekBar;
    /**
     * Sent alongside trackSOData under the same keys, but every value here is a string, while
     * trackSOData holds answers as Integer and prices as String.
     */
    private Map<String, String> trackSSData = new HashMap<>();
    private Map<String, Object> trackSOData = new HashMap<>();
    private JSONObject trackObject = new JSONObject();

    /**
     * A null list keeps the empty default, so the pager shows no pages. getItem hands out the
     * prebuilt pages instead of creating new ones.
     */
    public static class SurveyPageAdapter extends FragmentPagerAdapter {

        List<SurveyFragment> fragments = new ArrayList<>();

        public SurveyPageAdapter(FragmentManager fm, List<SurveyFragment> fragments) {
            super(fm);
            if (fragments != null) {
                this.fragments = fragments;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position).title;
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog receives its content, which
        // DialogFragment supplies from the view returned here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.layout_survey_dialog, container, false);
        vpSurvey = view.findViewById(R.id.vp_survey);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSend = view.findViewById(R.id.tv_send);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Either answer, even a 0, puts its key in the map, so Send refuses only when
                // neither question was touched; in that case a toast shows and the dialog stays
                // open.
                if (trackSSData.containsKey(IS_ACCEPT_AD) || trackSSData.containsKey(IS_ACCEPT_FEE)) {
                    if ("1".equals(trackSSData.get(IS_ACCEPT_FEE))) {
                        // This stays null if the page never handed over its seek bar, and the
                        // event then goes out without a price range.
                        if (priceSeekBar != null) {
                            int progress = priceSeekBar.getProgress();

                            // The high end is the low end plus 5, except at 50 where it jumps to
                            // 100: progress 20 gives 20 to 25, and progress 50 gives 50 to 100.
                            int nextPrice = progress == 50 ? 100 : (progress + 5);
                            trackSSData.put(PRICE_LOW, Integer.toString(progress));
                            trackSSData.put(PRICE_HIGH, Integer.toString(nextPrice));
                            trackSOData.put(PRICE_LOW, Integer.toString(progress));
                            trackSOData.put(PRICE_HIGH, Integer.toString(nextPrice));

                        }
                    }
                } else {
                    ToastUtil.show(getString(R.string.survey_tip));
                    return;
                }


                // SURVEY serves as both leading arguments, and both maps go out in one call.
                BriefAnalysisManager.getInstance().onAnalysisCommonEvent(getContext(),
                        SURVEY, SURVEY, trackSOData, trackSSData, 63);

                dismiss();
            }
        });

        return view;
    }

    private String getEditText(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window settings go here because the dialog's window exists by onStart and this runs each
        // time the dialog is shown. The transparent background leaves only the layout's own
        // drawing visible.
        Window dialogWindow = getDialog().getWindow();
        if (null != dialogWindow) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                WindowManager windowManager = getActivity().getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(dm);

                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.gravity = Gravity.CENTER;
                    // Full width and content height apply only when the activity and its window
                    // manager are available.
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialogWindow.setAttributes(lp);
                }
            }


        }

    }

    /**
     * Each question keeps only its latest answer, so changing a choice overwrites the earlier
     * value under the same key.
     */
    SurveyFragment.Callback callback = new SurveyFragment.Callback() {
        @Override
        public void onFirstQuestionListener(int index) {
            trackSSData.put(IS_ACCEPT_AD, Integer.toString(index));
            trackSOData.put(IS_ACCEPT_AD, index);
            try {
                trackObject.put(IS_ACCEPT_AD, index);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onSecondQuestionListener(int index) {
            trackSSData.put(IS_ACCEPT_FEE, Integer.toString(index));
            trackSOData.put(IS_ACCEPT_FEE, index);
            try {
                trackObject.put(IS_ACCEPT_FEE, index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSecondQuestionListener(IndicatorSeekBar seekBar) {
            // Kept so that Send can read the slider's progress at submit time rather than tracking
            // every change.
            priceSeekBar = seekBar;
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh list is built on every view creation, and setPos numbers the pages in list
        // order.
        fragments = new ArrayList<>();
        fragments.add(SurveyFragment.createSurveyInstance("问卷调查"));
        for (int i = 0; i < fragments.size(); i++) {
            SurveyFragment surveyFragment = fragments.get(i);
            surveyFragment.setPos(i);
            surveyFragment.setCallback(callback);
        }
        // Pages restored with this dialog (after a rotation or process death) are the ones the
        // pager reuses in place of the new ones, so they get the callback too.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof SurveyFragment) {
                ((SurveyFragment) page).setCallback(callback);
            }
        }
        // The child fragment manager ties the pages to this dialog, so they go away when it is
        // dismissed.
        SurveyPageAdapter pageAdapter = new SurveyPageAdapter(getChildFragmentManager(), fragments);
        vpSurvey.setAdapter(pageAdapter);
    }


}
