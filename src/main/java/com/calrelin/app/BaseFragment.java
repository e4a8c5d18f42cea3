/*
 * Gives fragments the same progress dialog handling as the activity base, but hosts the dialog in
 * this fragment's child fragment manager. onViewCreated captures that manager and prepares a
 * dialog with a default message, so showDialog works in any subclass once its view exists. onPause
 * dismisses the dialog.
 */
package com.calrelin.app;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calrelin.app.ext.genericfragment.ProgressFragment;

public class BaseFragment extends Fragment {

	private FragmentManager fm;
	private ProgressFragment progressFragment;
	private Bundle progressDialogBundle = new Bundle();

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		fm = getChildFragmentManager();
		// A subclass that calls initializeProgressFragment with its own message after
		// super.onViewCreated replaces this default.
		initializeProgressFragment("Processing your request");
	}

	protected void initializeProgressFragment(String loadingMessage) {
		progressFragment = new ProgressFragment();
		progressDialogBundle = new Bundle();
		progressDialogBundle.putString("loadingMessage", loadingMessage);
		progressFragment.setArguments(progressDialogBundle);
	}

	protected void showDialog(boolean show) {
		if (progressFragment != null) {
			if (show) {
				if (progressFragment.isAdded()) {
					fm.beginTransaction().show(progressFragment);
				} else {
					progressFragment.show(fm, "progress");
				}
			} else {
				if (progressFragment.isAdded()) {
					progressFragment.dismiss();
				}
			}
		}
	}

	@Override
	public void onPause() {
		//dismiss any visible dialog before pause
		showDialog(false);
		super.onPause();
	}
}
