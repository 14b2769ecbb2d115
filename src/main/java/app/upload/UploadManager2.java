/*
 * Builds the requests of a chunked audio upload and returns them as RxJava Observables for the
 * caller to subscribe to. Every request carries the common bucket, userid, appid and version
 * parameters. requestUploadAuth, queryUploadState and initiateUpload always go to the base client
 * from createApiClient. queryUploadPart, uploadPart and completeUpload go through hostClient,
 * which uses the host named by a successful initiateUpload response, so those calls must follow
 * initiateUpload to reach that host. The chosen client is kept in the singleton's apiClient and
 * shared by all later uploads.
 */
package app.upload;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.upload.entity.UploadAuth;
import com.zaltatro.ultimatetv.upload.entity.UploadCompleteResult;
import com.zaltatro.ultimatetv.upload.entity.UploadInitResult;
import com.zaltatro.ultimatetv.upload.entity.UploadPartResult;
import com.zaltatro.ultimatetv.upload.entity.UploadState;

import java.util.HashMap;
import java.util.Map;

import app.settings.AudioPrefs;
import api.signedrequest.RetrofitHolder;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import androidx.annotation.NonNull;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

public class UploadManager2 {

    /**
     * Sent as the bucket parameter on every request.
     */
    public static final String BUCKET = "ksongaud";
    public static final String APP_TAG = "kga";

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public volatile static UploadManager2 instance;

    /**
     * 当前拥有的RetrofitClient实例
     */
    public Retrofit apiClient;



    /**
     * The Retrofit endpoint set. Its paths are relative to whichever base URL the creating client
     * was built with.
     */
    public interface UploadApi {

        @GET("/multipart/query")
        Observable<Response<UploadState>> queryUploadState(@QueryMap Map<String, Object> parameters);

        @POST("/multipart/initiate")
        Observable<Response<UploadInitResult>> initiateUpload(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> parameters);

        @GET("/multipart/query/partnumber")
        Observable<Response<UploadPartResult>> queryPartNumber(@QueryMap Map<String, Object> parameters);

        @POST("/multipart/upload")
        Observable<Response<UploadPartResult>> uploadPart(@HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> parameters, @retrofit2.http.Body RequestBody requestBody);

        @POST("/multipart/complete")
        Observable<Response<UploadCompleteResult>> completeUpload(@HeaderMap Map<String, String> headers,
                @QueryMap Map<String, Object> parameters);

        @GET("/v2/authorization")
        Observable<Response<UploadAuth>> requestUploadAuth(@QueryMap Map<String, Object> parameters);
    }

