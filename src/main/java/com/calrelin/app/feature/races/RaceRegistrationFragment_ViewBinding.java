/*
 * Connects the views of a RaceRegistrationFragment layout to its fields and later clears them. The
 * constructor looks up each id under the given root view and casts it to the field's type. unbind
 * detaches the target and nulls the same nine fields. ButterKnife.bind(this, view) in the
 * fragment's onViewCreated is what reaches this constructor, so the fields are usable only between
 * that call and unbind.
 */
package com.calrelin.app.feature.races;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.calrelin.app.R;

public class RaceRegistrationFragment_ViewBinding implements Unbinder
{
    private RaceRegistrationFragment target;

    @UiThread
    public RaceRegistrationFragment_ViewBinding(RaceRegistrationFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or has another type, and the quoted
        // field name appears in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editFirstName = Utils.findRequiredViewAsType(source, R.id.editFirstName, "field 'editFirstName'", TextInputEditText.class);
        target.editLastName = Utils.findRequiredViewAsType(source, R.id.editLastName, "field 'editLastName'", TextInputEditText.class);
        target.editContact = Utils.findRequiredViewAsType(source, R.id.editContact, "field 'editContact'", TextInputEditText.class);
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", TextInputEditText.class);
        // The layout id is the generic R.id.spinner, while the field it fills is spinnerGender.
        target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerGender'", Spinner.class);
        target.spinnerEventCategory = Utils.findRequiredViewAsType(source, R.id.spinnerEventCategory, "field 'spinnerEventCategory'", Spinner.class);
        target.editBirthDate = Utils.findRequiredViewAsType(source, R.id.editBirthDate, "field 'editBirthDate'", TextInputEditText.class);
        target.mainFrame = Utils.findRequiredViewAsType(source, R.id.mainFrame, "field 'mainFrame'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        RaceRegistrationFragment target = this.target;
        // A second unbind fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is detached before the fields are cleared, so the guard above trips on any later
        // call.
        this.target = null;

        target.toolbar = null;
        target.editFirstName = null;
        target.editLastName = null;
        target.editContact = null;
        target.editEmail = null;
        target.spinnerGender = null;
        target.spinnerEventCategory = null;
        target.editBirthDate = null;
        target.mainFrame = null;
    }
}
