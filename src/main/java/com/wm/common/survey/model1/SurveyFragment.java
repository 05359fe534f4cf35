/*
 * Shows one survey page with an ad question and a fee question, plus a price seek bar in a section
 * that appears only after a yes to the fee question. Answers go out through Callback at the moment
 * a choice changes, as 1 for the yes button and 0 otherwise. The callback must be set before
 * onViewCreated, because that is the only time the seek bar is handed to it. The title travels in
 * the arguments and is read in onCreateView.
 */
package com.wm.common.survey.model1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.wm.common.R;
import com.wm.common.survey.view.IndicatorSeekBar;
import com.wm.common.util.LogUtil;

/**
 * 调研问卷fragment
 */
public class SurveyFragment extends DialogFragment {

    private Callback callback;
    /**
     * Read by the dialog's pager adapter as the page title; filled from the arguments in
     * onCreateView.
     */
    public String title;
    public int pos;

    //问题1控件
    private RadioGroup rgAd;
    private RadioButton rbAdNo;
    private RadioButton rbAdYes;
    //问题2控件
    private RadioGroup rgFee;
    private RadioButton rbFeeNo;
    private RadioButton rbFeeYes;
    private IndicatorSeekBar seekBar;
    private LinearLayout llPriceSection;

    private ViewPager vpSurvey;

    /**
     * Putting the title in the arguments rather than in a field lets it survive when the fragment
     * manager recreates the page.
     */
    public static SurveyFragment createSurveyInstance(String title) {
        SurveyFragment surveyFragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        surveyFragment.setArguments(bundle);
        return surveyFragment;
    }


    /**
     * Any view missing from the layout leaves its field null, and the listener setup below checks
     * for that.
     */
    private void initView(View rootView) {
        rgAd = rootView.findViewById(R.id.rg_ad);
        rbAdNo = rootView.findViewById(R.id.rb_ad_no);
        rbAdYes = rootView.findViewById(R.id.rb_ad_yes);

        rgFee = rootView.findViewById(R.id.rg_fee);
        rbFeeNo = rootView.findViewById(R.id.rb_fee_no);
        rbFeeYes = rootView.findViewById(R.id.rb_fee_yes);
        seekBar = rootView.findViewById(R.id.sb_price_section);

        llPriceSection = rootView.findViewById(R.id.ll_price_section);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey, null);
        initView(view);
        Bundle arguments = getArguments();

        if (arguments != null) {
            title = arguments.getString("title");
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (rgAd != null) {
            rgAd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    LogUtil.e("survey", "checkedId:" + checkedId + "     R.id.rb_ad_yes=" + R.id.rb_ad_yes);
                    if (callback != null) {
                        // Any checked id other than the yes button, including the -1 that a
                        // cleared group reports, counts as 0.
                        callback.onFirstQuestionListener(checkedId == R.id.rb_ad_yes ? 1 : 0);
                    }
                }
            });
        }
        if (rgFee != null) {
            rgFee.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    LogUtil.e("survey", "checkedId:" + checkedId + "     R.id.rb_fee_yes=" + R.id.rb_fee_yes);
                    if (callback != null) {
                        callback.onSecondQuestionListener(checkedId == R.id.rb_fee_yes ? 1 : 0);
                    }
                    if (llPriceSection != null) {
                        // GONE is used so that the price section takes no space while the fee
                        // answer is not yes.
                        llPriceSection.setVisibility(checkedId == R.id.rb_fee_yes ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }

        if (callback != null) {
            // The seek bar is passed only once and may be null; a callback attached after this
            // point still gets answers but never receives the seek bar.
            callback.onSecondQuestionListener(seekBar);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The two onSecondQuestionListener overloads have different roles: the int one reports the fee
     * answer, and the seek bar one hands over the price control so it can be read later.
     */
    public interface Callback {
        void onFirstQuestionListener(int index);

        void onSecondQuestionListener(int index);

        void onSecondQuestionListener(IndicatorSeekBar seekBar);
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