    /**
     * Creates the instance on the first call only; the second null check inside the lock stops two
     * threads from each creating one.
     */
    public static UploadManager2 getInstance() {
        if (instance == null) {
            synchronized (UploadManager2.class) {
                if (instance == null) {
                    instance = new UploadManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 添加公共参数
     */
    private void addCommonParams(HashMap<String, Object> params) {
        String appid;
        // Platform codes 0 to 3 each pick their own appid, and any other code falls back to the
        // same appid as platform 0.
        if (UltimateTv.getInstance().getPlatform() == 0) {
            appid = "3217";
        } else if (UltimateTv.getInstance().getPlatform() == 1) {
            appid = "3218";
        } else if (UltimateTv.getInstance().getPlatform() == 2) {
            appid = "3154";
        } else if (UltimateTv.getInstance().getPlatform() == 3) {
            appid = "2964";
        } else {
            appid = "3217";
        }

        // Requests made without a logged-in user carry userid 0.
        String userid = "0";
        if (UserManager.getInstance().getLoginUser() != null) {
            userid = UserManager.getInstance().getLoginUser().getKugouUserId();
        }

        // These keys are added after the caller's own keys. None of them share a name with a
        // caller key, so nothing is overwritten.
        params.put("bucket", BUCKET);
        params.put("userid", userid);
        params.put("appid", appid);
        params.put("version", 121);
    }

    /**
     * 创建RetrofitClient
     */
    private Retrofit createApiClient() {
        // A proxy entry under key 201 replaces the default base URL; without that entry the
        // built-in address is used.
        Map<Integer, String> baseUrlProxy = AudioPrefs.getInstance().getHttpBaseUrlProxyMap();
        String url = "http://upload-api.example"; // BASE_URL
        if (baseUrlProxy .containsKey(201)) {
            url = baseUrlProxy .get(201);
        }
        return RetrofitHolder.getRetrofit(url);
    }

    /**
     * The client of the host set by useHost, else the default one.
     */
    private Retrofit hostClient() {
        // Falls back to a freshly obtained base client while no external host has been set, so the
        // part and complete calls still work before or without a host switch.
        return apiClient != null ? apiClient : createApiClient();
    }

    /**
     * 更换UploadApi的host使用新的Retrofit
     */
    private void useHost(String host) {
        apiClient = RetrofitHolder.getCachedRetrofit("http://" + host, true);
    }


    /**
     * 查询是否已经上传
     */
    public Observable<Response<UploadState>> queryUploadState(String filename) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filename", filename);
        addCommonParams(params);
        return createApiClient().create(UploadApi.class).queryUploadState(params);
    }

    /**
     * 查询上传成功分片
     */
    public Observable<Response<UploadPartResult>> queryUploadPart(String filename, String uploadId, String authorization) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filename", filename);
        params.put("upload_id", uploadId);
        params.put("is_audio", 1);
        addCommonParams(params);
        // On success, the uploadId and authorization passed in here are written into the result,
        // so a subscriber has what the next part call needs. Failed or empty responses pass
        // through unchanged.
        return hostClient().create(UploadApi.class).queryPartNumber(params).map(response -> {
            if (response.isStateSuccess() && response.getData() != null) {
                // 附加额外数据
                response.getData().setUploadId(uploadId);
                response.getData().setAuthorization(authorization);
            }
            return response;
        });
    }

    /**
     * 开始上传文件
     */
    public Observable<Response<UploadInitResult>> initiateUpload(String filename, String extendName, String authorization) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filename", filename);
        params.put("extendname", extendName);
        addCommonParams(params);

        HashMap<String, String> header = new HashMap<>();
        // The content type follows the extension; for example, extendName mp3 gives audio/x-mp3.
        header.put("content-type", "audio/x-" + extendName);
        header.put("Authorization", authorization );

        // The mapping step runs attachAuthorization, which may switch apiClient to the host named
        // in the response.
        return createApiClient().create(UploadApi .class).initiateUpload(header, params).map(response -> {
            return attachAuthorization(authorization , response);
        });
    }

    /**
     * 上传文件分片
     */
    public Observable<Response<UploadPartResult>> uploadPart(String filename, int partnumber, String uploadId, String authorization, @NonNull byte[] fileByteArray) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filename", filename);
        params.put("partnumber", partnumber);
        params.put("upload_id", uploadId);
        addCommonParams(params);

        HashMap<String, Object> header = new HashMap<>();
        // Content-Length is the exact byte count of this part, and the same bytes form the request
        // body.
        header.put("Content-Length", fileByteArray.length);
        header.put("Authorization", authorization);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileByteArray);

        return hostClient().create(UploadApi .class).uploadPart(header, params, requestBody).map(response -> {
            if (response.isStateSuccess() && response.getData() != null) {
                // 附加额外数据
                response.getData().setUploadId(uploadId);
                response.getData().setAuthorization(authorization);
            }
            return response;
        });
    }

    /**
     * 完成上传
     */
    public Observable<Response<UploadCompleteResult>> completeUpload(String filename, int partnumber, String uploadId, String md5, String authorization) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filename", filename);
        params.put("partnumber", partnumber);
        params.put("upload_id", uploadId);
        params.put("md5", md5);
        params.put("is_audio", 1);
        addCommonParams(params);

        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", authorization );

        // Unlike the part calls, the result is returned as received, with nothing attached.
        return hostClient().create(UploadApi .class).completeUpload(header, params);
    }

    /**
     * 申请上传文件的authorization
     */
    public Observable<Response<UploadAuth>> requestUploadAuth(String token, String filename) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filename", filename);
        params.put("method", "POST");
        params.put("token", token);
        addCommonParams(params);
        // Goes to the base client, because authorization is requested before initiateUpload can
        // switch hosts.
        return createApiClient().create(UploadApi.class).requestUploadAuth(params);
    }

    /**
     * Only suited to initiateUpload responses, because it casts the data to UploadInitResult.
     */
    private Response attachAuthorization(String authorization, Response response) {
        if (response.isStateSuccess() && response.getData() != null) {
            // 更换host
            String externalHost = ((UploadInitResult) response.getData()).getExternalHost();
            // An empty or missing external host leaves apiClient as it was, including any host set
            // by an earlier upload.
            if (!TextUtils.isEmpty(externalHost)) {
                useHost(externalHost);
            }
            // 附加authorization
            ((UploadInitResult) response.getData()).setAuthorization(authorization);
        }
        return response;
    }

}
