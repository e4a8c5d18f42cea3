/*
 * Immutable value pairing a user id with a reward id. RewardClickListener builds one and hands it
 * to the reward view model as a claim event, and equality, hashing and the text form all use both
 * ids.
 */
package app.reward;

import text.TextConcat;

import app.core.util.CommonUtils;

public final class CreateUserReward extends CommonUtils {
    public final long userId;
    public final long rewardId;

    public CreateUserReward(long userId, long rewardId) {
        this.userId = userId;
        this.rewardId = rewardId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateUserReward)) {
            return false;
        }
        CreateUserReward that = (CreateUserReward) other;
        if (this.userId != that.userId) {
            return false;
        }
        return this.rewardId == that.rewardId;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes: userId 1 and rewardId 2 give 1 * 31 + 2 = 33, while the swapped
        // pair gives 2 * 31 + 1 = 63, so reversed ids usually hash differently.
        return (Long.hashCode(this.userId) * 31) + Long.hashCode(this.rewardId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateUserReward(userId=");
        sb.append(this.userId);
        sb.append(", rewardId=");
        return TextConcat.appendValue(sb, this.rewardId, ")");
    }
}
