/*
 * Shows a paged, endlessly scrolling list of events. Each onResume resets the paging state,
 * installs a fresh layout manager and empty list, and asks the presenter for page 0. The presenter
 * answers through populateEvent, which appends rows. A scroll listener requests the next page once
 * the last row is on screen. Dagger injects the presenter and adapter in onViewCreated, and the
 * presenter's onCreate and onDestroy follow onResume and onPause.
 */
package com.calrelin.app.feature.races;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.races.EventDto;
import com.calrelin.app.dummy.DummyRaces;
import com.calrelin.app.feature.races.adapter.RacesAdapter;
import com.calrelin.app.feature.races.di.DaggerRacesComponent;
import com.calrelin.app.feature.races.di.RacesModule;
import com.calrelin.app.feature.races.mvp.RacesPresenter;
import com.calrelin.app.feature.races.mvp.RacesView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RacesFragment extends BaseFragment implements RacesView
{
    @BindView(R.id.recyclerRaces)
    RecyclerView recyclerRaces;
    @BindView(R.id.txtNoEvent)
    TextView txtNoEvent;
    @BindView(R.id.progressRace)
    ProgressBar progressRace;

    @Inject
    RacesPresenter presenter;
    @Inject
    RacesAdapter adapter;

    DummyRaces dummyRaces;
    LinearLayoutManager layoutManager;

    List<EventDto> racesList;

    /**
     * Index of the last requested page: 0 for the initial load, then raised by one before each
     * further request.
     */
    int page;
    int visibleItemCount;
    int pastVisibleItems;
    int totalItemCount;
    /**
     * loading blocks a second request while one is pending, and lastPageReached stops requests
     * after an empty page. initialLoadEvent resets both to false.
     */
    boolean loading;
    boolean lastPageReached;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_races, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        dummyRaces = DummyRaces.getInstance();

        // Injection must finish here, before onResume uses presenter and adapter; RacesModule
        // receives this fragment as the view.
        DaggerRacesComponent.builder()
                .racesModule(new RacesModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent())
                .build()
                .injectRacesFragment(this);

        // Hidden until populateEvent learns that page 0 came back empty.
        txtNoEvent.setVisibility(View.GONE);

        recyclerRaces.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Load the next page once the end of the list is reached while scrolling down
                if(dy > 0)
                {
                    // Reads the layout manager that initialLoadEvent installed, which onResume
                    // always sets before the list can scroll.
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    // True once the last item is on screen, e.g. 5 visible from position 15 of 20
                    // items; a further page is requested only when none is loading and data remains.
                    if(!loading && !lastPageReached && visibleItemCount + pastVisibleItems >= totalItemCount)
                    {
                        // loading is set before the call, so further scroll events during the
                        // request don't ask for the same page again.
                        loading = true;
                        page++;
                        presenter.getEvents("", page);
                    }
                }
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs on every return to the foreground, so the list is rebuilt from page 0 each time.
        initialLoadEvent();
        presenter.onCreate();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Pairs with presenter.onCreate() in onResume.
        presenter.onDestroy();
    }

    private void initialLoadEvent()
    {
        page = 0;
        pastVisibleItems = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        loading = false;
        lastPageReached = false;

        // A new layout manager and an empty list on each reload drop the rows and scroll position
        // of the previous load.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        racesList = new ArrayList<>();
        adapter.setEvent(racesList);
        recyclerRaces.setLayoutManager(layoutManager);
        recyclerRaces.setAdapter(adapter);

        // The first page goes through getInitialEvents and later pages through getEvents, both
        // with an empty string as the first argument.
        presenter.getInitialEvents("", page);
    }

    @Override
    public void populateEvent(List<EventDto> eventList)
    {
        // racesList is a fresh empty list, so the check below comes down to the page number. On
        // page 0 a non-empty result hides txtNoEvent and an empty one shows it.
        racesList = new ArrayList<>();
        loading = false;
        if(eventList.isEmpty())
        {
            // An empty page ends paging until the next initialLoadEvent.
            lastPageReached = true;
        }
        if(page == 0 && eventList.size() > 0)
        {
            txtNoEvent.setVisibility(View.GONE);
        }
        else if(page == 0 && racesList.size() <= 0)
        {
            txtNoEvent.setVisibility(View.VISIBLE);
        }

        // Example: with 10 rows and a page of 5, addRaces brings the count to 15, and the range
        // below starts at 15 - 5 = 10 with length 5.
        adapter.addRaces(eventList);
        // The appended rows are reported as inserted at the adapter's previous size.
        adapter.notifyItemRangeInserted(adapter.getItemCount() - eventList.size(), eventList.size());
    }

    @Override
    public void displayProgress(boolean value)
    {
        showDialog(value);
    }

    @Override
    public void displayProgressRace(boolean value)
    {
        if(value)
        {
            progressRace.setVisibility(View.VISIBLE);
        }
        else
        {
            // Hiding the bar also clears loading, which lets the scroll listener request again
            // even when populateEvent was never called.
            loading = false;
            progressRace.setVisibility(View.GONE);
        }
    }
}
