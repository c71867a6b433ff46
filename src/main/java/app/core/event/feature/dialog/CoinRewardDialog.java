/*
 * Shows a "+coin" text in a dialog and fades it out over one second. When the fade ends, the
 * dialog dismisses itself and then notifies animListener with position 0.
 */
package app.core.event.feature.dialog;

import android.content.Context;
import android.widget.TextView;

import app.core.event.base.AnimDialog;

public class CoinRewardDialog extends AnimDialog {
    public CoinRewardDialog(Context context) {
        super(context);
    }

    public void showReward(String coin, int[] offsetsPx) {
        TextView text = new TextView(getContext());
        text.setText("+" + coin);
        // offsetsPx[0] pads the left, right and bottom and offsetsPx[1] pads the top, so the array
        // needs at least two entries.
        text.setPadding(offsetsPx[0], offsetsPx[1], offsetsPx[0], offsetsPx[0]);
        setContentView(text);
        show();
        text.animate().alpha(0F).setDuration(1000L).withEndAction(() -> {
            dismiss();
            // The listener is optional; with none set, the dialog simply closes.
            if (animListener != null)
                animListener.onAnimEnd(0);
        });
    }
}
