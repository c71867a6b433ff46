/*
 * Consumes a JSON API response and does nothing on success or error, and it skips the base error
 * handling as well.
 */
package app.net.callback;

import android.content.Context;

import com.app.event.base.bean.BaseBean;

import org.json.JSONObject;

import app.core.event.net.callback.ApiCallback;

public class SilentJsonCallback extends ApiCallback<JSONObject> {
    public SilentJsonCallback(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(BaseBean<JSONObject> baseBean) {

    }

    @Override
    public void onError(BaseBean baseBean) {

    }
}
