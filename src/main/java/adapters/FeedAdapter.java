/*
 * Drives one RecyclerView list of activity-feed entries, race athletes or race results, with the
 * kind fixed in viewType at construction. onCreateViewHolder inflates that kind's row, checks each
 * required child view and wraps the views in a binding and a holder. onBindViewHolder fills the
 * holder from the item at the position, loads images with Glide and installs a click listener
 * holding the adapter and the item. Several Object fields change meaning with the kind: athlete
 * lists read raceResultBinding as the rank category, while result lists read activityBinding as
 * DateUtils and raceAthleteBinding as the Activity for Glide.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.core.util.CommonUtils;
import app.ui.DashboardClickListener;
import app.ui.DateUtils;

import com.app.calrelin.data.activityfeed.ActivityFeedResponse;
import com.app.calrelin.data.result.RaceAthleteResponse;
import com.app.calrelin.data.result.RaceResultResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.core.util.SharedHelpers;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import raceviews.RaceResultItemBinding;

import androidx.paging.PagingDataAdapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import feedviews.ActivityItemBinding;
import athleteviews.RaceAthleteItemBinding;
import textutil.TextConcat;
import kotlin.text.StringsKt;

public final class FeedAdapter extends DiffListAdapter {
    /**
     * Nothing here maps these callbacks to a row kind. The constructor takes the diff rules and
     * the viewType separately, so the caller must pass a matching pair.
     */
    public static final ResponseDiffCallback ACTIVITY_TYPE;
    public static final ResponseDiffCallback ATHLETE_TYPE;
    public static final ResponseDiffCallback RESULT_TYPE;
    /**
     * In feed lists this holds the latest row binding created. In result lists the bind step casts
     * it to DateUtils, so it must hold that object before result rows bind.
     */
    public Object activityBinding;
    /**
     * Read by onCreateViewHolder for every kind but never assigned in this class, so it must be
     * set before the list lays out its rows.
     */
    public LayoutInflater inflater;
    /**
     * In athlete lists this holds the latest row binding. In result lists it holds the Activity
     * that Glide requests are tied to and that getActivity falls back to.
     */
    public Object raceAthleteBinding;
    /**
     * In athlete lists this holds the rank category read through getSortBy. In result lists each
     * new row overwrites it with that row's binding.
     */
    public Object raceResultBinding;
    /**
     * 0 means the activity feed, 1 athletes and any other value race results. It is final, so the
     * field meanings above stay fixed for the adapter's life.
     */
    public final int viewType;
    /**
     * Cast to Context for Glide in feed rows, so it must be set before those rows bind.
     */
    public Object context;
    /**
     * When set, each of the three getters at the end returns it first.
     */
    public Object host;

    static {
        final int i = 0;
        ACTIVITY_TYPE = new ResponseDiffCallback(i);
        final int i2 = 10;
        ATHLETE_TYPE = new ResponseDiffCallback(i2);
        final int i3 = 11;
        RESULT_TYPE = new ResponseDiffCallback(i3);
    }

    // The diff rules under the name the activity component reads: the activity feed's.
    public static final ResponseDiffCallback DIFF_CALLBACK = ACTIVITY_TYPE;

    /**
     * The screen that handles row clicks, set by the screen that shows the list.
     */
    public Object clickListener;

    /**
     * Tells the list that every row changed.
     */
    public final ChangeNotifier observable = new ChangeNotifier();

    /**
     * Gives callers a handle that redraws every row. Athlete rank text is only re-read on bind, so
     * a setSortBy change becomes visible once notifyChanged runs.
     */
    public final class ChangeNotifier {
        public final void notifyChanged() {
            notifyDataSetChanged();
        }
    }

    /**
     * The rank shown in athlete rows ("Overall", "Gender" or a division), kept in raceResultBinding.
     */
    public final String getSortBy() {
        // Valid only while the field holds a String, as in athlete lists. Once a result row has
        // been created, the field holds a binding and the cast throws ClassCastException.
        return (String) this.raceResultBinding;
    }

    /**
     * Redraws nothing itself. Call observable.notifyChanged afterwards so that visible rows pick
     * up the new rank.
     */
    public final void setSortBy(String sortBy) {
        this.raceResultBinding = sortBy;
    }

    /**
     * Loads the list again from the first page.
     */
    public final void submitList() {
        // Delegates to refresh from the parent adapter; no new list is passed in.
        refresh();
    }

    /**
     * Takes the diff rules and the row kind separately. The inflater, context, host and the other
     * Object fields stay unset until the screen assigns them.
     */
    public FeedAdapter(DiffUtil.ItemCallback diffConfig, int i) {
        super(diffConfig);
        this.viewType = i;
    }

    /**
     * Makes the poster's name tappable inside a single message. The name is appended and covered
     * by a UserNameSpan tied to this adapter and the feed item, and then the rest of the sentence
     * follows as plain text.
     */
    public static final void bindActivityText(FeedAdapter feedAdapter, TextView textView, String str, String str2, ActivityFeedResponse activityFeedResponse) {
        feedAdapter.getClass();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(str);
        // The builder starts empty, so the span runs from length minus the name's length up to
        // length. For a five-letter name that is 0 to 5, exactly the name.
        spannableStringBuilder.setSpan(new UserNameSpan(feedAdapter, activityFeedResponse), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), 0);
        spannableStringBuilder.append(str2);
        spannableStringBuilder.setSpan(new NoOpLinkSpan(), spannableStringBuilder.length(), spannableStringBuilder.length(), 0);
        // LinkMovementMethod routes taps on the text to its clickable spans, so without it the
        // name span would not react. BufferType.SPANNABLE keeps the spans on the stored text.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int i) {
        switch (this.viewType) {
            case 0:
                // The holder class must match the one onCreateViewHolder makes for viewType 0. A
                // null item skips binding and leaves the row as it was.
                RaceRowHolder raceRowHolder = (RaceRowHolder) recyclerHolder;
                ActivityFeedResponse activityFeedResponse = (ActivityFeedResponse) getItem(i);
                if (activityFeedResponse != null) {
                    FeedAdapter feedAdapter = raceRowHolder.owner;
                    // Glide is tied to the adapter's context field here, unlike result rows, which
                    // use the Activity in raceAthleteBinding.
                    RequestManager raceAthleteImageUrl = Glide.with((Context) feedAdapter.context);
                    ActivityItemBinding activityItemBinding = raceRowHolder.binding;
                    // The poster's image goes through the placeholder helper with the base address
                    // and is fitted inside the round view.
                    RequestBuilder raceImageRequest = (RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://images.example", activityFeedResponse.getImage(), raceAthleteImageUrl, 2131230885)).fitCenter();
                    CircleImageView profilePicture = (CircleImageView) activityItemBinding.profileImage;
                    raceImageRequest.into(profilePicture);
                    ((TextView) activityItemBinding.timeText).setText(activityFeedResponse.getTimeAgo());
                    // Only the avatar takes this listener, built from the selector 1 and the item.
                    // The name inside the message is handled by its own span.
                    DashboardClickListener raceClickListener = new DashboardClickListener(feedAdapter, 1, activityFeedResponse);
                    CircleImageView circleImageView = (CircleImageView) activityItemBinding.profileImage;
                    circleImageView.setOnClickListener(raceClickListener);
                    boolean z3 = true;
                    // Activity types are matched case-insensitively. A type other than the three
                    // below leaves messageText untouched, so it keeps any text from an earlier
                    // bind.
                    if (StringsKt.equals(activityFeedResponse.getActivity_type(), "PARTICIPATE", true)) {
                        String activityContent;
                        String location = activityFeedResponse.getLocation();
                        // A null or empty location leaves the " in " suffix out.
                        if (location != null && location.length() != 0) {
                            z3 = false;
                        }
                        if (z3) {
                            activityContent = "";
                        } else {
                            activityContent = TextConcat.concat(" in ", activityFeedResponse.getLocation());
                        }
                        // Example: distance 5, event "City Run" and location "Park" give "
                        // submitted 5 KM for City Run in Park" after the tappable name.
                        bindActivityText(feedAdapter, (TextView) activityItemBinding.messageText, activityFeedResponse.getName(), " submitted " + activityFeedResponse.getDistance() + " KM for " + activityFeedResponse.getEventName() + activityContent, activityFeedResponse);
                    } else if (StringsKt.equals(activityFeedResponse.getActivity_type(), "JOINED", true)) {
                        // JOINED and COMPLETED messages use only the event name, with no distance
                        // or location.
                        bindActivityText(feedAdapter, (TextView) activityItemBinding.messageText, activityFeedResponse.getName(), TextConcat.concat(" joined ", activityFeedResponse.getEventName()), activityFeedResponse);
                    } else if (StringsKt.equals(activityFeedResponse.getActivity_type(), "COMPLETED", true)) {
                        bindActivityText(feedAdapter, (TextView) activityItemBinding.messageText, activityFeedResponse.getName(), TextConcat.concat(" completed ", activityFeedResponse.getEventName()), activityFeedResponse);
                    }
                }
                return;
            case 1:
                EventRowHolder eventRowHolder = (EventRowHolder) recyclerHolder;
                RaceAthleteResponse raceAthleteResponse = (RaceAthleteResponse) getItem(i);
                if (raceAthleteResponse != null) {
                    // The name is first and last name joined by a space, and string concatenation
                    // shows a null part as "null".
                    RaceAthleteItemBinding raceAthleteItemBinding = eventRowHolder.binding;
                    ((TextView) raceAthleteItemBinding.nameText).setText(raceAthleteResponse.getFirstName() + " " + raceAthleteResponse.getLastName());
                    // A bib "1024" with gender "m" shows "1024, M"; with a null gender only the
                    // bib shows.
                    String bib = raceAthleteResponse.getBib();
                    String gender = raceAthleteResponse.getGender();
                    if (gender != null) {
                        // Locale.ROOT keeps the upper-casing the same whatever the device locale
                        // is.
                        String upperGender = gender.toUpperCase(Locale.ROOT);
                        bib = bib + ", " + upperGender;
                    }
                    ((TextView) raceAthleteItemBinding.bibText).setText(bib);
                    ((TextView) raceAthleteItemBinding.chipTimeText).setText(raceAthleteResponse.getChipTime());
                    FeedAdapter owner = eventRowHolder.adapter;
                    // For athlete lists this field holds the rank category to show
                    boolean overall = StringsKt.equals((String) owner.raceResultBinding, "Overall", true);
                    TextView rankText = (TextView) raceAthleteItemBinding.rankText;
                    // "Overall" picks the overall rank and "Gender" picks the gender rank, both
                    // matched in any case. Any other value, null included, falls back to the
                    // division rank.
                    if (overall) {
                        rankText.setText(String.valueOf(raceAthleteResponse.getOverallRank()));
                    } else if (StringsKt.equals((String) owner.raceResultBinding, "Gender", true)) {
                        rankText.setText(String.valueOf(raceAthleteResponse.getGenderRank()));
                    } else {
                        rankText.setText(String.valueOf(raceAthleteResponse.getDivisionRank()));
                    }
                    // The selector 10 and the athlete go to the row's listener, replacing the one
                    // from an earlier bind.
                    DashboardClickListener athleteClickListener = new DashboardClickListener(owner, 10, raceAthleteResponse);
                    View rowLayout = (ConstraintLayout) raceAthleteItemBinding.rowLayout;
                    rowLayout.setOnClickListener(athleteClickListener);
                    // Alternate row shading
                    if (i % 2 == 0) {
                        rowLayout.setBackgroundColor(Color.parseColor("#d4e2eb"));
                    } else {
                        rowLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                }
                return;
            default:
                BadgeRowHolder badgeRowHolder = (BadgeRowHolder) recyclerHolder;
                RaceResultResponse raceResultResponse = (RaceResultResponse) getItem(i);
                if (raceResultResponse != null) {
                    FeedAdapter resultAdapter = badgeRowHolder.adapter;
                    // Glide is scoped to the Activity held in raceAthleteBinding, which must be
                    // set before result rows bind.
                    RequestManager resultRequests = Glide.with((Activity) resultAdapter.raceAthleteBinding);
                    RequestBuilder logoRequest = (RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://images.example", raceResultResponse.getLogo(), resultRequests, 2131230965)).fitCenter();
                    RaceResultItemBinding raceResultItemBinding = badgeRowHolder.binding;
                    logoRequest.into((ImageView) raceResultItemBinding.logoImage);
                    ((TextView) raceResultItemBinding.typeText).setText(raceResultResponse.getType());
                    ((TextView) raceResultItemBinding.titleText).setText(raceResultResponse.getTitle());
                    String startDate = raceResultResponse.getStartDate();
                    ((DateUtils) resultAdapter.activityBinding).getClass();
                    // The start date goes to DateUtils.formatDate with the ISO-style pattern and
                    // the "MMMM dd, yyyy" pattern, and the result is what dateText shows.
                    String formattedDate = DateUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMMM dd, yyyy", startDate);
                    DateUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "hh:mm a", raceResultResponse.getStartDate());
                    String location = raceResultResponse.getLocation();
                    TextView locationText = (TextView) raceResultItemBinding.locationText;
                    locationText.setText(location);
                    // Visibility is set to VISIBLE on every bind, so the location view shows even
                    // if something had hidden it.
                    locationText.setVisibility(View.VISIBLE);
                    ((TextView) raceResultItemBinding.dateText).setText(formattedDate);
                    // The selector 11 and the race result go to the listener on the row layout.
                    DashboardClickListener resultClickListener = new DashboardClickListener(resultAdapter, 11, raceResultResponse);
                    ((ConstraintLayout) raceResultItemBinding.rowLayout).setOnClickListener(resultClickListener);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout depends only on viewType; the i argument is not read.
        switch (this.viewType) {
            case 0:
                View viewInflate = this.inflater.inflate(2131558601, viewGroup, false);
                // i3 tracks the ID being looked up, so the exception below names the first child
                // that is absent.
                int i3 = 2131362494;
                CircleImageView circleImageView = (CircleImageView) CommonUtils.findChildViewById(viewInflate, 2131362494);
                if (circleImageView != null) {
                    i3 = 2131362832;
                    TextView textView = (TextView) CommonUtils.findChildViewById(viewInflate, 2131362832);
                    if (textView != null) {
                        i3 = 2131362916;
                        TextView textView2 = (TextView) CommonUtils.findChildViewById(viewInflate, 2131362916);
                        if (textView2 != null) {
                            // The binding is kept in activityBinding as well as in the holder, and
                            // each new row replaces it.
                            this.activityBinding = new ActivityItemBinding((ConstraintLayout) viewInflate, circleImageView, textView, textView2);
                            return new RaceRowHolder(this, (ActivityItemBinding) this.activityBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
            case 1:
                View viewInflate2 = this.inflater.inflate(2131558618, viewGroup, false);
                int i5 = 2131362152;
                // The two Guidelines must exist in the layout but are not passed into the binding.
                if (((Guideline) CommonUtils.findChildViewById(viewInflate2, 2131362152)) != null) {
                    i5 = 2131362163;
                    if (((Guideline) CommonUtils.findChildViewById(viewInflate2, 2131362163)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate2;
                        i5 = 2131362803;
                        TextView textView3 = (TextView) CommonUtils.findChildViewById(viewInflate2, 2131362803);
                        if (textView3 != null) {
                            i5 = 2131362817;
                            TextView textView4 = (TextView) CommonUtils.findChildViewById(viewInflate2, 2131362817);
                            if (textView4 != null) {
                                i5 = 2131362879;
                                TextView textView5 = (TextView) CommonUtils.findChildViewById(viewInflate2, 2131362879);
                                if (textView5 != null) {
                                    i5 = 2131362899;
                                    TextView textView6 = (TextView) CommonUtils.findChildViewById(viewInflate2, 2131362899);
                                    if (textView6 != null) {
                                        // The row root is passed in two slots together with the
                                        // four text views, and the binding is also kept in
                                        // raceAthleteBinding.
                                        this.raceAthleteBinding = new RaceAthleteItemBinding(constraintLayout, constraintLayout, textView3, textView4, textView5, textView6, 9);
                                        return new EventRowHolder(this, (RaceAthleteItemBinding) this.raceAthleteBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returns null; i5 then holds that view's ID.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i5)));
            default:
                View viewInflate3 = this.inflater.inflate(2131558619, viewGroup, false);
                int i7 = 2131362222;
                ImageView imageView = (ImageView) CommonUtils.findChildViewById(viewInflate3, 2131362222);
                if (imageView != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate3;
                    i7 = 2131362806;
                    TextView textView7 = (TextView) CommonUtils.findChildViewById(viewInflate3, 2131362806);
                    if (textView7 != null) {
                        i7 = 2131362867;
                        TextView textView8 = (TextView) CommonUtils.findChildViewById(viewInflate3, 2131362867);
                        if (textView8 != null) {
                            i7 = 2131362920;
                            TextView textView9 = (TextView) CommonUtils.findChildViewById(viewInflate3, 2131362920);
                            if (textView9 != null) {
                                i7 = 2131362921;
                                TextView textView10 = (TextView) CommonUtils.findChildViewById(viewInflate3, 2131362921);
                                if (textView10 != null) {
                                    // Each result row created overwrites raceResultBinding. That
                                    // field serves as the sort key only in athlete lists, and
                                    // viewType is final, so one adapter never creates both kinds.
                                    this.raceResultBinding = new RaceResultItemBinding(constraintLayout2, imageView, constraintLayout2, textView7, textView8, textView9, textView10, 6);
                                    return new BadgeRowHolder(this, (RaceResultItemBinding) this.raceResultBinding);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i7)));
        }
    }

    /** The activity feed screen set as host; a name click opens the poster's profile. */
    public Object getFeedCallback() {
        // Has no fallback, so it returns null when host is unset.
        return this.host;
    }

    /** The results-by-category screen set as host; an athlete row opens the athlete's result. */
    public Object getCategoryCallback() {
        // z7: the category screen registers itself as clickListener.
        return this.host != null ? this.host : this.clickListener;
    }

    /** The results screen set as host; a race row opens its categories. */
    public Object getActivity() {
        // z7: the results screen's injector keeps the activity in raceAthleteBinding.
        return this.host != null ? this.host : this.raceAthleteBinding;
    }
}
