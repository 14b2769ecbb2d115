package qs.api;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Call;

/**
 * The play history: one page of the ids played, newest first (type "0" songs, "1" MVs), and
 * clearing the records of one type.
 */
public interface HistoryApi {
    @GET("app/user/playRecord")
    Call<BaseResponseModel> queryHistory(@Query("type") String type,
                                         @Query("pageNo") int pageNo,
                                         @Query("pageSize") int pageSize);

    @POST("app/user/playRecord/clear")
    Call<BaseResponseModel> clearPlayRecord(@Body PlayRecodeRequest request);
}
