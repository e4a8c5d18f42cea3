/*
 * Callbacks the claimed-rewards presenter uses to hand loaded rewards to the UI.
 */
package com.calrelin.app.feature.reward.mvp;

import com.calrelin.app.data.reward.UserRewardDto;

import java.util.List;

public interface ClaimedView {

    void setRewardList(List<UserRewardDto> dtos);

    void refreshList();

}
