/*
 * Removes one fixed view from a FrameLayout when a view carrying this listener is clicked.
 */
package app.ui.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.app.event.spaces.ui.MainActivity;

public class RemoveViewClickListener implements View.OnClickListener {
    public final View view;
    public final FrameLayout layout;

    /**
     * The activity argument is accepted but not stored.
     */
    public RemoveViewClickListener(MainActivity activity,FrameLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        layout.removeView(view);
    }
}
