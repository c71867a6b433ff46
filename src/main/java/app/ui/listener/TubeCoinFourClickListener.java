/*
 * On click, it shows a RewardDialog of type 4 for the tube detail page, with
 * TubeRewardCoinCallback handling the reward for the clicked view. It then schedules an activity
 * refresh 600 ms later.
 */
package app.ui.listener;

import android.view.View;

import com.app.event.spaces.ui.TubeDetailPageActivity;

import app.core.event.base.BaseDialog;
import app.core.event.util.AppUtils;
import app.core.event.feature.dialog.RewardDialog;

public final class TubeCoinFourClickListener implements View.OnClickListener  {
    public final TubeDetailPageActivity activity;

    public TubeCoinFourClickListener(TubeDetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseDialog dialog = new RewardDialog(activity);
        dialog.rewardListener = new TubeRewardCoinCallback(activity, v);
        dialog.type = 4;
        dialog.show();
        // The refresh is scheduled right after show(), not after the reward arrives.
        AppUtils.scheduleRefresh(activity, 600L);
    }
}
