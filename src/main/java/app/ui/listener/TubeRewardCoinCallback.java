/*
 * Drives the reward step on the tube screen. When a reward arrives, it shows a CoinRewardDialog
 * with the coin amount. When that fade ends, it moves a dragged coin back and schedules a reload
 * of user data. One object serves as both the reward listener and the dialog's animation listener.
 */
package app.ui.listener;

import android.view.View;

import com.app.event.spaces.ui.TubeDetailPageActivity;
import com.app.event.spaces.view.DragCoinView;
import com.app.event.user.bean.Reward;

import app.core.event.base.AnimDialog.DragAnimListener;
import app.core.event.base.BaseDialog;
import app.core.event.feature.dialog.CoinRewardDialog;
import app.core.event.helper.DensityUtils;
import app.core.event.util.AppUtils;

public class TubeRewardCoinCallback implements BaseDialog.RewardListener, DragAnimListener {
    public final TubeDetailPageActivity activity;
    public final View view;

    public TubeRewardCoinCallback(TubeDetailPageActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onReward(final Reward reward) {
        CoinRewardDialog dialog = new CoinRewardDialog(activity);
        // The listener must be set before showReward, because the fade starts inside that call and
        // its end action reads animListener.
        dialog.animListener = this;
        dialog.showReward(reward.getReward_coin().getReward_coin(),
                new int[]{DensityUtils.dp2px(20.0F), DensityUtils.dp2px(60.0F)});
    }

    @Override
    public void onAnimEnd(int position) {
        // Only a DragCoinView can be reset; other views are left where they are.
        if (view instanceof DragCoinView) {
            ((DragCoinView) view).reset();
        }
        // Reloads user and index data on the main thread 600 ms after the animation ends.
        AppUtils.scheduleRefresh(activity, 600L);
    }
}
