/*
 * Shows a runner's profile screen, either for the signed-in user or for another user passed as a
 * parcel under "userProfile" in the arguments. onViewCreated binds the views, injects the
 * presenter and photo adapter, sets isOther, and starts the follow-status and photo requests.
 * onResume, and swipe-to-refresh, ask the presenter for stars, server time, badge count, joined
 * events and follow status. The presenter answers through the ProfileView methods below, which
 * fill the views. Image loads become Completables held in one CompositeDisposable, cleared in
 * onPause together with presenter.onDestroy.
 */
package com.calrelin.app.feature.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.follow.FollowResponseDto;
import com.calrelin.app.data.follow.UserFollow;
import com.calrelin.app.data.post.FeedFlag;
import com.calrelin.app.data.post.FeedLike;
import com.calrelin.app.data.post.PostFeed;
import com.calrelin.app.data.profile.Device;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.profile.UserStatsResponse;
import com.calrelin.app.data.races.JoinedEvent;
import com.calrelin.app.dummy.DummyRaces;
import com.calrelin.app.ext.AppConstants;
import com.calrelin.app.ext.GlideApp;
import com.calrelin.app.ext.utils.DateConverterUtils;
import com.calrelin.app.ext.utils.ImageUtils;
import com.calrelin.app.feature.feed.PhotoFeedActivity;
import com.calrelin.app.feature.follow.FollowActivity;
import com.calrelin.app.feature.profile.adapter.MyPhotoAdapter;
import com.calrelin.app.feature.profile.di.DaggerProfileComponent;
import com.calrelin.app.feature.profile.di.ProfileModule;
import com.calrelin.app.feature.profile.mvp.ProfilePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Acts as the presenter's view, as the photo grid's click callback and as the photo dialog's
 * callback, so like, flag, remove and refresh actions from either end up here and are forwarded to
 * the presenter.
 */
public class ProfileFragment extends BaseFragment implements ProfileView, MyPhotoAdapter.MyPhotoAdapterCallback, MyPhotoFragment.MyPhotoCallback {

    /**
     * Built by the Dagger component in onViewCreated, so it is null before that call and must not
     * be used earlier.
     */
    @Inject
    ProfilePresenter presenter;
    /**
     * One injected adapter instance is reused; setMyPhoto swaps its list and re-attaches it on
     * each photo reload.
     */
    @Inject
    MyPhotoAdapter adapter;
    @BindView(R.id.profile_image) CircleImageView profile_image;
    @BindView(R.id.txtName) TextView txtName;
    @BindView(R.id.txtEditProfile) TextView txtEditProfile;
    @BindView(R.id.textView20) TextView txtPhotoLabel;
    @BindView(R.id.txtFollower)
    TextView txtFollower;
    @BindView(R.id.txtFollowing) TextView txtFollowing;
    @BindView(R.id.txtBadgeCount)
    TextView txtBadgeCount;
    @BindView(R.id.txtDistance) TextView txtDistance;
    @BindView(R.id.txtPace) TextView txtPace;
    @BindView(R.id.txtRunCount) TextView txtRunCount;
    @BindView(R.id.txtMyPost)
    TextView txtMyPost;
    @BindView(R.id.txtMyBadge)
    TextView txtMyBadge;
    @BindView(R.id.txtMyPersonal)
    TextView txtMyPersonal;
    @BindView(R.id.txtMyRace)
    TextView txtMyRace;
    @BindView(R.id.txtMyPhoto)
    TextView txtMyPhoto;
    @BindView(R.id.textView10) TextView txtBadgeNo;
    @BindView(R.id.textView3) TextView txtStatsYear;
    @BindView(R.id.progressEvent)
    ProgressBar progressEvent;
    @BindView(R.id.progressFollow)
    ProgressBar progressFollow;
    @BindView(R.id.progressBadge)
    ProgressBar progressBadge;
    @BindView(R.id.followLayout)
    ConstraintLayout followLayout;
    @BindView(R.id.recyclerPhoto)
    RecyclerView recyclerPhoto;
    @BindView(R.id.imageNoJoinedRace)
    ImageView imageNoJoinedRace;
    @BindView(R.id.txtNoJoinedRace)
    TextView txtNoJoinedRace;
    //Badge 1 layout
    @BindView(R.id.linearBadge1)
    LinearLayout linearBadge1;
    @BindView(R.id.imageBadge1)
    ImageView imageBadge1;

