/*
 * Retrofit calls to one window-resource endpoint: both send a type query, and the paged variant
 * also sends a page number and a page size.
 */
package app.api2;

import com.qs.kugou.tv.base.BaseResponseModel;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Call;

public interface WindowResourceApi {
    @GET("app/cc/windowResource")
    Call<BaseResponseModel>  getWindowResourcePaged(@Query("type") int type,@Query("pageNo") int page,@Query("pageSize") int page_size);
    @GET("app/cc/windowResource")
    Call<BaseResponseModel>  getWindowResource(@Query("type") int type);
}
