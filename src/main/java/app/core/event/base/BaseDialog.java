/*
 * A plain Dialog with a public reward listener and an int type; subclasses read type when they
 * send the request and hand the resulting Reward to the listener.
 */
package app.core.event.base;

import android.app.Dialog;
import android.content.Context;

import com.app.event.user.bean.Reward;

public class BaseDialog extends Dialog {
    public RewardListener rewardListener;
    public int type;

    public BaseDialog(Context context) {
        super(context);
    }

    public interface RewardListener {
        void onReward(Reward reward);
    }
}
