/*
 * API callback for JSON responses that discards both success and error; onError does not call the
 * base handler.
 */
package app.net.callback;

import android.content.Context;

import com.app.event.base.bean.BaseBean;

import org.json.JSONObject;

import app.core.event.net.callback.ApiCallback;

public class JsonIgnoreCallback extends ApiCallback<JSONObject> {
    public JsonIgnoreCallback(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(BaseBean<JSONObject> baseBean) {

    }

    @Override
    public void onError(BaseBean baseBean) {

    }
}
