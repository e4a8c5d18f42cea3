/*
 * Shows the participants of one event in a paged, searchable list. onViewCreated binds the views
 * and injects the presenter and adapter through a Dagger component. It then reads the event id,
 * requests page 0 and wires three triggers for presenter.getParticipants. Scrolling to the end
 * asks for the next page with the current filter, typing more than one character restarts at page
 * 0 with that text, and the clear button restarts with an empty filter. The presenter answers
 * through ParticipantView: populateParticipants appends rows and displayProgress toggles the
 * spinner, and both release the loading flag. Tapping a row adds a profile fragment over
 * mainFrame.
 */
package com.calrelin.app.feature.races;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.ProfileFragment;
import com.calrelin.app.feature.races.adapter.ParticipantAdapter;
import com.calrelin.app.feature.races.di.DaggerParticipantComponent;
import com.calrelin.app.feature.races.di.ParticipantModule;
import com.calrelin.app.feature.races.mvp.ParticipantPresenter;
import com.calrelin.app.feature.races.mvp.ParticipantView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ParticipantFragment extends BaseFragment implements ParticipantView, ParticipantAdapter.ParticipantAdapterCallback {
    @Inject
    ParticipantPresenter presenter;
    @Inject
    ParticipantAdapter adapter;
    @BindView(R.id.recyclerParticipants)
    RecyclerView recyclerParticipants;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mainFrame)
    FrameLayout mainFrame;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.btnClear)
    ImageView btnClear;

    /**
     * Zero-based page index, 0 by default. Scrolling increments it, and a search or clear resets
     * it.
     */
    long page;
    /**
     * True from a scroll-triggered request until populateParticipants or displayProgress(false);
     * it blocks duplicate page requests.
     */
    boolean loading;
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;

    LinearLayoutManager layoutManager;
    List<UserProfile> participants;
    /**
     * A single instance is created in onViewCreated and reused for every row tap, with its
     * arguments replaced each time.
     */
    ProfileFragment profileFragment;

    ParticipantCallback callback;

    /**
     * Stays 0, and filter stays null, when the arguments bundle is empty.
     */
    long eventId;
    String filter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_participants, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        setHasOptionsMenu(true);

        // Injection must finish before adapter and presenter are used a few lines below.
        DaggerParticipantComponent.builder()
                .participantModule(new ParticipantModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent())
                .build().injectParticipantFragment(this);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        configureToolbar("Participants");

        // getArguments() is dereferenced directly, so the fragment must be created with a bundle.
        if (!getArguments().isEmpty()) {
            filter = "";
            eventId = getArguments().getLong("RACE_ID");
        }

        // The adapter starts from an empty list owned by this fragment.
        participants = new ArrayList<>();
        adapter.setParticipants(participants);
        adapter.setCallback(this);
        recyclerParticipants.setLayoutManager(layoutManager);
        recyclerParticipants.setAdapter(adapter);
        profileFragment = new ProfileFragment();

        // The first load passes an empty filter literally rather than the filter field.
        presenter.getParticipants(page, eventId, "");

        recyclerParticipants.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // The next page is requested when the last item is visible. For example, 5
                    // visible + first visible at 15 >= 20 total. Further scroll events before the
                    // response are ignored until the pending page arrives.
                    if (!loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        page++;
                        presenter.getParticipants(page, eventId, filter);
                    }
                }
            }
        });


        RxTextView.textChanges(editSearch)
                .filter(charSequence -> charSequence.toString().length() > 1)
                .subscribe(charSequence -> {
                    filter = charSequence.toString();
                    page = 0;
                    // Swapping in a new empty list and re-setting the adapter drops the old rows
                    // before page 0 of the new filter arrives.
                    adapter.setParticipants(new ArrayList<>());
                    recyclerParticipants.setAdapter(adapter);
                    presenter.getParticipants(page, eventId, filter);
                }, throwable -> {});

        btnClear.setOnClickListener(view1 -> {
            editSearch.setText("");
            filter = "";
            page = 0;
            adapter.setParticipants(new ArrayList<>());
            recyclerParticipants.setAdapter(adapter);
            presenter.getParticipants(page, eventId, "");
        });
    }

    /**
     * The host activity must be an AppCompatActivity; with no toolbar in the layout, nothing is
     * configured.
     */
    private void configureToolbar(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its own resources when the fragment is destroyed.
        presenter.onDestroy();
    }

    @Override
    public void populateParticipants(List<UserProfile> participants) {
        // Clearing the flag here lets the next scroll to the end request the following page.
        loading = false;
        adapter.addParticipants(participants);
        // The appended rows are reported as inserted from the index of the first new row.
        adapter.notifyItemRangeInserted(adapter.getItemCount() - participants.size(), participants.size());
    }

    @Override
    public void displayProgress(boolean shouldDisplay) {
        if (shouldDisplay) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // Any call with false also re-enables paging, even when no rows were delivered.
            loading = false;
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onParticipantClick(UserProfile userProfile) {
        // callback is used with no null check, so setCallback must have been called before a row
        // is tapped.
        callback.onHideKeyboard();

        Bundle bundle = new Bundle();
        bundle.putParcelable("userProfile", Parcels.wrap(userProfile));
        profileFragment.setArguments(bundle);

        // The profile is added on top of mainFrame rather than replacing it, and the "userProfile"
        // back-stack entry lets Back remove it and return to the list.
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("userProfile").add(mainFrame.getId(), profileFragment).commit();
    }

    public void setCallback(ParticipantCallback callback) {
        this.callback = callback;
    }

    public interface ParticipantCallback {
        void onHideKeyboard();
    }

}
