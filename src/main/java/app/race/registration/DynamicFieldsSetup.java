/*
 * Builds one input row per registration field inside the fragment's dynamic container, as the body
 * of a Kotlin suspend lambda that takes the field list. invoke passes the list to create, which
 * makes a fresh instance holding it, and then runs invokeSuspend on that instance. invokeSuspend
 * clears the container and the fragment's dynamicViews, sorts the list, and then inflates,
 * configures and appends a row for each field. It works on views owned by
 * RaceLiveRegistrationFragment, so it must run after that fragment's onViewCreated, when
 * getBinding() no longer throws.
 */
package app.race.registration;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.ResultKt;
import app.click.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.event.RegistrationFieldResponse;
import app.core.util.SharedHelpers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import sorting.SelectorComparator;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DynamicFieldsSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RaceLiveRegistrationFragment fragment;
    /**
     * Field list captured by create, kept as Object because create receives it that way;
     * invokeSuspend casts it back to List.
     */
    public Object registrationFields;

    public DynamicFieldsSetup(RaceLiveRegistrationFragment raceLiveRegistrationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = raceLiveRegistrationFragment;
    }

    @Override
    public final Continuation create(Object fields, Continuation continuation) {
        DynamicFieldsSetup dynamicFieldsSetup = new DynamicFieldsSetup(this.fragment, continuation);
        dynamicFieldsSetup.registrationFields = fields;
        return dynamicFieldsSetup;
    }

    @Override
    public final Object invoke(Object fields, Object continuation) {
        List list = (List) fields;
        // invokeSuspend runs to the end without suspending, so invoke returns Unit however many
        // rows were built, and any exception inside it propagates out of invoke.
        DynamicFieldsSetup dynamicFieldsSetup = (DynamicFieldsSetup) create(list, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dynamicFieldsSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the resumed result carries a failure; invoke always passes Unit, so
        // this matters only when a coroutine resumes it with an error.
        ResultKt.throwOnFailure(result);
        List list = (List) this.registrationFields;
        RaceLiveRegistrationFragment raceLiveRegistrationFragment = this.fragment;
        // A new list and an emptied container mean a second run replaces the rows instead of
        // appending duplicates.
        raceLiveRegistrationFragment.dynamicViews = new ArrayList();
        ((LinearLayout) raceLiveRegistrationFragment.getBinding().second).removeAllViews();
        Log.d("Logger", "setupDynamicFields");
        // Sorts the caller's list in place, so the list given to invoke is reordered too, and rows
        // are added in this order.
        Collections.sort(list, new SelectorComparator(5));
        Log.d("Logger", "start setupDynamicFields");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RegistrationFieldResponse registrationFieldResponse = (RegistrationFieldResponse) it.next();
            // The inflater is cached on the fragment. It comes from onGetLayoutInflater, which wraps it in a Hilt
            // context, and it is created on the first field only.
            LayoutInflater layoutInflater = raceLiveRegistrationFragment.getLayoutInflater();
            // Passing false applies the container's layout params without attaching; the row is
            // attached by addView only after it is configured.
            View inflate = layoutInflater.inflate(2131558604, (LinearLayout) raceLiveRegistrationFragment.getBinding().second, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R\u2026ing.layoutDynamic, false)");
            TextView textView = (TextView) inflate.findViewById(R.id.label_text);
            EditText editText = (EditText) inflate.findViewById(R.id.edit_text);
            TextView textView2 = (TextView) inflate.findViewById(R.id.label_dropdown);
            Spinner spinner = (Spinner) inflate.findViewById(R.id.choices_spinner);
            // Each row records the field's id and type in its own text views, so a row taken from
            // dynamicViews still shows which field it belongs to.
            TextView textView3 = (TextView) inflate.findViewById(R.id.registration_id);
            TextView textView4 = (TextView) inflate.findViewById(R.id.registration_type);
            textView3.setText(String.valueOf(registrationFieldResponse.getId()));
            textView4.setText(registrationFieldResponse.getType());
            // Type matching ignores case. A type matching none of the four branches still gets a
            // row with id and type set, keeping the layout's default visibility for the label,
            // input and spinner.
            if (StringsKt.equals(registrationFieldResponse.getType(), "Dropdown", true)) {
                textView.setVisibility(View.GONE);
                editText.setVisibility(View.GONE);
                textView2.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                // Dropdown labels always get the " *" marker; the other types add it only when
                // getRequired() is true.
                String dropdownLabel = SharedHelpers.concat(registrationFieldResponse.getLabel(), " *");
                ArrayAdapter arrayAdapter = new ArrayAdapter(raceLiveRegistrationFragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, registrationFieldResponse.getOptions());
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(arrayAdapter);
                textView2.setText(dropdownLabel);
                // Any value other than "true" in any letter case, including null, hides the whole
                // row and preselects the stored value; the row is still kept and attached, so its
                // value can be read back. Shown rows get no preselection.
                if (!StringsKt.equals(registrationFieldResponse.isShown(), "true", true)) {
                    inflate.setVisibility(View.GONE);
                    spinner.setSelection(arrayAdapter.getPosition(registrationFieldResponse.getValue()));
                }
            } else if (StringsKt.equals(registrationFieldResponse.getType(), "Text", true)) {
                textView.setVisibility(View.VISIBLE);
                editText.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
                String label2 = registrationFieldResponse.getLabel();
                if (registrationFieldResponse.getRequired()) {
                    label2 = SharedHelpers.concat(label2, " *");
                }
                textView.setText(label2);
                editText.setHint(registrationFieldResponse.getHint());
                editText.setInputType(32);
                if (!StringsKt.equals(registrationFieldResponse.isShown(), "true", true)) {
                    inflate.setVisibility(View.GONE);
                    editText.setText(registrationFieldResponse.getValue());
                }
            } else if (StringsKt.equals(registrationFieldResponse.getType(), "Numeric", true)) {
                textView.setVisibility(View.VISIBLE);
                editText.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
                String label3 = registrationFieldResponse.getLabel();
                if (registrationFieldResponse.getRequired()) {
                    label3 = SharedHelpers.concat(label3, " *");
                }
                textView.setText(label3);
                editText.setHint(registrationFieldResponse.getHint());
                // Numeric and Calendar rows use the same input type value, which differs from the
                // one Text rows use.
                editText.setInputType(8194);
                if (!StringsKt.equals(registrationFieldResponse.isShown(), "true", true)) {
                    inflate.setVisibility(View.GONE);
                    editText.setText(registrationFieldResponse.getValue());
                }
            } else if (StringsKt.equals(registrationFieldResponse.getType(), "Calendar", true)) {
                textView.setVisibility(View.VISIBLE);
                editText.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
                String label4 = registrationFieldResponse.getLabel();
                if (registrationFieldResponse.getRequired()) {
                    label4 = SharedHelpers.concat(label4, " *");
                }
                textView.setText(label4);
                editText.setHint(registrationFieldResponse.getHint());
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, raceLiveRegistrationFragment.getResources().getDrawable(2131755010), null);
                // Calendar rows cannot take focus, so tapping does not start typing; the tap goes
                // to the ClickDispatcher built with 24 and this fragment, and the drawable is
                // drawn at the right end of the field.
                editText.setFocusable(false);
                editText.setInputType(8194);
                editText.setOnClickListener(new ClickDispatcher(24, raceLiveRegistrationFragment));
                if (!StringsKt.equals(registrationFieldResponse.isShown(), "true", true)) {
                    inflate.setVisibility(View.GONE);
                    editText.setText(registrationFieldResponse.getValue());
                }
            }
            // Every row, hidden or not, is added to dynamicViews and to the container in the same
            // order.
            raceLiveRegistrationFragment.dynamicViews.add(inflate);
            ((LinearLayout) raceLiveRegistrationFragment.getBinding().second).addView(inflate);
            Log.d("Logger", registrationFieldResponse.getLabel());
        }
        return Unit.INSTANCE;
    }
}
