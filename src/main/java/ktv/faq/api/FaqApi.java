/*
 * Retrofit service with one GET call that returns the FAQ list as a generic response model.
 */
package ktv.faq.api;

import com.qs.kugou.tv.base.BaseResponseModel;

import retrofit2.http.GET;
import retrofit2.Call;

public interface FaqApi {
    //获取常见问题列表
    @GET("/api/app/monitor/fq")
    Call<BaseResponseModel> queryFaq();
}
