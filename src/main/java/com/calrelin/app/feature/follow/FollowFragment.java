/*
 * Paged, searchable list of users for one follow type, read from the "followType" argument, with
 * follow and unfollow actions and user selection passed up to the host. Paging state lives in
 * page, loading and lastPage: the scroll listener asks the presenter for the next page,
 * populateFollows appends the results and marks the last page when an empty list arrives, and a
 * new search or a clear resets paging to page 0. Follow changes from the adapter become UserFollow
 * records saved through the presenter. A tapped user goes to FollowFragmentCallback, which must be
 * set before any selection.
 */
package com.calrelin.app.feature.follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.follow.UserFollow;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.follow.adapter.FollowAdapter;
import com.calrelin.app.feature.follow.di.DaggerFollowFragmentComponent;
import com.calrelin.app.feature.follow.di.FollowFragmentModule;
import com.calrelin.app.feature.follow.mvp.FollowFragmentPresenter;
import com.calrelin.app.feature.follow.mvp.FollowFragmentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowFragment extends BaseFragment implements FollowFragmentView, FollowAdapter.FollowAdapterCallback {
    @Inject
    FollowFragmentPresenter presenter;

    @Inject
    FollowAdapter adapter;

    @BindView(R.id.recyclerFollow)
    RecyclerView recyclerFollow;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.editSearch)
    EditText editSearch;

    @BindView(R.id.btnClear)
    ImageView btnClear;

    List<UserProfile> follows;
    String followType;
    String filter;

    LinearLayoutManager layoutManager;

    int pastVisiblesItems;
    int visibleItemCount;
    int totalItemCount;
    /**
     * userId and page start at 0; page goes up by one for each request the scroll listener makes.
     */
    long userId ;
    long page ;
    /**
     * loading is true from a scroll request until populateFollows or displayProgress(false), and
     * it blocks further page requests meanwhile.
     */
    boolean loading;
    /**
     * lastPage turns true after an empty page and is reset by a new search or a clear.
     */
    boolean lastPage;

    FollowFragmentCallback callback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);

        // Injection happens here, so presenter and adapter are null before this call.
        DaggerFollowFragmentComponent.builder()
                .followFragmentModule(new FollowFragmentModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent())
                .build()
                .injectFollowFragment(this);

        // Routes the adapter's follow-status changes and user taps back to this fragment.
        adapter.setCallback(this);


        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        // Arguments must be set; followType and filter are read only when the bundle has entries.
        if(!getArguments().isEmpty()){
            filter = "";
            followType = getArguments().getString("followType");
        }

        // The adapter starts from this empty list, and populateFollows appends to it through
        // addUsers.
        follows = new ArrayList<>();
        adapter.setUsers(follows);

        recyclerFollow.setLayoutManager(layoutManager);
        recyclerFollow.setAdapter(adapter);

        // Loads the first page with no search filter.
        presenter.getFollows(followType,page,userId,"");

        recyclerFollow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a next-page request.
                if (dy > 0) {

                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // Asks for the next page once the last item is on screen; for example 5
                    // visible from position 15 of 20 items gives 20 >= 20. No further page is
                    // requested while one is loading or after an empty page.
                    if (!loading && !lastPage && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        page++;
                        presenter.getFollows(followType,page,userId,filter);
                    }
                }
            }
        });

        // Queries shorter than two characters are ignored, so a single letter keeps the current
        // list; the empty text emitted at subscription is dropped the same way.
        RxTextView.textChanges(editSearch).filter(charSequence -> charSequence.toString().length() > 1)
        .subscribe(charSequence -> {
            filter = charSequence.toString();
            page = 0;
            lastPage = false;
            // A fresh empty list and a re-set adapter restart the list, and the reset paging state
            // lets scroll loading resume for the new filter.
            adapter.setUsers(new ArrayList<>());
            recyclerFollow.setAdapter(adapter);
            presenter.getFollows(followType,page,userId,filter);
        },throwable -> {

        });

        btnClear.setOnClickListener(v -> {
            // Setting empty text emits a change that the length filter drops, so only the request
            // below runs.
            editSearch.setText("");
            filter = "";
            page = 0;
            lastPage = false;
            adapter.setUsers(new ArrayList<>());
            recyclerFollow.setAdapter(adapter);
            presenter.getFollows(followType,page,userId,"");
        });

    }

    @Override
    public void populateFollows(List<UserProfile> follows) {
        int start = adapter.getItemCount();
        adapter.addUsers(follows);
        // Range start is the adapter position of the first appended item.
        adapter.notifyItemRangeInserted(start,follows.size());
        loading = false;
        // An empty page stops scroll paging until a search or clear resets it.
        lastPage = follows.isEmpty();
    }

    @Override
    public void displayProgress(boolean status) {
        if(status){
            progressBar.setVisibility(View.VISIBLE);
        }else{
            // Hiding the progress also clears loading, so scroll requests can start again.
            loading = false;
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFollowStatusUpdate(long userId, String status) {
        UserFollow follow = new UserFollow();
        // The follower is the signed-in profile, whose id is parsed as a long; a status of
        // "follow" in any case means following, and any other value means not following.
        follow.setFollowerId(Long.parseLong(presenter.getUserProfile().getId()));
        follow.setFollowingId(userId);
        if(status.equalsIgnoreCase("follow"))
            follow.setIsFollowing("true");
        else
            follow.setIsFollowing("false");
        presenter.saveFollow(follow);
    }

    @Override
    public void onUserSelect(UserProfile user) {
        // callback is null until setCallback is called, so a selection before then throws
        // NullPointerException.
        callback.onUserSelection(user);
    }

    public interface FollowFragmentCallback{
        void onUserSelection(UserProfile user);
    }
    public void setCallback(FollowFragmentCallback callback){
        this.callback = callback;
    }


}
