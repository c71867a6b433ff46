/*
 * On click, it opens a RewardDialog of type 1 and hands its reward to RewardCoinCallback for the
 * clicked view. It then schedules an activity refresh 600 ms later.
 */
package app.ui.listener;

import android.view.View;

import com.app.event.spaces.ui.MainActivity;

import app.core.event.base.BaseDialog;
import app.core.event.util.AppUtils;
import app.core.event.feature.dialog.RewardDialog;

public final class MainCoinOneClickListener implements View.OnClickListener  {
    public final MainActivity activity;

    public MainCoinOneClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseDialog dialog = new RewardDialog(activity);
        // The clicked view is kept so that the later coin animation can reset it.
        dialog.rewardListener = new RewardCoinCallback(activity, v);
        dialog.type = 1;
        dialog.show();
        AppUtils.scheduleRefresh(activity, 600L);
    }
}
