/*
 * Retrofit description of the backend endpoints, relative to the base URL that AppUtils sets. Most
 * calls return RxJava Observables of a BaseBean envelope, and ApiCallback sorts those by code.
 * adLog returns a plain Call with a Void body, so callers enqueue it and read no data.
 */
package app.core.event.feature.api;

import com.app.event.base.bean.AppConfigBean;
import com.app.event.base.bean.BaseBean;
import com.app.event.spaces.bean.VersionBean;
import com.app.event.user.bean.IndexInfo;
import com.app.event.user.bean.Reward;
import com.app.event.user.bean.UserInfo;
import com.app.event.user.bean.WxBindBean;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {
    @GET("app/config")
    Observable<BaseBean<AppConfigBean>> getAppConfig();

    @GET("user/info")
    Observable<BaseBean<UserInfo>> getUserInfo();

    @GET("index/info")
    Observable<BaseBean<IndexInfo>> getIndexInfo();

    @GET("app/version")
    Observable<BaseBean<VersionBean>> checkVersion();

    @FormUrlEncoded
    @POST("reward/coin")
    Observable<BaseBean<Reward>> getReward(@Field("type") int type);

    @FormUrlEncoded
    @POST("user/bind_wx")
    Observable<BaseBean<WxBindBean>> bindWx(@Field("code") String code);

    @FormUrlEncoded
    @POST("data/upload")
    Observable<BaseBean<JSONObject>> uploadData(@Field("type") String type, @Field("data") String data);

    @FormUrlEncoded
    @POST("ad/log")
    Call<Void> adLog(@Field("data") String data);
}
