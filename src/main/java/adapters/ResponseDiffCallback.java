/*
 * Gives DiffUtil item and content comparisons for twelve response types from a single class,
 * choosing the type by the kind number fixed at construction. Both methods switch on kind, cast
 * both arguments to that type, reject nulls, and then compare: areItemsTheSame uses an identity
 * field, and areContentsTheSame uses equals. Kinds 4 and 8 both handle PostFeedResponse in the
 * same way, and every value outside 0 to 12 falls to the default branch, which behaves like kind
 * 3. An instance built with the wrong kind for its list fails with a ClassCastException on its
 * first comparison.
 */
package adapters;

import com.app.calrelin.data.activityfeed.ActivityFeedResponse;
import com.app.calrelin.data.event.BadgeDetailResponse;
import com.app.calrelin.data.event.EventResponse;
import com.app.calrelin.data.notification.NotificationResponse;
import com.app.calrelin.data.postfeed.PostFeedResponse;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.data.race.ParticipationDetailResponse;
import com.app.calrelin.data.result.RaceAthleteResponse;
import com.app.calrelin.data.result.RaceResultResponse;
import com.app.calrelin.data.reward.RewardResponse;
import com.app.calrelin.data.reward.UserRewardResponse;
import com.app.calrelin.data.trophy.TrophyResponse;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Selects the branch in both methods. The field is final, so one instance always compares a
     * single response type.
     */
    public final int kind;

    public ResponseDiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // DiffUtil asks this only for pairs that areItemsTheSame accepted. A false result here
        // makes that row rebind in place instead of being removed and reinserted.
        switch (this.kind) {
            case 0:
                ActivityFeedResponse old = (ActivityFeedResponse) oldItem;
                ActivityFeedResponse latest = (ActivityFeedResponse) newItem;
                // A cast lets null through, so a null item gets past the cast and is rejected by
                // this check instead.
                Intrinsics.checkNotNullParameter(old, "oldItem");
                Intrinsics.checkNotNullParameter(latest, "newItem");
                // Whatever difference the type's equals detects counts as changed content.
                return old.equals(latest);
            case 1:
                BadgeDetailResponse old2 = (BadgeDetailResponse) oldItem;
                BadgeDetailResponse latest2 = (BadgeDetailResponse) newItem;
                Intrinsics.checkNotNullParameter(old2, "oldItem");
                Intrinsics.checkNotNullParameter(latest2, "newItem");
                return old2.equals(latest2);
            case 2:
                UserRewardResponse old3 = (UserRewardResponse) oldItem;
                UserRewardResponse latest3 = (UserRewardResponse) newItem;
                Intrinsics.checkNotNullParameter(old3, "oldItem");
                Intrinsics.checkNotNullParameter(latest3, "newItem");
                return old3.equals(latest3);
            case 3:
                UserProfileResponse oldProfile = (UserProfileResponse) oldItem;
                UserProfileResponse newProfile = (UserProfileResponse) newItem;
                Intrinsics.checkNotNullParameter(oldProfile, "oldItem");
                Intrinsics.checkNotNullParameter(newProfile, "newItem");
                return oldProfile.equals(newProfile);
            case 4:
                PostFeedResponse oldItem2 = (PostFeedResponse) oldItem;
                PostFeedResponse old4 = (PostFeedResponse) newItem;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(old4, "newItem");
                // The same test as kind 8, applied to the same response type.
                return oldItem2.equals(old4);
            case 5:
                TrophyResponse old5 = (TrophyResponse) oldItem;
                TrophyResponse latest4 = (TrophyResponse) newItem;
                Intrinsics.checkNotNullParameter(old5, "oldItem");
                Intrinsics.checkNotNullParameter(latest4, "newItem");
                return old5.equals(latest4);
            case 6:
                NotificationResponse old6 = (NotificationResponse) oldItem;
                NotificationResponse latest5 = (NotificationResponse) newItem;
                Intrinsics.checkNotNullParameter(old6, "oldItem");
                Intrinsics.checkNotNullParameter(latest5, "newItem");
                return old6.equals(latest5);
            case 7:
                ParticipationDetailResponse old7 = (ParticipationDetailResponse) oldItem;
                ParticipationDetailResponse latest6 = (ParticipationDetailResponse) newItem;
                Intrinsics.checkNotNullParameter(old7, "oldItem");
                Intrinsics.checkNotNullParameter(latest6, "newItem");
                return old7.equals(latest6);
            case 8:
                PostFeedResponse old8 = (PostFeedResponse) oldItem;
                PostFeedResponse latest7 = (PostFeedResponse) newItem;
                Intrinsics.checkNotNullParameter(old8, "oldItem");
                Intrinsics.checkNotNullParameter(latest7, "newItem");
                return old8.equals(latest7);
            case 9:
                EventResponse old9 = (EventResponse) oldItem;
                EventResponse latest8 = (EventResponse) newItem;
                Intrinsics.checkNotNullParameter(old9, "oldItem");
                Intrinsics.checkNotNullParameter(latest8, "newItem");
                return old9.equals(latest8);
            case 10:
                RaceAthleteResponse item1 = (RaceAthleteResponse) oldItem;
                RaceAthleteResponse item2 = (RaceAthleteResponse) newItem;
                Intrinsics.checkNotNullParameter(item1, "oldItem");
                Intrinsics.checkNotNullParameter(item2, "newItem");
                return item1.equals(item2);
            case 11:
                RaceResultResponse old10 = (RaceResultResponse) oldItem;
                RaceResultResponse latest9 = (RaceResultResponse) newItem;
                Intrinsics.checkNotNullParameter(old10, "oldItem");
                Intrinsics.checkNotNullParameter(latest9, "newItem");
                return old10.equals(latest9);
            case 12:
                RewardResponse old11 = (RewardResponse) oldItem;
                RewardResponse latest10 = (RewardResponse) newItem;
                Intrinsics.checkNotNullParameter(old11, "oldItem");
                Intrinsics.checkNotNullParameter(latest10, "newItem");
                return old11.equals(latest10);
            // Any kind outside 0 to 12, negative values included, compares user profiles exactly
            // as kind 3 does.
            default:
                UserProfileResponse old12 = (UserProfileResponse) oldItem;
                UserProfileResponse latest11 = (UserProfileResponse) newItem;
                Intrinsics.checkNotNullParameter(old12, "oldItem");
                Intrinsics.checkNotNullParameter(latest11, "newItem");
                return old12.equals(latest11);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Decides whether two objects stand for the same row. Only when this is true does DiffUtil
        // go on to compare contents.
        switch (this.kind) {
            case 0:
                ActivityFeedResponse old = (ActivityFeedResponse) oldItem;
                ActivityFeedResponse latest = (ActivityFeedResponse) newItem;
                Intrinsics.checkNotNullParameter(old, "oldItem");
                Intrinsics.checkNotNullParameter(latest, "newItem");
                // Example: an old and a new entry that both have id 7 but different contents give
                // true here and false in areContentsTheSame, so DiffUtil reports a change at that
                // position rather than a move or a removal.
                return old.getId() == latest.getId();
            case 1:
                BadgeDetailResponse old2 = (BadgeDetailResponse) oldItem;
                BadgeDetailResponse latest2 = (BadgeDetailResponse) newItem;
                Intrinsics.checkNotNullParameter(old2, "oldItem");
                Intrinsics.checkNotNullParameter(latest2, "newItem");
                // Badge details are matched by eventId, so two entries from the same event count
                // as one row.
                return old2.getEventId() == latest2.getEventId();
            case 2:
                UserRewardResponse old3 = (UserRewardResponse) oldItem;
                UserRewardResponse latest3 = (UserRewardResponse) newItem;
                Intrinsics.checkNotNullParameter(old3, "oldItem");
                Intrinsics.checkNotNullParameter(latest3, "newItem");
                return old3.getId() == latest3.getId();
            case 3:
                UserProfileResponse oldProfile = (UserProfileResponse) oldItem;
                UserProfileResponse newProfile = (UserProfileResponse) newItem;
                Intrinsics.checkNotNullParameter(oldProfile, "oldItem");
                Intrinsics.checkNotNullParameter(newProfile, "newItem");
                // The ids are compared with null-safe equality: two null ids count as the same
                // item, and a null against a value does not.
                return Intrinsics.areEqual(oldProfile.getId(), newProfile.getId());
            case 4:
                PostFeedResponse oldItem2 = (PostFeedResponse) oldItem;
                PostFeedResponse old4 = (PostFeedResponse) newItem;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(old4, "newItem");
                // Posts are identified by feedId, not by any other id.
                return oldItem2.getFeedId() == old4.getFeedId();
            case 5:
                TrophyResponse old5 = (TrophyResponse) oldItem;
                TrophyResponse latest4 = (TrophyResponse) newItem;
                Intrinsics.checkNotNullParameter(old5, "oldItem");
                Intrinsics.checkNotNullParameter(latest4, "newItem");
                // Trophies use the same null-safe id comparison as profiles.
                return Intrinsics.areEqual(old5.getId(), latest4.getId());
            case 6:
                NotificationResponse old6 = (NotificationResponse) oldItem;
                NotificationResponse latest5 = (NotificationResponse) newItem;
                Intrinsics.checkNotNullParameter(old6, "oldItem");
                Intrinsics.checkNotNullParameter(latest5, "newItem");
                return old6.getId() == latest5.getId();
            case 7:
                ParticipationDetailResponse old7 = (ParticipationDetailResponse) oldItem;
                ParticipationDetailResponse latest6 = (ParticipationDetailResponse) newItem;
                Intrinsics.checkNotNullParameter(old7, "oldItem");
                Intrinsics.checkNotNullParameter(latest6, "newItem");
                return old7.getId() == latest6.getId();
            case 8:
                PostFeedResponse old8 = (PostFeedResponse) oldItem;
                PostFeedResponse latest7 = (PostFeedResponse) newItem;
                Intrinsics.checkNotNullParameter(old8, "oldItem");
                Intrinsics.checkNotNullParameter(latest7, "newItem");
                // Identical to kind 4, so either kind can serve a post list.
                return old8.getFeedId() == latest7.getFeedId();
            case 9:
                EventResponse old9 = (EventResponse) oldItem;
                EventResponse latest8 = (EventResponse) newItem;
                Intrinsics.checkNotNullParameter(old9, "oldItem");
                Intrinsics.checkNotNullParameter(latest8, "newItem");
                // Events are matched by eventId.
                return old9.getEventId() == latest8.getEventId();
            case 10:
                RaceAthleteResponse item1 = (RaceAthleteResponse) oldItem;
                RaceAthleteResponse item2 = (RaceAthleteResponse) newItem;
                Intrinsics.checkNotNullParameter(item1, "oldItem");
                Intrinsics.checkNotNullParameter(item2, "newItem");
                // Race athletes are compared by id with null-safe equality.
                return Intrinsics.areEqual(item1.getId(), item2.getId());
            case 11:
                RaceResultResponse old10 = (RaceResultResponse) oldItem;
                RaceResultResponse latest9 = (RaceResultResponse) newItem;
                Intrinsics.checkNotNullParameter(old10, "oldItem");
                Intrinsics.checkNotNullParameter(latest9, "newItem");
                return old10.getId() == latest9.getId();
            case 12:
                RewardResponse old11 = (RewardResponse) oldItem;
                RewardResponse latest10 = (RewardResponse) newItem;
                Intrinsics.checkNotNullParameter(old11, "oldItem");
                Intrinsics.checkNotNullParameter(latest10, "newItem");
                // Rewards use null-safe equality on id, unlike user rewards in kind 2, which use
                // ==.
                return Intrinsics.areEqual(old11.getId(), latest10.getId());
            default:
                UserProfileResponse old12 = (UserProfileResponse) oldItem;
                UserProfileResponse latest11 = (UserProfileResponse) newItem;
                Intrinsics.checkNotNullParameter(old12, "oldItem");
                Intrinsics.checkNotNullParameter(latest11, "newItem");
                return Intrinsics.areEqual(old12.getId(), latest11.getId());
        }
    }
}