    @BindView(R.id.txtBadge1)
    TextView txtBadge1;
    @BindView(R.id.txtBadgeDesc1)
    TextView txtBadgeDesc1;

    //Badge 2 layout
    @BindView(R.id.linearBadge2)
    LinearLayout linearBadge2;
    @BindView(R.id.imageBadge2)
    ImageView imageBadge2;

    @BindView(R.id.txtBadge2)
    TextView txtBadge2;
    @BindView(R.id.txtBadgeDesc2)
    TextView txtBadgeDesc2;

    //Badge 3 layout
    @BindView(R.id.linearBadge3)
    LinearLayout linearBadge3;
    @BindView(R.id.imageBadge3)
    ImageView imageBadge3;

    @BindView(R.id.txtBadge3)
    TextView txtBadge3;
    @BindView(R.id.txtBadgeDesc3)
    TextView txtBadgeDesc3;

    @BindView(R.id.txtNoPost)
    TextView txtNoPost;
    @BindView(R.id.imageNoPost)
    ImageView imageNoPost;

    @BindView(R.id.linearJoinedRace)
    LinearLayout linearJoinedRace;

    @BindView(R.id.linearFollower)
    LinearLayout linearFollower;
    @BindView(R.id.linearFollowing)
    LinearLayout linearFollowing;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Created once per view creation and only cleared in onPause, not disposed, so image loads
     * started again in onResume can still be added.
     */
    CompositeDisposable disposable;

    /**
     * True only when a profile came in the arguments; it picks the "BADGES" or "MY BADGES" style
     * labels and is passed as the "isOther" extra to every detail screen.
     */
    boolean isOther;

    DummyRaces dummyRaces;

    /**
     * Only the other-user branch sets this, so for the own profile it stays 0 and onResume sends
     * checkFollowStatus(myId, 0), matching the call made in onViewCreated.
     */
    long followingId;

    /**
     * The profile being shown; onResume, the refresh handler and every click handler read its id,
     * so it must be set before the fragment resumes, from the arguments or from saved state.
     */
    UserProfile userProfile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first: every @BindView field used below is null until this runs.
        ButterKnife.bind(this, view);
        dummyRaces = DummyRaces.getInstance();
        disposable = new CompositeDisposable();

        // ProfileModule receives this fragment as the view, which is how presenter callbacks reach
        // the methods of this class.
        DaggerProfileComponent.builder()
                .profileModule(new ProfileModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent())
                .build().injectProfileFragment(this);

        // userProfile is only assigned inside this block, so a fragment created without an
        // arguments bundle and without saved state has no profile when onResume runs.
        if (getArguments() != null) {
            Parcelable parcel = getArguments().getParcelable("userProfile");
            // A missing or empty "userProfile" parcel unwraps to null, and null selects the
            // signed-in user's own profile in the else branch.
            UserProfile profile = Parcels.unwrap(parcel);

            if (profile != null) {
                userProfile = Parcels.unwrap(getArguments().getParcelable("userProfile"));
                txtEditProfile.setVisibility(View.VISIBLE);

                txtBadgeNo.setText("BADGES");
                txtPhotoLabel.setText("PHOTOS");
                isOther = true;
                // The signed-in user is the follower and the shown user is the followed one;
                // Long.parseLong throws NumberFormatException if either id is not a plain number.
                presenter.checkFollowStatus(Long.parseLong(presenter.getUserProfile().getId()), Long.parseLong(userProfile.getId()));
                followingId = Long.parseLong(userProfile.getId());

                // Every photo reload in this class passes the same 0 and 9 after the user id, so
                // all reloads fetch the same slice of the user's posts.
                presenter.getPostFeedsByUserId(Long.parseLong(userProfile.getId()), 0, 9);
            } else {
                userProfile = presenter.getUserProfile();
                txtEditProfile.setVisibility(View.VISIBLE);
                isOther = false;
                txtBadgeNo.setText("MY BADGES");
                txtPhotoLabel.setText("MY PHOTOS");

                // Only the own-profile path reports the device, with the fixed type "Android" and
                // the handset model from Build.MODEL.
                Device device = new Device();
                device.setType("Android");
                device.setModel(Build.MODEL);

                presenter.saveDeviceType(device);

                // The follower and following counters are only clickable on the own profile; they
                // open FollowActivity with "position" 0 for followers and 1 for following.
                linearFollower.setOnClickListener(v->{
                    Intent intent = new Intent(getActivity(), FollowActivity.class);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                });

                linearFollowing.setOnClickListener(v->{
                    Intent intent = new Intent(getActivity(), FollowActivity.class);
                    intent.putExtra("position", 1);
                    startActivity(intent);
                });
                presenter.checkFollowStatus(Long.parseLong(userProfile.getId()), 0);
                presenter.getPostFeedsByUserId(Long.parseLong(userProfile.getId()), 0, 9);
            }
        }

