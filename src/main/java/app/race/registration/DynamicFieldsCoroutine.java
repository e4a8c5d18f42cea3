/*
 * Rebuilds the activity's dynamic registration inputs from a list of field descriptions. Running
 * the body empties the activity's stored row list and its container, sorts the fields, and then
 * inflates one row per field. Each row shows either the text input or the dropdown, depending on
 * the field type, and writes the field's id and type into the row's own text views. Each finished
 * row is both added to the container and kept in the activity's registrationFields list, in sorted
 * order.
 */
package app.race.registration;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.ResultKt;
import app.callback.Combiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sort.FieldSortComparator;
import kotlin.text.StringsKt;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.event.RegistrationFieldResponse;
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;
import app.core.util.SharedHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

// Builds one input row per registration field, choosing the widget by the field's type.
public final class DynamicFieldsCoroutine extends SuspendLambda implements Combiner {

    /**
     * Holds the list of field responses, set by create before the body runs; the body sorts it in
     * place.
     */
    public Object fields;

    public final RaceLiveRegistrationActivity activity;

    public DynamicFieldsCoroutine(RaceLiveRegistrationActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    /**
     * Each call makes a new instance holding its own value, so separate runs do not share the
     * fields list.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        DynamicFieldsCoroutine dynamicFieldsCoroutine = new DynamicFieldsCoroutine(activity, completion);
        dynamicFieldsCoroutine.fields = value;
        return dynamicFieldsCoroutine;
    }

    /**
     * Works as a two-argument callback: p1 is the field list and p2 the continuation, and the body
     * runs straight away with a Unit result.
     */
    @Override
    public final Object combine(Object p1, Object p2) {
        return ((DynamicFieldsCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Rethrows if the result being resumed with is a failure.
        ResultKt.throwOnFailure(outcome);
        List fieldList = (List) this.fields;

        // A fresh list replaces the old one, so rows from an earlier run are not kept next to the
        // new ones.
        activity.registrationFields = new ArrayList<>();
        // Clearing the container first keeps it in step with the new, empty list.
        activity.getBinding().dynamicFieldsContainer.removeAllViews();
        Log.d("Logger", "setupDynamicFields");
        // The sort uses comparator kind 4 and works in place, so the caller's list order changes
        // as well.
        Collections.sort(fieldList, new FieldSortComparator(4));
        Log.d("Logger", "start setupDynamicFields");
        Iterator iterator = fieldList.iterator();
        while (iterator.hasNext()) {
            RegistrationFieldResponse it = (RegistrationFieldResponse) iterator.next();
            // Inflated against the container for its layout parameters but not attached; the row
            // is attached only once it is configured.
            View view = activity.getLayoutInflater().inflate(2131558604, activity.getBinding().dynamicFieldsContainer, false);
            Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…ing.layoutDynamic, false)");
            TextView labelView = (TextView) view.findViewById(R.id.label_text);
            EditText editText = (EditText) view.findViewById(R.id.edit_text);
            TextView dropdownLabelView = (TextView) view.findViewById(R.id.label_dropdown);
            Spinner dropDownspinner = (Spinner) view.findViewById(R.id.choices_spinner);
            TextView idView = (TextView) view.findViewById(R.id.registration_id);
            TextView typeView = (TextView) view.findViewById(R.id.registration_type);
            // Id and type are written for every row, whatever its type.
            idView.setText((CharSequence) String.valueOf(it.getId()));
            typeView.setText((CharSequence) it.getType());
            // Type matching ignores case, so "dropdown" also matches. A type matching none of the
            // four branches leaves the row as inflated, and it is still added below.
            if (StringsKt.equals(it.getType(), "Dropdown", true)) {

                labelView.setVisibility(View.GONE);
                editText.setVisibility(View.GONE);
                dropdownLabelView.setVisibility(View.VISIBLE);
                dropDownspinner.setVisibility(View.VISIBLE);

                // Dropdown labels always get the " *" marker, whatever the field's required flag
                // says.
                String requiredLabel = SharedHelpers.concat(it.getLabel(), " *");

                // The field's options become the spinner items, in their given order.
                ArrayAdapter spinnerAdapter = new ArrayAdapter(activity, 17367049, (List) it.getOptions());

                spinnerAdapter.setDropDownViewResource(17367049);
                dropDownspinner.setAdapter(spinnerAdapter);

                dropdownLabelView.setText((CharSequence) requiredLabel);

                // A row is hidden when its isShown text is anything other than "true" (case
                // ignored, null included). Only hidden dropdowns get their preset value selected;
                // a shown one starts at its first item.
                if (!StringsKt.equals(it.isShown(), "true", true)) {
                    view.setVisibility(View.GONE);

                    dropDownspinner.setSelection(spinnerAdapter.getPosition(it.getValue()));
                }
            } else if (StringsKt.equals(it.getType(), "Text", true)) {

                labelView.setVisibility(View.VISIBLE);
                editText.setVisibility(View.VISIBLE);
                dropdownLabelView.setVisibility(View.GONE);
                dropDownspinner.setVisibility(View.GONE);

                String label = it.getLabel();
                // Text, Numeric and Calendar labels get " *" only when the field is required.
                if (it.getRequired()) {
                    label = SharedHelpers.concat(label, " *");
                }

                labelView.setText((CharSequence) label);
                editText.setHint((CharSequence) it.getHint());
                editText.setInputType(32);

                if (!StringsKt.equals(it.isShown(), "true", true)) {
                    view.setVisibility(View.GONE);

                    // As with dropdowns, the stored value is written only into hidden rows; a
                    // visible field gets no value from here.
                    editText.setText((CharSequence) it.getValue());
                }
            } else if (StringsKt.equals(it.getType(), "Numeric", true)) {

                labelView.setVisibility(View.VISIBLE);
                editText.setVisibility(View.VISIBLE);
                dropdownLabelView.setVisibility(View.GONE);
                dropDownspinner.setVisibility(View.GONE);

                String label = it.getLabel();
                if (it.getRequired()) {
                    label = SharedHelpers.concat(label, " *");
                }

                labelView.setText((CharSequence) label);
                editText.setHint((CharSequence) it.getHint());
                editText.setInputType(8194);
                if (!StringsKt.equals(it.isShown(), "true", true)) {
                    view.setVisibility(View.GONE);

                    editText.setText((CharSequence) it.getValue());
                }
            } else if (StringsKt.equals(it.getType(), "Calendar", true)) {

                labelView.setVisibility(View.VISIBLE);
                editText.setVisibility(View.VISIBLE);
                dropdownLabelView.setVisibility(View.GONE);
                dropDownspinner.setVisibility(View.GONE);

                String label = it.getLabel();
                if (it.getRequired()) {
                    label = SharedHelpers.concat(label, " *");
                }

                labelView.setText((CharSequence) label);
                editText.setHint((CharSequence) it.getHint());
                // Calendar rows carry a drawable at the right-hand end of the field.
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(2131755010), null);

                // Date fields open a picker instead of the keyboard
                editText.setFocusable(false);
                editText.setInputType(8194);
                // Kind 0 opens a date dialog on today's date and writes the choice back into this
                // field.
                editText.setOnClickListener(new FieldClickListener(activity, 0));
                if (!StringsKt.equals(it.isShown(), "true", true)) {
                    view.setVisibility(View.GONE);

                    editText.setText((CharSequence) it.getValue());
                }
            }

            // The list and the container receive rows in the same sorted order.
            activity.registrationFields.add(view);
            activity.getBinding().dynamicFieldsContainer.addView(view);
            Log.d("Logger", it.getLabel());
        }

        return Unit.INSTANCE;

    }
}
