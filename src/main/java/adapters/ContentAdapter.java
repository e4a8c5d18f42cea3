/*
 * Drives one RecyclerView list of badges, posts, notifications or user profiles, with the kind
 * fixed in viewType when the adapter is built. onCreateViewHolder inflates that kind's row, checks
 * each required child view and wraps the views in a binding and a holder. onBindViewHolder then
 * fills that holder from the item at the position, loads images with Glide and attaches a click
 * listener carrying the adapter and the item. The last binding created is also kept in
 * primaryBinding or secondaryBinding, so those fields change with each new row. getCallback
 * prefers host over activity.
 */
package adapters;

import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.util.CommonUtils;
import app.ui.DashboardClickListener;

import com.app.calrelin.data.event.BadgeDetailResponse;
import com.app.calrelin.data.notification.NotificationResponse;
import com.app.calrelin.data.postfeed.PostFeedResponse;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.core.util.SharedHelpers;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.paging.PagingDataAdapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import badgeviews.BadgeItemBinding;
import detailviews.PhotoItemBinding;
import rowviews.ViewModelLazy;
import kotlin.text.StringsKt;

public final class ContentAdapter extends DiffListAdapter {
    /**
     * These four diff rules also act as kind tags. The first constructor compares against these
     * exact instances, so a separately built ResponseDiffCallback with the same number still falls
     * through to viewType 3.
     */
    public static final ResponseDiffCallback BADGE_TYPE;
    public static final ResponseDiffCallback NOTIFICATION_TYPE;
    public static final ResponseDiffCallback POST_TYPE;
    public static final ResponseDiffCallback PROFILE_TYPE;
    /**
     * Every row in onCreateViewHolder is inflated through this. Only the context constructor
     * assigns it, so an adapter made with the other constructor needs it set before any row is
     * created.
     */
    public LayoutInflater inflater;
    /**
     * Holds the binding of the most recent badge or profile row created, and each new row
     * overwrites it. The bind step reads each holder's own binding instead.
     */
    public Object primaryBinding;
    /**
     * Holds a photo binding or a notification binding. It refers to the most recently created
     * holder, so the post bind branch reads the holder's own binding instead.
     */
    public Object secondaryBinding;
    /**
     * 0 means badges, 1 posts, 2 notifications and any other value profiles. Both
     * onCreateViewHolder and onBindViewHolder switch on it, and it is final, so one adapter only
     * ever creates and binds one holder class.
     */
    public final int viewType;
    /** The screen the list belongs to; row clicks reach it through this. */
    public Object host;
    public PostActionListener listener;
    public ProfileCallback profileCallback;

    static {
        // The number given to each callback is its own argument and is not reused as viewType. The
        // constructor maps callbacks to 0 to 3 by identity instead.
        final int i = 1;
        BADGE_TYPE = new ResponseDiffCallback(i);
        final int i2 = 4;
        POST_TYPE = new ResponseDiffCallback(i2);
        final int i3 = 6;
        NOTIFICATION_TYPE = new ResponseDiffCallback(i3);
        final int i4 = 13;
        PROFILE_TYPE = new ResponseDiffCallback(i4);
    }

    // The diff rules under the names the activity component reads: posts (row kind 1) and
    // profiles (row kind 3).
    public static final ResponseDiffCallback DIFF_CALLBACK = POST_TYPE;
    public static final ResponseDiffCallback SECONDARY_DIFF_CALLBACK = PROFILE_TYPE;

    /**
     * The list of one of the four kinds above, with its rows inflated in the given screen's
     * context.
     */
    public ContentAdapter(android.content.Context context, ResponseDiffCallback kind) {
        super(kind);
        this.inflater = LayoutInflater.from(context);
        // These are reference checks, not equals. For example, POST_TYPE gives 1, while
        // PROFILE_TYPE or any other callback object falls through to 3.
        this.viewType = kind == BADGE_TYPE ? 0 : kind == POST_TYPE ? 1 : kind == NOTIFICATION_TYPE ? 2 : 3;
    }

