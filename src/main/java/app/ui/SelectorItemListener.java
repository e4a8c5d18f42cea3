package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.calrelin.data.SelectorItem;
import com.app.pinoyfitness.R;

import java.util.List;

/**
 * The province, city or barangay selector: a titled list of names. A tapped row goes to callback
 * with selectorType, which tells the screen which field was picked, and the selector closes.
 */
public final class SelectorItemListener extends DialogFragment {
    public OnSelectorItemListener callback;
    public String selectorType;
    public String title;
    public List<SelectorItem> items;

    public SelectorItemListener() {
        super(R.layout.selector_dialog);
    }

    public SelectorItemListener(OnSelectorItemListener callback, String title, List<SelectorItem> items, String selectorType) {
        this();
        this.callback = callback;
        this.title = title;
        this.items = items;
        this.selectorType = selectorType;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A selector brought back without its screen's answer has nothing to offer.
        if (callback == null || items == null) {
            dismiss();
            return;
        }
        ((TextView) view.findViewById(R.id.selector_title)).setText(title);
        SelectorAdapter adapter = new SelectorAdapter();
        adapter.inflater = LayoutInflater.from(view.getContext());
        adapter.items = items;
        adapter.listener = this;
        RecyclerView list = view.findViewById(R.id.selector_list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
