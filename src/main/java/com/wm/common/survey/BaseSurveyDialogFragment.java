package com.wm.common.survey;

import androidx.fragment.app.DialogFragment;

/** The dialog a {@link Survey} shows; the app passes one as the survey's extras. */
public abstract class BaseSurveyDialogFragment extends DialogFragment {
}
