/*
 * Retrofit declaration of the app's HTTP endpoints. Relative paths resolve against the base URL
 * set where Retrofit is built, while getKugouId and getSettings carry absolute URLs that override
 * it. Methods returning Call must be executed or enqueued by the caller. Observable ones need an
 * RxJava call adapter and run on subscription.
 */
package app.network2;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.main.model.MainParentModel;
import com.qs.kugou.tv.ui.player.bean.MicRequest;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Call;

/**
 * API服务接口类
 * 定义HTTP请求的接口方法
 */
public interface ApiService {

    @GET("app/project/config")
    Call<BaseResponseModel> getProjectConfig();

    /**
     * projectId goes out as a query parameter, and Retrofit omits it when null.
     */
    @GET("app/project/query2")
    Call<BaseResponseModel> getProjectInfo(@Query("projectId") String projectId);

    /**
     * 获取页面
     *
     * @param pageId     页面ID
     * @param updateTime 更新时间
     */
    @GET("app/page/query4")
    Call<BaseResponseModel> getPage(@Query("pageId") String pageId, @Query("updateTime") String updateTime);

    /**
     * 获取主页
     */
    @GET("app/page/query4")
    Observable<QsResponse<MainParentModel>> getMainPage(@Query("pageId") String pageId, @Query("updateTime") String updateTime);

    @GET("app/project/tab")
    Call<BaseResponseModel> getProjectTabs(@Query("apiVersion") String apiVersion,
                                           @Query("highLowVersion") String highLowVersion);

    @GET("app/cc/advertise")
    Call<BaseResponseModel> getAdvertise(@Query("type") String type);

    /**
     * Unlike getAdvertise, type here is an int and is written into the query as decimal text.
     */
    @GET("app/cc/windowResource")
    Call<BaseResponseModel> getWindowResource(@Query("type") int type);

    /**
     * 获取歌单
     *
     * @param id       歌单id
     * @param pageNo   page number
     * @param pageSize page size
     */
    @GET("app/kg/playlist")
    Call<BaseResponseModel> getPlaylist(@Query("id") String id, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 获取歌单列表
     *
     * @param id       id
     * @param pageNo   页码
     * @param pageSize 页大小
     */
    @GET("app/kg/playlist/list")
    Call<BaseResponseModel> getPlaylistList(@Query("id") String id, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取歌单资源
     */
    @GET("app/kg/playlist/resource")
    Call<BaseResponseModel> getPlaylistResource(@Query("id") String topId);

    /**
     * The configured converter serializes the MicRequest as the request body, and the response
     * wraps a Boolean.
     */
    @POST("app/monitor/submit/micro")
    Observable<QsResponse<Boolean>> submitMicMonitor(@Body MicRequest model);

    /**
     * 获取酷狗 id
     */
    @POST("http://192.168.31.58:8888/api/app/kg/kid")
    Observable<
        QsResponse<String>> getKugouId();

    /**
     * An absolute URL bypasses the base URL, so this call reaches its own host whatever the
     * configured base.
     */
    @GET("http://192.168.31.156:8888/api/app/project/v3/settings")
    Call<BaseResponseModel> getSettings();

}
