/*
 * Gives activities a shared way to show a long snackbar with centered text and to show or dismiss
 * one progress dialog fragment that carries a loading message as its argument. The fragment
 * manager is captured in onCreate. A subclass must call initializeProgressFragment before
 * showDialog does anything, because showDialog ignores a null progressFragment. onPause dismisses
 * the dialog on every pause.
 */
package com.calrelin.app;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.calrelin.app.ext.genericfragment.ProgressFragment;

public class BaseActivity extends AppCompatActivity {

	protected FragmentManager fm;
	protected ProgressFragment progressFragment;
	protected Bundle progressDialogBundle = new Bundle();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fm = getSupportFragmentManager();
	}

	protected void showSnackbar(View parentView, String message) {
		Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);
		snackbar.show();
		// The text view is found by the snackbar_text id inside this snackbar's own view, so the
		// centering affects only this snackbar.
		TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
	}

	protected void initializeProgressFragment(String loadingMessage) {
		progressFragment = new ProgressFragment();
		// Each call replaces both the fragment and its bundle, and stores the message under the
		// key loadingMessage.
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
					progressFragment.show(getSupportFragmentManager(), "progress");
				}
			} else {
				// Dismissing is skipped for a fragment that was never added, so showDialog(false)
				// before any show, or called twice, does nothing.
				if (progressFragment.isAdded()) {
					progressFragment.dismiss();
				}
			}
		}
	}

	@Override
	protected void onPause() {
		//dismiss any visible dialog before pause
		showDialog(false);
		super.onPause();
	}
}