        // All three badge slots and the no-race marker start hidden; attachJoinedEvents and
        // displayBadges show the ones that the loaded events need.
        linearBadge3.setVisibility(View.GONE);
        linearBadge2.setVisibility(View.GONE);
        linearBadge1.setVisibility(View.GONE);
        imageNoJoinedRace.setVisibility(View.GONE);
        txtNoJoinedRace.setVisibility(View.GONE);

        txtMyPost.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), MyPostActivity.class);
            startActivity(intent);
        });

        // The click handlers read isOther and userProfile when tapped, not when attached, so a
        // profile restored later in onActivityCreated is still the one sent.
        txtMyBadge.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), MyBadgeActivity.class);
            intent.putExtra("isOther", isOther);
            intent.putExtra("userId", userProfile.getId());
            startActivity(intent);
        });

        txtMyRace.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), MyRaceActivity.class);
            intent.putExtra("isOther", isOther);
            intent.putExtra("userId", userProfile.getId());
            startActivity(intent);
        });

        txtMyPersonal.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), BadgeDetailActivity.class);
            intent.putExtra("statsType", "personal");
            intent.putExtra("isOther", isOther);
            intent.putExtra("userId", userProfile.getId());
            intent.putExtra("photoPath", userProfile.getPhotoPath());
            startActivity(intent);
        });

        // Repeats the onResume requests and also reloads the photo list; the spinner is stopped in
        // checkFollowResult, so it keeps spinning if the follow check never answers.
        swipeRefresh.setOnRefreshListener(() -> {
            presenter.onCreate();
            setUserProfile(userProfile);
            presenter.getUserStars(userProfile.getId());
            presenter.getServerTime(userProfile.getId());
            presenter.getBadgeCount(userProfile.getId());
            presenter.getJoinedEvents(userProfile.getId());
            presenter.checkFollowStatus(Long.parseLong(presenter.getUserProfile().getId()), followingId);
            presenter.getPostFeedsByUserId(Long.parseLong(userProfile.getId()), 0, 9);
            Log.d("State", "OnResume");
        });

        txtMyPhoto.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), PhotoFeedActivity.class);
            intent.putExtra("userId", Long.parseLong(presenter.getUserProfile().getId()));
            intent.putExtra("othersId", Long.parseLong(userProfile.getId()));
            intent.putExtra("isOther", isOther);

            // Request code 201 is the one onActivityResult checks before reloading the photos.
            startActivityForResult(intent, 201);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so a saved profile replaces the one unwrapped from the
        // arguments.
        if (savedInstanceState != null) {
            Parcelable parcel = savedInstanceState.getParcelable("userProfile");
            userProfile = Parcels.unwrap(parcel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with presenter.onDestroy in onPause, so the presenter is set up again on every
        // resume.
        presenter.onCreate();
        setUserProfile(userProfile);
        // Each of these fetches uses the shown user's id; the follow check alone uses the
        // signed-in user's id as follower.
        presenter.getUserStars(userProfile.getId());
        presenter.getServerTime(userProfile.getId());
        presenter.getBadgeCount(userProfile.getId());
        presenter.getJoinedEvents(userProfile.getId());
        presenter.checkFollowStatus(Long.parseLong(presenter.getUserProfile().getId()), followingId);
        Log.d("State", "OnResume");
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stopping the presenter and clearing the disposables cancels pending image-load
        // subscriptions, so their callbacks no longer touch the views after the fragment pauses.
        presenter.onDestroy();
        disposable.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Log.d("State Changed", "onHiddenChanged : " + hidden);
        } else {
            Log.d("State Changed", "onHiddenChanged : " + hidden);
        }
    }

    @Override
    public void attachJoinedEvents(List<JoinedEvent> events) {
        // Both spinners are hidden as soon as the presenter answers, before any row or badge is
        // built.
        progressBadge.setVisibility(View.GONE);
        progressEvent.setVisibility(View.GONE);

        int ctr = 0;
        List<JoinedEvent> newEventList = new ArrayList<>();
        for (JoinedEvent event : events) {
            if (event.getEventDto().getName() != null
                    && event.getEventDto().getName().equalsIgnoreCase("Personal Record")) {
                continue;
            }
            if (ctr < 3) {
                newEventList.add(event);
            } else {
                break;
            }
            ctr++;
        }

        // The same trimmed list feeds both the badge slots and the joined-race rows.
        displayBadges(newEventList);

        if (newEventList.size() > 0) {
            // Old rows are removed before new ones are added, so repeated resumes do not stack
            // duplicate rows.
            linearJoinedRace.removeAllViews();
            imageNoJoinedRace.setVisibility(View.GONE);
            txtNoJoinedRace.setVisibility(View.GONE);
        } else {
            imageNoJoinedRace.setVisibility(View.VISIBLE);
            txtNoJoinedRace.setVisibility(View.VISIBLE);
        }

        for (JoinedEvent event : newEventList) {
            // Inflated with attachToRoot false and added at the end of the loop, after all its
            // fields are filled.
            View rowView = getLayoutInflater().inflate(R.layout.row_joined_race, linearJoinedRace, false);

            TextView txtTitle = (TextView) rowView.findViewById(R.id.txtTitle);
            txtTitle.setText(event.getEventDto().getName());

            ImageView imageRace = (ImageView) rowView.findViewById(R.id.imageRace);
            // The banner URL is the media host prefix joined with the event's banner path; a
            // failed load shows the default image.
            GlideApp.with(getActivity()).load("http://media.example:8000" + event.getEventDto().getBannerPath())
                    .error(R.drawable.icon_default_image)
                    .fitCenter().into(imageRace);

            final ImageView finalImageBadge1 = (ImageView) rowView.findViewById(R.id.imageBadge);
            // The badge is loaded as a 300x300 bitmap and shown in greyscale through
            // ImageUtils.applyGrayScale.
            GlideApp.with(getActivity()).asBitmap()
                    .load("http://media.example:8000" + event.getEventDto().getBadgePath())
                    .override(300, 300)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap grayScaleBitmpa = ImageUtils.applyGrayScale(resource);
                            finalImageBadge1.setImageBitmap(grayScaleBitmpa);
                        }
                    });


            TextView txtCategory = (TextView) rowView.findViewById(R.id.txtCategory);
            TextView txtPercent = (TextView) rowView.findViewById(R.id.txtBadgePercent);
            TextView txtTimestamp = (TextView) rowView.findViewById(R.id.txtTimestamp);

            txtCategory.setText(event.getEventDto().getType());

            String startDate = DateConverterUtils.dateStringFormat("yyyy-MM-dd HH:mm", AppConstants.DATE_WORD_FORMAT,event.getEventDto().getStartDate());
            String endDate = DateConverterUtils.dateStringFormat("yyyy-MM-dd HH:mm", AppConstants.DATE_WORD_FORMAT,event.getEventDto().getEndDate());

            txtTimestamp.setText(startDate + " - " +endDate);
            // The progress percentage is always shown as "0%" in these rows.
            txtPercent.setText("0%");

            rowView.setOnClickListener(v->{
                Intent intent = new Intent(getActivity(), BadgeDetailActivity.class);
                intent.putExtra("isOther", isOther);
                // If the badge bitmap has not arrived yet, the drawable may be null or not a
                // BitmapDrawable; the exception is swallowed and the detail screen opens without
                // the "BADGE_IMAGE" extra.
                try {
                    Bitmap bitmap = ((BitmapDrawable)finalImageBadge1.getDrawable()).getBitmap();
                    String imageString = ImageUtils.bitmapToString(bitmap);
                    intent.putExtra("BADGE_IMAGE", imageString);
                } catch (Exception e) {
                    //ignore exception
                }
                intent.putExtra("eventDto", Parcels.wrap(event.eventDto));
                intent.putExtra("photoPath", "");
                getActivity().startActivity(intent);
            });

            linearJoinedRace.addView(rowView);
        }
    }

    @Override
    public void setUserStats(UserStatsResponse statsResponse) {
        // The pattern gives one decimal place, so a total distance of 12.34 shows as "12.3 km" and
        // 5 shows as "5.0 km".
        DecimalFormat form = new DecimalFormat("###0.0");
        txtDistance.setText(form.format(statsResponse.getTotalDistance()) + " km");
        txtPace.setText(form.format(statsResponse.getTotalPace()) + " min/km");
        // The int cast truncates, so a run total of 7.9 shows as "7".
        txtRunCount.setText((int)statsResponse.getTotalRun()+"");
    }

    @Override
    public void setUserProfile(UserProfile userProfile) {
        // The zoom listener is attached only when the photo loads; the error branch does nothing,
        // so a failed photo cannot be opened in the zoom dialog.
        disposable.add(noCacheLoadImageCompletable(profile_image, "http://media.example:8000" + userProfile.getPhotoPath())
        .subscribe(()-> {
           profile_image.setOnClickListener(v->{

               ProfileZoomFragment profileZoomFragment = new ProfileZoomFragment();
               Bundle bundle = new Bundle();
               bundle.putString("PROFILE_IMAGE", "http://media.example:8000" + userProfile.getPhotoPath());
               profileZoomFragment.setArguments(bundle);
               profileZoomFragment.show(getChildFragmentManager(), "profileZoom");
           });
        }, error-> {

        }));

        // With a last name the full name is shown in capitals; with only a first name just that is
        // shown; with neither, txtName keeps its previous text.
        if (userProfile.getLastName() != null) {
            String analyticsText = userProfile.getFirstName().toUpperCase() + " " + userProfile.getLastName().toUpperCase();
            txtName.setText(analyticsText);
        } else if (userProfile.getFirstName() != null){
            txtName.setText(userProfile.getFirstName().toUpperCase());
        }
    }

    @Override
    public void checkFollowResult(FollowResponseDto followResponseDto, long followerId, long followingId) {
        // The counts are shown as plain numbers; this callback also ends a running swipe refresh.
        txtFollower.setText(followResponseDto.getFollowerCount()+"");
        txtFollowing.setText(followResponseDto.getFollowingCount()+"");

        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        // The result string picks the button: "editProfile" gives an edit button, "follow" gives a
        // follow button, and any other value is treated as already following.
        if (followResponseDto.getFollowResult().equalsIgnoreCase("editProfile")) {
            txtEditProfile.setText("EDIT PROFILE");
            txtEditProfile.setOnClickListener(v->{
                Intent intent = new Intent(getActivity(), ProfileUpdateActivity.class);
                startActivity(intent);
            });
            txtEditProfile.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_text_secondary));
            txtEditProfile.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_button_white_gray));

        } else if (followResponseDto.getFollowResult().equalsIgnoreCase("follow")) {
            // The UserFollow is built now from the ids passed in and is captured by the listener,
            // so a tap saves those exact ids with isFollowing "true".
            UserFollow uf =  new UserFollow();
            uf.setFollowerId(followerId);
            uf.setFollowingId(followingId);
            uf.setIsBlocked("false");
            uf.setIsFollowing("true");

            txtEditProfile.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            txtEditProfile.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_botton_blue));
            txtEditProfile.setText("FOLLOW");
            txtEditProfile.setOnClickListener(v->{
                presenter.saveFollow(uf);
            });
        } else {
            // Tapping "FOLLOWING" saves the same pair with isFollowing "false", so the button acts
            // as an unfollow.
            UserFollow uf =  new UserFollow();
            uf.setFollowerId(followerId);
            uf.setFollowingId(followingId);
            uf.setIsBlocked("false");
            uf.setIsFollowing("false");

            txtEditProfile.setText("FOLLOWING");
            txtEditProfile.setOnClickListener(v->{
                presenter.saveFollow(uf);
            });
            txtEditProfile.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_text_secondary));
            txtEditProfile.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_button_white_gray));
        }
    }

    @Override
    public void checkFollowError(long followerId, long followingId) {
        txtEditProfile.setText("RETRY");
        txtEditProfile.setOnClickListener(v->{
            setUserProfile(userProfile);
            presenter.getJoinedEvents(userProfile.getId());
            presenter.getServerTime(userProfile.getId());
            presenter.checkFollowStatus(followerId, followingId);
        });
    }

    @Override
    public void showFollowProgress(boolean show) {
        // The follow layout and its spinner swap visibility, so only one of them is ever shown at
        // a time.
        if (show) {
            followLayout.setVisibility(View.GONE);
            progressFollow.setVisibility(View.VISIBLE);
        } else {
            followLayout.setVisibility(View.VISIBLE);
            progressFollow.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBadgeCount(int count) {
        String textValue = "";
        if (isOther) {
            textValue = "BADGES";
        } else {
            textValue = "MY BADGES";
        }
        txtBadgeNo.setText(textValue + " ("+count+")");
    }

    @Override
    public void setStatsYear(String year) {
        // The year is shown inside "STATS (...)" as the presenter gives it, with no formatting.
        txtStatsYear.setText("STATS ("+year+")");
    }

    @Override
    public void setMyPhoto(List<PostFeed> postFeeds) {
        // The callback is set before the list so that taps on the new items already reach
        // onPhotoClick.
        adapter.setCallback(this);
        adapter.setPostFeeds(postFeeds);
        // Setting the adapter again on every call makes the RecyclerView rebind all items from the
        // new list.
        recyclerPhoto.setAdapter(adapter);
    }

    @Override
    public void setStarCount(long count) {
        // Concatenating with "" turns the long into text; setText(int) would instead be read as a
        // resource id.
        txtBadgeCount.setText(""+count);
    }

    /**
     * Picks slot layouts by list size: 0 hides all, 1 and 2 show that many, and anything larger
     * shows three. attachJoinedEvents caps the list at three, so the last branch sees exactly
     * three. Names, "view progress" and the click listener are only set once that slot's image
     * loads, so a slot whose image fails stays visible with the error image and no title or
     * listener.
     */
    private void displayBadges(List<JoinedEvent> events) {

        Log.d("Logger", "Event Size : " + events.size());
        if (events.size() == 2) {
            linearBadge3.setVisibility(View.GONE);
            linearBadge2.setVisibility(View.VISIBLE);
            linearBadge1.setVisibility(View.VISIBLE);
            Log.d("Logger", "Image 1 : " + "http://media.example:8000" + events.get(0).getEventDto().getBadgePath());
            Log.d("Logger", "Image 2 : " + "http://media.example:8000" + events.get(1).getEventDto().getBadgePath());

            // Each slot has its own subscription in the shared disposable, so one failed image
            // does not stop the others.
            disposable.add(loadImageCompletable(imageBadge1, "http://media.example:8000" + events.get(0).getEventDto().getBadgePath())
                    .subscribe(() -> {
                        txtBadge1.setText(events.get(0).getEventDto().getName());
                        txtBadgeDesc1.setText("view progress");
                        addListener(linearBadge1, events.get(0), imageBadge1);
                    }, e -> {
                    }));

            disposable.add(loadImageCompletable(imageBadge2, "http://media.example:8000" + events.get(1).getEventDto().getBadgePath())
                    .subscribe(() -> {
                        txtBadge2.setText(events.get(1).getEventDto().getName());
                        txtBadgeDesc2.setText("view progress");
                        addListener(linearBadge2, events.get(1), imageBadge2);
                    }, e -> {
                    }));


        } else if (events.size() == 1) {
            linearBadge3.setVisibility(View.GONE);
            linearBadge2.setVisibility(View.GONE);
            linearBadge1.setVisibility(View.VISIBLE);
            Log.d("Logger", "Image 1 : " + "http://media.example:8000" + events.get(0).getEventDto().getBadgePath());

            disposable.add(loadImageCompletable(imageBadge1, "http://media.example:8000" + events.get(0).getEventDto().getBadgePath())
                    .subscribe(() -> {
                        txtBadge1.setText(events.get(0).getEventDto().getName());
                        txtBadgeDesc1.setText("view progress");
                        addListener(linearBadge1, events.get(0), imageBadge1);
                    }, e -> {
                    }));

        } else if (events.size() == 0) {
            linearBadge3.setVisibility(View.GONE);
            linearBadge2.setVisibility(View.GONE);
            linearBadge1.setVisibility(View.GONE);
        } else {
            linearBadge3.setVisibility(View.VISIBLE);
            linearBadge2.setVisibility(View.VISIBLE);
            linearBadge1.setVisibility(View.VISIBLE);
            Log.d("Logger", "Image 1 : " + "http://media.example:8000" + events.get(0).getEventDto().getBadgePath());
            Log.d("Logger", "Image 2 : " + "http://media.example:8000" + events.get(1).getEventDto().getBadgePath());
            Log.d("Logger", "Image 3 : " + "http://media.example:8000" + events.get(2).getEventDto().getBadgePath());

            disposable.add(loadImageCompletable(imageBadge1, "http://media.example:8000" + events.get(0).getEventDto().getBadgePath())
                    .subscribe(() -> {
                        txtBadge1.setText(events.get(0).getEventDto().getName());
                        txtBadgeDesc1.setText("view progress");
                        addListener(linearBadge1, events.get(0), imageBadge1);
                    }, e -> {
                    }));

            disposable.add(loadImageCompletable(imageBadge2, "http://media.example:8000" + events.get(1).getEventDto().getBadgePath())
                    .subscribe(() -> {
                        txtBadge2.setText(events.get(1).getEventDto().getName());
                        txtBadgeDesc2.setText("view progress");
                        addListener(linearBadge2, events.get(1), imageBadge2);
                    }, e -> {
                    }));


            disposable.add(loadImageCompletable(imageBadge3, "http://media.example:8000" + events.get(2).getEventDto().getBadgePath())
                    .subscribe(() -> {
                        txtBadge3.setText(events.get(2).getEventDto().getName());
                        txtBadgeDesc3.setText("view progress");
                        addListener(linearBadge3, events.get(2), imageBadge3);
                    }, e -> {
                    }));
        }

    }

    /**
     * The cast below has no guard; it relies on the listener being attached only after the slot
     * image loaded, when the ImageView holds a bitmap drawable.
     */
    private void addListener(View view, JoinedEvent event, ImageView imageView) {
        view.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), BadgeDetailActivity.class);
            // "statsType" is "event" here and "personal" for the personal-stats link, so the
            // detail screen can tell the two apart.
            intent.putExtra("statsType", "event");
            intent.putExtra("isOther", isOther);

            Bitmap bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            String imageString = ImageUtils.bitmapToString(bitmap);
            intent.putExtra("BADGE_IMAGE", imageString);
            intent.putExtra("eventDto", Parcels.wrap(event.eventDto));
            intent.putExtra("photoPath", "");
            getActivity().startActivity(intent);
        });
    }

    /**
     * Turns a Glide load into a Completable that completes when the bitmap arrives and errors when
     * the load fails. The listener returns false in both cases, so Glide still passes the bitmap
     * to the target, which sets it greyscale, or shows the error image. Nothing starts until the
     * Completable is subscribed.
     */
    private Completable loadImageCompletable(ImageView imageView, String url) {
        return Completable.create(emitter -> {
            GlideApp.with(ProfileFragment.this).asBitmap().load(url)
                    .override(300, 300)
                    .error(R.drawable.icon_default_image)
                    .fitCenter()
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            emitter.onError(e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            emitter.onComplete();
                            return false;
                        }
                    }).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap grayScaleBitmpa = ImageUtils.applyGrayScale(resource);
                            imageView.setImageBitmap(grayScaleBitmpa);
                        }
                    });
        });
    }

    /**
     * Like loadImageCompletable but without the 300x300 size limit and greyscale, and with a blank
     * profile square as the error image.
     */
    private Completable noCacheLoadImageCompletable(ImageView imageView, String url) {
        return Completable.create(emitter -> {
            GlideApp.with(ProfileFragment.this).asBitmap().load(url)
                    .error(R.drawable.com_facebook_profile_picture_blank_square)
                    .fitCenter()
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            if (disposable.isDisposed()) {
                                emitter.onError(e);
                            }

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Completion is what attaches the zoom click listener in
                            // setUserProfile.
                            emitter.onComplete();
                            return false;
                        }
                    }).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                        }
                    });
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under the same key that onActivityCreated reads back.
        outState.putParcelable("userProfile", Parcels.wrap(userProfile));
    }

    @Override
    public void onPhotoClick(int position, PostFeed feed) {
        // The dialog gets this fragment as its callback, so its like, flag, remove and refresh
        // actions come back to the methods below.
        MyPhotoFragment myPhotoFragment = new MyPhotoFragment();
        myPhotoFragment.setCallback(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("postFeed", Parcels.wrap(feed));
        // The adapter position goes with the feed so onRemovePhoto can later drop the same item
        // from the list.
        bundle.putInt("position", position);
        bundle.putBoolean("isOther",isOther);
        myPhotoFragment.setArguments(bundle);
        myPhotoFragment.show(getChildFragmentManager(), "photoFragment");
    }

    @Override
    public void onRefreshPhoto(PostFeed feed) {
        // The feed passed in is not used; the whole photo list is fetched again.
        presenter.getPostFeedsByUserId(Long.parseLong(userProfile.getId()), 0, 9);
    }

    @Override
    public void onLikePhoto(String isLike, PostFeed feed) {
        FeedLike feedLike = new FeedLike();
        feedLike.setFeedId(feed.getFeedId());
        // The like is recorded for the signed-in user, not for the profile owner, even on another
        // user's profile.
        feedLike.setUserId(Long.parseLong(presenter.getUserProfile().id));
        feedLike.setIsLike(isLike);
        presenter.feedLike(feedLike);
    }

    @Override
    public void onFlagPhoto(String isFlag, String selectedFlag, PostFeed feed) {
        FeedFlag flag = new FeedFlag();
        flag.setFeedId(feed.getFeedId());
        flag.setUserId(Long.parseLong(presenter.getUserProfile().getId()));
        // The flag type and the flag state come from the dialog as strings and are passed on
        // unchanged.
        flag.setFlagType(selectedFlag);
        flag.setIsFlag(isFlag);
        presenter.feedFlag(flag);
    }

    @Override
    public void onRemovePhoto(int position, PostFeed feed) {
        // The position must still be the item's index in adapter.postFeeds; a stale index removes
        // the wrong photo or throws IndexOutOfBoundsException.
        presenter.removeFeed(feed.getFeedId());
        // The photo is removed from the adapter's list at once, without waiting for the server
        // removal to finish.
        adapter.postFeeds.remove(position);
        // notifyItemRemoved updates only the removed item, without rebinding the whole list.
        adapter.notifyItemRemoved(position);

    }

    @Override
    public void refreshPhotoList() {
        presenter.getPostFeedsByUserId(Long.parseLong(userProfile.getId()), 0, 9);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from the photo feed opened with request code 201 reloads the
        // photos; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 201) {
                presenter.getPostFeedsByUserId(Long.parseLong(userProfile.getId()), 0, 9);
            }
        }
    }
}
