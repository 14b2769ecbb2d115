/*
 * Builds a signed form request for the ACK configuration and returns it as a Retrofit Observable
 * of AckResp. fetchAck assembles the field map, AckService declares the POST, and the default
 * Retrofit instance creates the service that sends it.
 */
package com.zaltatro.ultimatetv.ack;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.util.MD5Util;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import io.reactivex.Observable;
import api.signedrequest.RetrofitHolder;
import app.settings.ProxyHosts;

public class AckApi {
    public static final String TAG = "AckApi";

    /**
     * 请求ACK地址配置, isp和area只有大于0时才上传
     */
    public static Observable<AckResp> fetchAck(final String plats,final String urlHostMap,String p, String c, int isp, int area) {

        // p, c, urlHostMap and plats go into the form as given; Retrofit rejects null values in a
        // field map, so callers must pass non-null strings.
        HashMap<String, Object> map = new HashMap<>();
        String appId = "YOUR_APP_ID";
        String clientVer = "10121";
        String mid     = UltimateTv.getDeviceId();
        // Seconds, not milliseconds.
        long clientTime= System.currentTimeMillis() / 1000;
        // key为clientver与clienttime拼接后的签名
        String raw = clientVer + clientTime;
        // For a clientTime of 1234 the signed input is "101211234".
        String key = MD5Util.niu2Sign(raw);

        map.put("appid",       appId);
        map.put("clientver",   clientVer);
        map.put("mid",         mid);
        map.put("clienttime",  clientTime);
        map.put("key",         key);
        map.put("p",           p);
        map.put("c",           c);
        map.put("base_on",     1);
        // Zero or negative isp and area are left out of the form entirely.
        if (isp > 0){
            map.put("isp",     isp);
        }
        if (area > 0) {
            map.put("area",    area);
        }

        map.put("url_host_map",urlHostMap);

        map.put("plats",       plats);

        AckService desService = RetrofitHolder.getDefaultRetrofit().create(AckService.class);
        // Nothing is sent until the returned Observable is subscribed.
        Observable<AckResp> desObservable = desService.getAck(ProxyHosts.url(ProxyHosts.KEY_ACK, "http://serveraddr.service.example"), map);
        return desObservable;
    }

    @Keep
    public interface AckService {
        @FormUrlEncoded
        @POST
        Observable<AckResp> getAck(@Url String url, @FieldMap Map<String, Object> map);
    }
}
