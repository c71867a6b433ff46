/*
 * A plain Dialog that carries a public listener, which subclasses call with a position when their
 * animation finishes.
 */
package app.core.event.base;

import android.app.Dialog;
import android.content.Context;

public class AnimDialog extends Dialog {
    public DragAnimListener animListener;

    public AnimDialog(Context context) {
        super(context);
    }

    public interface DragAnimListener {
        void onAnimEnd(int position);
    }
}
