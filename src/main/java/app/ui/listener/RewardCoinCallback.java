/*
 * Turns a reward from RewardDialog into a CoinRewardDialog that shows the coin amount. The
 * dialog's animation end is wired to DragCoinAnimCallback for the same activity and view.
 */
package app.ui.listener;

import android.view.View;

import com.app.event.spaces.ui.MainActivity;
import com.app.event.user.bean.Reward;

import app.core.event.base.BaseDialog;
import app.core.event.feature.dialog.CoinRewardDialog;
import app.core.event.helper.DensityUtils;

public class RewardCoinCallback implements BaseDialog.RewardListener {
    public final MainActivity activity;
    public final View view;

    public RewardCoinCallback(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onReward(final Reward reward) {
        String rewardCoin = reward.getReward_coin().getReward_coin();
        CoinRewardDialog dialog = new CoinRewardDialog(activity.getContext());
        dialog.animListener = new DragCoinAnimCallback(activity, view);
        // The pair is 20 dp and 60 dp, each converted to pixels for the device density.
        dialog.showReward(rewardCoin, new int[]{DensityUtils.dp2px(20.0F), DensityUtils.dp2px(60.0F)});
    }
}
