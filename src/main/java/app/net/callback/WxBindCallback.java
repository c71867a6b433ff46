/*
 * Relays a WeChat binding response to an optional listener; errors pass through the base handler
 * first.
 */
package app.net.callback;

import android.content.Context;

import com.app.event.base.bean.BaseBean;
import com.app.event.user.bean.WxBindBean;

import app.core.event.base.listener.ResultListener;
import app.core.event.net.callback.ApiCallback;

public class WxBindCallback extends ApiCallback<WxBindBean> {
    public final ResultListener listener;

    public WxBindCallback(Context context, String msg, ResultListener listener) {
        // msg goes to the two-argument ApiCallback constructor, whereas the other callbacks here
        // pass only the context.
        super(context, msg);
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean<WxBindBean> baseBean) {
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
