/*
 * Wraps an already inflated race_fragment view; bind looks up the list once, so callers keep the
 * reference.
 */
package com.app.pinoyfitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pinoyfitness.R;

/**
 * One page of the race list (layout race_fragment): the list of races.
 */
public final class RaceFragmentBinding implements ViewBinding {
    private final View root;
    public final RecyclerView rvRaces;

    private RaceFragmentBinding(View root, RecyclerView rvRaces) {
        this.root = root;
        this.rvRaces = rvRaces;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static RaceFragmentBinding bind(View view) {
        // A view without R.id.rvRaces gives a null rvRaces, and a view of another type under that
        // id throws ClassCastException.
        return new RaceFragmentBinding(view, (RecyclerView) view.findViewById(R.id.rvRaces));
    }
}
