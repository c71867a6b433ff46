/*
 * Base RxJava observer for BaseBean answers. Code 200 goes to onSuccess. Any other code, or a
 * transport error turned into code -1, goes to onError(BaseBean), which by default shows the
 * message as a toast. When a message is given, a progress dialog shows from subscription until the
 * stream completes or fails.
 */
package app.core.event.net.callback;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.app.event.base.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ApiCallback<T> implements Observer<BaseBean<T>> {
    public final Context context;
    public final String msg;
    public ProgressDialog loading;

    public ApiCallback(Context context) {
        this(context, null);
    }

    public ApiCallback(Context context, String msg) {
        this.context = context;
        this.msg = msg;
    }

    public abstract void onSuccess(BaseBean<T> baseBean);

    /**
     * Subclasses override this to send failures elsewhere; the default shows the server message as
     * a short toast.
     */
    public void onError(BaseBean baseBean) {
        Toast.makeText(context, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // With no msg no dialog is created, so loading stays null and onComplete skips the
        // dismiss.
        if (msg != null)
            loading = ProgressDialog.show(context, null, msg);
    }

    @Override
    public void onNext(BaseBean<T> baseBean) {
        if (baseBean.getCode() == 200) {
            onSuccess(baseBean);
        } else {
            onError(baseBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        // RxJava delivers either onError or onComplete but never both, so this path closes the
        // dialog itself before reporting code -1 with the exception's message.
        onComplete();
        onError(new BaseBean(-1, e.getMessage()));
    }

    @Override
    public void onComplete() {
        if (loading != null)
            loading.dismiss();
    }
}
