/*
 * Given a non-empty list, it serialises the list to JSON with Gson and uploads it through
 * ApiService.uploadData with "v2". The request runs on the IO scheduler, and its result is not
 * used.
 */
package app.net.callback;

import com.app.event.base.App;
import com.app.event.base.bean.BaseBean;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

import app.core.event.base.listener.ResultListener;
import app.core.event.util.AppUtils;
import app.core.event.net.callback.ApiCallback;
import app.core.event.feature.api.ApiService;

public class TubeListCallback implements ResultListener {
    @Override
    public void onSuccess(Object result) {
        // The caller must pass a List; a null or empty list skips the upload entirely.
        List list = (List) result;
        if (null != list && list.size() > 0) {
            AppUtils
                    .getHttpClient()
                    .createService(ApiService.class)
                    .uploadData("v2", new Gson().toJson(list))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiCallback<JSONObject>(App.instance.getApplicationContext()) {
                        @Override
                        public void onSuccess(BaseBean<JSONObject> baseBean) {

                        }

                        @Override
                        public void onError(BaseBean baseBean) {

                        }
                    });
        }
    }

    /**
     * Errors delivered to this listener are ignored.
     */
    @Override
    public void onError(int code, String msg) {

    }
}
