/*
 * UI callbacks for the reward catalogue: show a list, show a titled result message, and refresh.
 */
package com.calrelin.app.feature.reward.mvp;

import com.calrelin.app.data.reward.RewardDto;

import java.util.List;

public interface RewardView {

    void setRewardList(List<RewardDto> dtos);

    void requestResult(String title, String message);

    void refreshList();

}