    /**
     * Takes the row kind directly, using the same 0 to 3 scheme, and leaves inflater unassigned.
     */
    public ContentAdapter(DiffUtil.ItemCallback diffConfig, int i) {
        super(diffConfig);
        this.viewType = i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int i) {
        // Each branch casts the holder to the class that onCreateViewHolder makes for the same
        // viewType. A null item returns without touching the row, so the holder keeps whatever it
        // showed before.
        switch (this.viewType) {
            case 0:
                BadgeViewHolder badgeViewHolder = (BadgeViewHolder) recyclerHolder;
                BadgeDetailResponse badgeDetailResponse = (BadgeDetailResponse) getItem(i);
                if (badgeDetailResponse != null) {
                    BadgeItemBinding badgeItemBinding = badgeViewHolder.binding;
                    ImageView imageView = (ImageView) badgeItemBinding.badgeImage;
                    String badgeImage = badgeDetailResponse.getBadgeImage();
                    // Case-insensitive match: "true" or "TRUE" counts as completed, while "false",
                    // any other text or null does not.
                    boolean z2 = StringsKt.equals(badgeDetailResponse.isCompleted(), "true", true);
                    // The badge image is requested through the shared placeholder helper with the
                    // base address and the image path, then sized to 300 by 300 pixels before it
                    // goes into the image view.
                    RequestBuilder badgeRequest = (RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://images.example", badgeImage, Glide.with(badgeViewHolder.itemView), 2131230965)).override(300, 300);
                    badgeRequest.into(imageView);
                    // Saturation 0 turns the badge grey. The filter is set on every bind and
                    // removed only for completed badges, so a recycled view never keeps the colour
                    // state of a badge it showed earlier.
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0.0f);
                    imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    if (z2) {
                        imageView.clearColorFilter();
                    }
                    // For an event type of "Live" in any case, the category is set to empty text
                    // rather than left alone, so a reused row does not keep the previous badge's
                    // category.
                    if (StringsKt.equals(badgeDetailResponse.getEventType(), "Live", true)) {
                        ((TextView) badgeItemBinding.categoryText).setText("");
                    } else {
                        ((TextView) badgeItemBinding.categoryText).setText(badgeDetailResponse.getCategory());
                    }
                    // The listener is built from the holder's adapter, the selector 2 and this
                    // badge. A new listener replaces the row's previous one on every bind, so it
                    // always points at the current item.
                    DashboardClickListener badgeClickListener = new DashboardClickListener(badgeViewHolder.adapter, 2, badgeDetailResponse);
                    ConstraintLayout constraintLayout = (ConstraintLayout) badgeItemBinding.rowLayout;
                    constraintLayout.setOnClickListener(badgeClickListener);
                }
                return;
            case 1:
                PostRowViewHolder postRowViewHolder = (PostRowViewHolder) recyclerHolder;
                PostFeedResponse postFeedResponse = (PostFeedResponse) getItem(i);
                if (postFeedResponse != null) {
                    ContentAdapter contentAdapter = postRowViewHolder.adapter;
                    // The post picture URL is the base address followed by getFeedPicPath, fitted
                    // inside the view, with no placeholder image.
                    PhotoItemBinding photoItemBinding = postRowViewHolder.binding;
                    ((RequestBuilder) Glide.with(postRowViewHolder.itemView).load("https://images.example" + postFeedResponse.getFeedPicPath()).fitCenter()).into(photoItemBinding.photoImage);
                    // PostClickListener receives the adapter, the position as it was at bind time,
                    // and the post.
                    photoItemBinding.photoImage.setOnClickListener(new PostClickListener(contentAdapter, i, postFeedResponse));
                }
                return;
            case 2:
                ActivityRowViewHolder activityRowViewHolder = (ActivityRowViewHolder) recyclerHolder;
                NotificationResponse notificationResponse = (NotificationResponse) getItem(i);
                if (notificationResponse != null) {
                    ViewModelLazy viewModelLazy = activityRowViewHolder.binding;
                    ((TextView) viewModelLazy.titleView).setText(notificationResponse.getTitle());
                    ((TextView) viewModelLazy.bodyView).setText(notificationResponse.getContent());
                    // Keeps the first ten characters of the created date. A null date throws
                    // NullPointerException, and one shorter than ten characters throws
                    // StringIndexOutOfBoundsException.
                    String strSubstring = notificationResponse.getCreatedDate().substring(0, 10);
                    ((TextView) viewModelLazy.detailView).setText(strSubstring);
                    // The selector 7 and the notification go to a listener on the row's container,
                    // replacing the listener from any earlier bind.
                    DashboardClickListener notificationClickListener = new DashboardClickListener(activityRowViewHolder.adapter, 7, notificationResponse);
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) viewModelLazy.containerView;
                    constraintLayout2.setOnClickListener(notificationClickListener);
                }
                return;
            default:
                TrophyRowHolder trophyRowHolder = (TrophyRowHolder) recyclerHolder;
                UserProfileResponse userProfileResponse = (UserProfileResponse) getItem(i);
                if (userProfileResponse != null) {
                    View view = trophyRowHolder.itemView;
                    // The profile photo goes through the same placeholder helper, but with a
                    // different placeholder resource, and is fitted into the round image view.
                    RequestBuilder profileRequest = (RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://images.example", userProfileResponse.getPhotoPath(), Glide.with(view), 2131230885)).fitCenter();
                    ViewModelLazy viewModelLazy2 = trophyRowHolder.binding;
                    CircleImageView circleImageView = (CircleImageView) viewModelLazy2.detailView;
                    profileRequest.into(circleImageView);
                    // First name, a single space and last name are passed to SharedHelpers.join to
                    // form the title text.
                    String str = SharedHelpers.join(userProfileResponse.getFirstName(), " ", userProfileResponse.getLastName());
                    ((TextView) viewModelLazy2.titleView).setText(str);
                    // A gender of "Female" in any case picks one bundled bitmap, and every other
                    // value, null included, picks the other. Either bitmap is decoded from
                    // resources again on each bind.
                    if (StringsKt.equals(userProfileResponse.getGender(), "Female", true)) {
                        ((ImageView) viewModelLazy2.containerView).setImageBitmap(BitmapFactory.decodeResource(view.getResources(), 2131755013));
                    } else {
                        ((ImageView) viewModelLazy2.containerView).setImageBitmap(BitmapFactory.decodeResource(view.getResources(), 2131755014));
                    }
                    // Unlike the other kinds, this listener takes the holder's owner field rather
                    // than an adapter field, and uses the selector 16.
                    DashboardClickListener profileClickListener = new DashboardClickListener(trophyRowHolder.owner, 16, userProfileResponse);
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) viewModelLazy2.bodyView;
                    constraintLayout3.setOnClickListener(profileClickListener);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout depends only on viewType and not on the i argument, so every row in one
        // adapter gets the same layout.
        switch (this.viewType) {
            case 0:
                View viewInflate = this.inflater.inflate(2131558602, viewGroup, false);
                // i3 always holds the ID currently being looked up, so if a lookup returns null,
                // the exception below names that first missing child.
                int i3 = 2131362195;
                ImageView imageView = (ImageView) CommonUtils.findChildViewById(viewInflate, 2131362195);
                if (imageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    i3 = 2131362806;
                    TextView textView = (TextView) CommonUtils.findChildViewById(viewInflate, 2131362806);
                    if (textView != null) {
                        // The same root view fills two slots alongside the image and the text
                        // view. The binding is kept in primaryBinding as well as being wrapped by
                        // the holder.
                        this.primaryBinding = new BadgeItemBinding(constraintLayout, imageView, constraintLayout, textView);
                        return new BadgeViewHolder(this, (BadgeItemBinding) this.primaryBinding);
                    }
                }
                // getResourceName turns the numeric ID into its resource name for the message.
                // Reaching this line means the inflated layout lacks a view the row needs.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
            case 1:
                // Post rows are inflated by PhotoItemBinding's own helper, and the result is
                // stored in secondaryBinding as well as in the holder.
                this.secondaryBinding = PhotoItemBinding.inflate(this.inflater, viewGroup);
                return new PostRowViewHolder(this, (PhotoItemBinding) this.secondaryBinding);
            case 2:
                View viewInflate2 = this.inflater.inflate(2131558611, viewGroup, false);
                int i4 = 2131362351;
                // This first TextView must exist but is not kept in the binding; only the three
                // text views after it are.
                if (((TextView) CommonUtils.findChildViewById(viewInflate2, 2131362351)) != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate2;
                    i4 = 2131362820;
                    TextView textView2 = (TextView) CommonUtils.findChildViewById(viewInflate2, 2131362820);
                    if (textView2 != null) {
                        i4 = 2131362822;
                        TextView textView3 = (TextView) CommonUtils.findChildViewById(viewInflate2, 2131362822);
                        if (textView3 != null) {
                            i4 = 2131362921;
                            TextView textView4 = (TextView) CommonUtils.findChildViewById(viewInflate2, 2131362921);
                            if (textView4 != null) {
                                this.secondaryBinding = new ViewModelLazy(constraintLayout2, constraintLayout2, textView2, textView3, textView4, 15);
                                return new ActivityRowViewHolder(this, (ViewModelLazy) this.secondaryBinding);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i4)));
            default:
                // Profile rows need an image view, a round image view and a text view, checked in
                // that order, with i6 tracking the ID being looked up.
                View viewInflate3 = this.inflater.inflate(2131558612, viewGroup, false);
                int i6 = 2131362207;
                ImageView imageView2 = (ImageView) CommonUtils.findChildViewById(viewInflate3, 2131362207);
                if (imageView2 != null) {
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate3;
                    i6 = 2131362494;
                    CircleImageView circleImageView = (CircleImageView) CommonUtils.findChildViewById(viewInflate3, 2131362494);
                    if (circleImageView != null) {
                        i6 = 2131362879;
                        TextView textView5 = (TextView) CommonUtils.findChildViewById(viewInflate3, 2131362879);
                        if (textView5 != null) {
                            // The profile binding goes into primaryBinding, the same field badge
                            // rows use. Because viewType is final, one adapter never creates both
                            // kinds.
                            this.primaryBinding = new ViewModelLazy(constraintLayout3, imageView2, constraintLayout3, circleImageView, textView5, 16);
                            return new TrophyRowHolder(this, (ViewModelLazy) this.primaryBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i6)));
        }
    }

    /** The screen set as host, to which a badge row click reports. */
    public Object getCallback() {
        // Falls back to activity when host is null, and returns null when both are unset.
        return this.host != null ? this.host : this.activity;
    }

    // y5: members for badges

    /** The badge screen, as it sets itself on its list before showing it. */
    public Object activity;
}
