package qs.payapi;

import com.qs.kugou.tv.base.BaseBodyModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.Call;

/**
 * A TV vendor's own pay service, at the URLs its controller gives: the product query and the form
 * post of HisensePayApi.
 */
public interface PartnerPayApi {
    @GET
    Call<BaseBodyModel> queryProduct(@Url String url,
                                    @Query("customerId") String customerId,
                                    @Query("packageName") String packageName,
                                    @Query("productCode") String productCode,
                                    @Query("sign") String sign);

    @POST
    Call<BaseBodyModel> postForm(@Url String url, @Body Map<String, String> params);
}
