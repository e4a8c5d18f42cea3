/*
 * Gives every dialog fragment that extends it a titleless Holo light dialog theme with a minimum
 * width, set in onCreate.
 */
package com.calrelin.app;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int style = DialogFragment.STYLE_NO_TITLE, theme = android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth;
		setStyle(style, theme);
	}
}
