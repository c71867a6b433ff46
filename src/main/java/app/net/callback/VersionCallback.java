/*
 * Forwards the version-check result to an optional listener without storing any state. On error
 * the base handler runs first, then the listener gets the code and message.
 */
package app.net.callback;

import android.content.Context;

import com.app.event.base.bean.BaseBean;
import com.app.event.spaces.bean.VersionBean;

import app.core.event.base.listener.ResultListener;
import app.core.event.net.callback.ApiCallback;

public class VersionCallback extends ApiCallback<VersionBean> {
    public final ResultListener listener;

    public VersionCallback(Context context, ResultListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean<VersionBean> baseBean) {
        if (listener != null)
            listener.onSuccess(baseBean.getData());
    }

    @Override
    public void onError(BaseBean baseBean) {
        super.onError(baseBean);
        if (listener != null)
            listener.onError(baseBean.getCode(), baseBean.getMessage());
    }
}
