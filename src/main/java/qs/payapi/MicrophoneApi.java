/*
 * Declares one Retrofit endpoint that fetches the microphone list for a type, wrapped in
 * QsResponse.
 */
package qs.payapi;

import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface MicrophoneApi {
    @GET("app/cc/v3/mic")
    Observable<QsResponse<List<MicrophoneModel>>> getMicrophones(@Query("type") String type);
}
