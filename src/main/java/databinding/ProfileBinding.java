/*
 * Gathers every view of the profile screen into one immutable holder built in a single constructor
 * call, storing each argument unchanged. Five views are stored twice, once under their layout name
 * and once under the name the profile state updates read, so each alias pair always refers to the
 * same object. getRoot returns swipeRefresh rather than header, so whoever attaches this binding
 * attaches the refresh layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of the profile screen (fragment_profile), built by ProfileFragment from the views it
 * looks up, in the order of their ids. The root is swipeRefresh.
 */
public final class ProfileBinding implements ViewBinding {
    /**
     * Passed in first, but it is not the root, and getRoot ignores it.
     */
    public final ConstraintLayout header;
    /**
     * Three parallel slots share the suffixes 1 to 3 across eventBadge, eventContainer,
     * eventProgress, eventName and eventStatus. The constructor pairs each suffix with the
     * same-numbered argument.
     */
    public final ImageView eventBadge1;
    public final ImageView eventBadge2;
    public final ImageView eventBadge3;
    public final ImageView emptyRacesIcon;
    public final LinearLayout eventContainer1;
    public final LinearLayout eventContainer2;
    public final LinearLayout eventContainer3;
    /**
     * menuButton and settingsButton are also exposed as linkLayout1 and linkLayout2, so a listener
     * set through one name is the one seen through the other.
     */
    public final LinearLayout menuButton;
    public final LinearLayout settingsButton;
    public final LinearLayout linearJoinedRace;
    /**
     * Also reachable as avatarImage.
     */
    public final CircleImageView profileImage;
    public final ProgressBar eventProgress1;
    public final ProgressBar eventProgress2;
    public final ProgressBar eventProgress3;
    public final RecyclerView postsRecycler;
    public final RecyclerView trophyRecycler;
    /**
     * The root of this binding, returned by getRoot.
     */
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * These five numbered texts have no aliases, and they do not line up with the event slots,
     * which stop at 3.
     */
    public final TextView actionText1;
    public final TextView actionText2;
    public final TextView actionText3;
    public final TextView actionText4;
    public final TextView actionText5;
    /**
     * Also reachable as badgesTitleText.
     */
    public final TextView badgesTitle;
    public final TextView eventName1;
    public final TextView eventName2;
    public final TextView eventName3;
    public final TextView eventStatus1;
    public final TextView eventStatus2;
    public final TextView eventStatus3;
    public final TextView followButton;
    public final TextView followerCountText;
    public final TextView followingCountText;
    public final TextView hiddenText;
    /**
     * Also reachable as emptyRacesText, while emptyRacesIcon stays a separate ImageView field.
     */
    public final TextView noEventsText;
    public final TextView otherProfileText;
    public final TextView photosTitle;
    public final TextView nameText;
    public final TextView starBalanceText;
    public final TextView statsHeader;
    public final TextView totalDistanceText;
    public final TextView totalPaceText;
    public final TextView totalRunText;

    // The same views under the names the profile state updates use.
    public final CircleImageView avatarImage;
    public final TextView badgesTitleText;
    public final TextView emptyRacesText;
    public final LinearLayout linkLayout1;
    public final LinearLayout linkLayout2;

    /**
     * The 43 parameters are assigned in the order they are declared, and position is the only link
     * to each view. A caller that swaps two of the 25 TextView arguments still compiles but binds
     * the wrong view.
     */
    public ProfileBinding(ConstraintLayout header, ImageView eventBadge1, ImageView eventBadge2, ImageView eventBadge3, ImageView emptyRacesIcon, LinearLayout eventContainer1, LinearLayout eventContainer2, LinearLayout eventContainer3, LinearLayout menuButton, LinearLayout settingsButton, LinearLayout linearJoinedRace, CircleImageView profileImage, ProgressBar eventProgress1, ProgressBar eventProgress2, ProgressBar eventProgress3, RecyclerView postsRecycler, RecyclerView trophyRecycler, SwipeRefreshLayout swipeRefresh, TextView actionText1, TextView actionText2, TextView actionText3, TextView actionText4, TextView actionText5, TextView badgesTitle, TextView eventName1, TextView eventName2, TextView eventName3, TextView eventStatus1, TextView eventStatus2, TextView eventStatus3, TextView followButton, TextView followerCountText, TextView followingCountText, TextView hiddenText, TextView noEventsText, TextView otherProfileText, TextView photosTitle, TextView nameText, TextView starBalanceText, TextView statsHeader, TextView totalDistanceText, TextView totalPaceText, TextView totalRunText) {
        this.header = header;
        this.eventBadge1 = eventBadge1;
        this.eventBadge2 = eventBadge2;
        this.eventBadge3 = eventBadge3;
        this.emptyRacesIcon = emptyRacesIcon;
        this.eventContainer1 = eventContainer1;
        this.eventContainer2 = eventContainer2;
        this.eventContainer3 = eventContainer3;
        this.menuButton = menuButton;
        this.settingsButton = settingsButton;
        this.linearJoinedRace = linearJoinedRace;
        this.profileImage = profileImage;
        this.eventProgress1 = eventProgress1;
        this.eventProgress2 = eventProgress2;
        this.eventProgress3 = eventProgress3;
        this.postsRecycler = postsRecycler;
        this.trophyRecycler = trophyRecycler;
        this.swipeRefresh = swipeRefresh;
        this.actionText1 = actionText1;
        this.actionText2 = actionText2;
        this.actionText3 = actionText3;
        this.actionText4 = actionText4;
        this.actionText5 = actionText5;
        this.badgesTitle = badgesTitle;
        this.eventName1 = eventName1;
        this.eventName2 = eventName2;
        this.eventName3 = eventName3;
        this.eventStatus1 = eventStatus1;
        this.eventStatus2 = eventStatus2;
        this.eventStatus3 = eventStatus3;
        this.followButton = followButton;
        this.followerCountText = followerCountText;
        this.followingCountText = followingCountText;
        this.hiddenText = hiddenText;
        this.noEventsText = noEventsText;
        this.otherProfileText = otherProfileText;
        this.photosTitle = photosTitle;
        this.nameText = nameText;
        this.starBalanceText = starBalanceText;
        this.statsHeader = statsHeader;
        this.totalDistanceText = totalDistanceText;
        this.totalPaceText = totalPaceText;
        this.totalRunText = totalRunText;
        this.avatarImage = profileImage;
        this.badgesTitleText = badgesTitle;
        this.emptyRacesText = noEventsText;
        this.linkLayout1 = menuButton;
        this.linkLayout2 = settingsButton;
    }

    @Override
    public View getRoot() {
        // Returns the SwipeRefreshLayout, so the root is of that type even though getRoot declares
        // View.
        return this.swipeRefresh;
    }
}
