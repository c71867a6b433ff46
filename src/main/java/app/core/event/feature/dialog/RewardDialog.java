/*
 * Dialog whose only content is a claim button. A click posts a reward request for the inherited
 * type, with network work on the io scheduler and the answer delivered on the main thread. A
 * code-200 answer closes the dialog and passes the Reward to rewardListener.
 */
package app.core.event.feature.dialog;

import android.app.Activity;
import android.widget.Button;

import com.app.event.base.bean.BaseBean;
import com.app.event.user.bean.Reward;
import com.emptys.braggart.leftover.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.core.event.base.BaseDialog;
import app.core.event.feature.api.ApiService;
import app.core.event.net.callback.ApiCallback;
import app.core.event.util.AppUtils;

public class RewardDialog extends BaseDialog {
    public RewardDialog(final Activity activity) {
        super(activity);
        Button claim = new Button(activity);
        claim.setText(R.string.claim);
        // type is read at click time, not at construction, so callers can set it after creating
        // the dialog.
        claim.setOnClickListener(v -> AppUtils
                .getHttpClient()
                .createService(ApiService.class)
                .getReward(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<Reward>(activity) {
                    @Override
                    public void onSuccess(BaseBean<Reward> baseBean) {
                        dismiss();
                        if (rewardListener != null)
                            rewardListener.onReward(baseBean.getData());
                    }
                }));
        setContentView(claim);
    }
}
