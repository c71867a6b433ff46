package app.core.event.net.callback;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.app.event.base.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Code 200 goes to onSuccess; any other, or a failed request (-1), to onError, which shows the message.
public abstract class ApiCallback<T> implements Observer<BaseBean<T>> {
    public static final int SUCCESS = 200;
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

    public void onError(BaseBean baseBean) {
        Toast.makeText(context, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (msg != null)
            loading = ProgressDialog.show(context, null, msg);
    }

    @Override
    public void onNext(BaseBean<T> baseBean) {
        if (baseBean.getCode() == SUCCESS) {
            onSuccess(baseBean);
        } else {
            onError(baseBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
        onError(new BaseBean(-1, e.getMessage()));
    }

    @Override
    public void onComplete() {
        if (loading != null)
            loading.dismiss();
    }
}
