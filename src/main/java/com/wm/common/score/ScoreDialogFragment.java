/*
 * The rating prompt as a DialogFragment: it sizes its window to 70% of screen width, inflates the
 * same score layout that ScoreManager.showScoreDialog uses, and sends each tap either to dismissal
 * or to ScoreManager.toScore.
 */
package com.wm.common.score;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.wm.common.AppResources;

public class ScoreDialogFragment extends DialogFragment {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The width is truncated to an int, so a 1080 px wide screen gives 756 px; height follows
        // the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.7);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.layout.wm_dialog_score, container, false);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == AppResources.id.tv_cancel) {
                    dismiss();
                } else if (v.getId() == AppResources.id.btn_sure || v.getId() == AppResources.id.tv_complain) {
                    // With no attached activity the tap returns early without dismissing, since
                    // toScore needs an Activity to start the store intent.
                    if (getActivity() == null) return;
                    // Both the confirm button and the complain view lead to the store rating route
                    // here.
                    ScoreManager.getInstance().toScore(getActivity());
                    dismiss();
                }
            }
        };
        view.findViewById(AppResources.id.tv_cancel).setOnClickListener(listener);
        view.findViewById(AppResources.id.btn_sure).setOnClickListener(listener);
        view.findViewById(AppResources.id.tv_complain).setOnClickListener(listener);
        TextView tvContent = view.findViewById(AppResources.id.tv_content);
        if (getActivity() != null) {
            tvContent.setText(getActivity().getString(AppResources.string.wm_score_dialog_content));
        }
        return view;
    }
}
