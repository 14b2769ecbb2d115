/*
 * Retrofit endpoint that posts a review model to app/monitor/submit/review. When the service comes
 * from ApiClient.createService, its Gson converter sends the model as a JSON body.
 */
package app.http;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.model.NewTvReviewModel;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

public interface ReviewApi {

    /**
     * 提交点评
     *
     * @param tvReviewModel tvReviewModel
     * @return Call
     */
    @POST("app/monitor/submit/review")
    Call<BaseResponseModel> submitReview(@Body NewTvReviewModel tvReviewModel);
}
