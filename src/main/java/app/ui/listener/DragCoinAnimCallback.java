/*
 * Runs when a coin drag animation ends. It resets the source view if that view is a DragCoinView,
 * then has AppUtils refresh the activity after 600 ms.
 */
package app.ui.listener;

import android.view.View;

import com.app.event.spaces.ui.MainActivity;
import com.app.event.spaces.view.DragCoinView;

import app.core.event.base.AnimDialog.DragAnimListener;
import app.core.event.util.AppUtils;

public class DragCoinAnimCallback implements DragAnimListener {
    public final MainActivity activity;
    public final View view;

    public DragCoinAnimCallback(MainActivity activity,View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimEnd(int position) {
        // Other view types are not reset, but the refresh is still scheduled.
        if (view instanceof DragCoinView) {
            ((DragCoinView) view).reset();
        }
        AppUtils.scheduleRefresh(activity, 600L);
    }
}
