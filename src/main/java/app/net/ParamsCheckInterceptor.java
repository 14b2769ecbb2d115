/*
 * Checks outgoing POST requests whose bodies are not forms against a table of required body fields
 * before they reach the network. The constructor fills paramRules through registerRule, mapping a
 * URL path suffix to field names. intercept copies the body into a buffer, reads it as UTF-8 and
 * takes the URL path; rejectIfMissingParams then parses the text as a JSON object for each rule
 * whose key ends the path. The first absent or empty field makes errorResponse build a local JSON
 * reply instead of calling the server; other requests, and bodies that fail to parse, go on
 * unchanged.
 */
package app.net;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.util.KGLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

import okio.Buffer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ParamsCheckInterceptor implements Interceptor {

    public String TAG = "ParamsCheckInterceptor";

    public static final String METHOD_GET = "GET";

    public static final String METHOD_POST = "POST";

    /**
     * Keyed by URL path suffix; each value lists the JSON body fields that must be present and
     * non-empty. Registering the same key twice keeps only the last list.
     */
    public HashMap<String, List<String>> paramRules = new HashMap<>();

    public ParamsCheckInterceptor() {
        // Each rule's single string is split on the ideographic comma 、, so "page、size、album_id"
        // becomes three required fields: page, size and album_id.
        registerRule("/v2/asset/purchased/albums", "page、size");
        registerRule("/v2/asset/purchased/songs", "page、size");
        registerRule("/v2/asset/purchased/albumsv2", "page、size");
        registerRule("/v2/asset/purchased/songsv2", "page、size");
        registerRule("/v2/asset/purchased/programs", "page、size");
        registerRule("/v2/asset/purchased/program/songs", "page、size、program_id");
        registerRule("/v2/asset/purchased/mvs", "page、size");
        registerRule("/v2/album/info", "page、size、album_id");
        registerRule("/v2/awesome/newsong", "page、size、top_id");
        registerRule("/v2/favorite/song", "page、size、playlist_id");
        registerRule("/v2/favorite/oper/playlist", "cmd、playlist_id、playlist_extra_id");
        registerRule("/v2/favorite/oper/song", "cmd、playlist_id、song_id、song_extra_id");
        registerRule("/v2/favorite/oper/accompany", "cmd、accompany_id");
        registerRule("/v2/playlist/awesome", "page、size");
        registerRule("/v2/playlist/song", "page、size、playlist_id");
        registerRule("/v2/radio/song", "radio_id");
        registerRule("/v2/singer/list", "page、size、area、type");
        registerRule("/v2/singer/info", "singer_id");
        registerRule("/v2/singer/song", "page、size、singer_id");
        registerRule("/v2/singer/album", "page、size、singer_id、sort");
        registerRule("/v2/singer/image", "singer_id");
        registerRule("/v2/song/infos", "songs_id");
        registerRule("/v2/song/videos", "songs_id");
        registerRule("/v2/song/url", "song_id");
        registerRule("/v2/song/lyric", "song_id");
        registerRule("/v2/song/krc", "song_id、quality");
        registerRule("/v2/song/trialv2", "song_id");
        registerRule("/v2/song/accompany", "song_id");
        registerRule("/v2/song/tolisten", "accompany_id");
        registerRule("/v2/top/song", "page、size、top_id");
        registerRule("/v2/search/tips", "keyword");
        registerRule("/v2/search/song", "page、size、keyword");
        registerRule("/v2/search/voice", "query、slots");
        registerRule("/v2/search/playlist", "page、size、keyword");
        registerRule("/v2/search/album", "page、size、keyword");
        registerRule("/v2/accompany/url", "accompany_id");
        registerRule("/v2/accompany/hq/url", "accompany_id");
        registerRule("/v2/accompany/info", "accompany_id");
        registerRule("/v2/accompany/lyric", "accompany_id");
        registerRule("/v2/accompany/songpitch", "accompany_id");
        registerRule("/v2/accompany/mv", "accompany_id");
        registerRule("/v2/accompany/category/info", "category_id");
        registerRule("/v2/accompany/category/song", "page、size、category_id");
        registerRule("/v2/accompany/awesome/top", "page、size、type");
        registerRule("/v2/accompany/awesome/personal", "page、size");
        registerRule("/v2/accompany/search/song", "page、size、keyword");
        registerRule("/v2/accompany/search/voice", "query、slots");
        registerRule("/v2/accompany/newsearch/song", "keyword");
        registerRule("/v2/accompany/search/tips", "keyword");
        registerRule("/v2/accompany/singer/list", "area、type");
        registerRule("/v2/accompany/singer/song", "page、size、singer_id");
        registerRule("/v2/accompany/theme/list", "page、size");
        registerRule("/v2/accompany/theme/song", "page、size、theme_id");
        registerRule("/v2/accompany/top/song", "page、size、group_id");
        registerRule("/v2/accompany/opus/list", "page、size");
        registerRule("/v2/accompany/opus/url", "opus_id");
        registerRule("/v2/accompany/opus/upload", "opus_name、opus_hash、opus_desc、accompany_id、duration、krc_id、score、average_score、grade");
        registerRule("/v2/accompany/opus/del", "opus_id");
        registerRule("/v2/accompany/favorite/list", "page、size");
        registerRule("/v2/favorite/accompany/list", "page、size");

        registerRule("/v2/mv/url", "mv_id");
        registerRule("/v2/mv/category/mv", "page、size、category_id、sort");
        registerRule("/v2/mv/live/tme", "page、size、live_type、sort");
        registerRule("/v2/mv/trialv2", "mv_id");
        registerRule("/v2/mv/search", "page、size、keyword");
        registerRule("/v2/mv/info", "mv_id");
        registerRule("/v2/mv/infos", "mvs_id");

        registerRule("/v2/accompany/free/url", "accompany_id、free_token");
        registerRule("/v2/accompany/free/song/url", "accompany_id");
        registerRule("/v2/accompany/free/top/song", "group_id、top_id");

        registerRule("/v2/live/room/url", "room_id");
        registerRule("/v2/child/resource", "page、size、resource_type、resource_id");
        registerRule("/v2/longaudio/resource", "page、size、tag_id");

        registerRule("/v2/rigion/home", "id");
        registerRule("/v2/playlist/info", "playlist_id");
        registerRule("/v2/playlist/classify", "page、size、category_id");
        registerRule("/v2/playlist/common", "page、size");
        registerRule("/v2/playlist/personality", "page、size、client_playlist");
        registerRule("/v2/mv/top", "page、size");
        registerRule("/v2/rigion/diyhome", "id");
        registerRule("/v2/region/vip_music_list", "sort_id、page、size");
        registerRule("/v2/device/renewuse", "operation_type");
        registerRule("/v2/awesome/similar", "song_id");
        registerRule("/v2/search/complex", "keyword");
        registerRule("/v2/program/list", "page、size");
        registerRule("/v2/program/collect", "program_ids");
        registerRule("/v2/program/cancel", "program_ids");
        registerRule("/v2/video/teaching", "video_type、page、size");
        registerRule("/v2/video/teaching/url", "video_id");
        registerRule("/v2/favorite/otherv2/list", "page、size");
        registerRule("/v2/favorite/selfv2/list", "page、size");
        registerRule("/v2/program/infos", "program_ids");
        registerRule("/v2/search/longaudio", "page、size、keyword");
        registerRule("/v2/search/singer", "page、size、keyword");
        registerRule("/v2/search/accompany", "page、size、keyword");

        registerRule("/v2/rigion/diymore", "module_id");
        registerRule("/v2/favorite/oper/mv", "mvs_id、cmd");
        registerRule("/v2/favorite/mv/list", "page、size");
        registerRule("/v2/user/bind/token", "action_type、uuid、expire");
        registerRule("/v2/user/bind/info", "uuid");
        registerRule("/v2/user/exchange/token", "pid、device_id、userid、token、exchange_pid、exchange_did");
        registerRule("/v2/vip/client/ssov2/getbuypage", "joinno");
        registerRule("/v2/vip/client/getjoin", "joinno、page、size");
        registerRule("/v2/give/common/vip", "partner_no、activity");
        registerRule("/v2/give/common/unlogin/record", "activity");
        registerRule("/v2/accompany/infos", "accompanys_id");
        registerRule("/v2/favorite/self/add/list", "name");
        registerRule("/v2/favorite/self/modify/list", "playlist_id");
        registerRule("/v2/favorite/self/modify/pic", "playlist_id、pic");
        registerRule("/v2/favorite/oper/album", "cmd、album_id、album_extra_id");
        registerRule("/v2/favorite/album/list", "page、size");
        registerRule("/v2/favorite/oper/singer", "cmd、singer_id");
    }

    // 只传入一个字符串时，按“、”拆分成多个必填参数
    private void registerRule(String api, String... params) {
        // A single argument is split on 、; two or more arguments are used as given. A call with no
        // extra arguments gives an empty list, so the path matches but requires nothing. Lists
        // from Arrays.asList are fixed-size, so adding to one later throws
        // UnsupportedOperationException.
        List<String> paramsList;
        if (params == null) {
            paramsList = new ArrayList<>();
        } else {
            paramsList = Arrays.asList(params);
            if ( paramsList.size() == 1){
                paramsList = Arrays.asList(paramsList.get(0).split("、"));
            }else {
                paramsList = Arrays.asList(params);
            }
        }
        paramRules.put(api, paramsList);
    }

    /**
     * Here json is tested against rule keys with contains, so a key anywhere in the string counts,
     * and api is the text parsed as a JSON object. Returns false at the first required field that
     * is missing or empty, and true when no rule matches, when every field passes, or when the
     * text is not a JSON object.
     */
    private boolean hasRequiredParams(String json, String api) {
        try {
            String key;
            for (Map.Entry<String, List<String>> next : paramRules.entrySet()) {
                key = next.getKey();
                if (json.contains(key)) {
                    List<String> value = next.getValue();
                    JSONObject jsonObject = new JSONObject(api);
                    for (String param : value) {
                        // Same test as in rejectIfMissingParams, but a failure is only logged and
                        // reported as false.
                        if (jsonObject.has(param) && !TextUtils.isEmpty(jsonObject.get(param).toString())) {
                            continue;
                        }
                        KGLog.d("ktv-api-log", "接口："+key+"，参数:" + param + "不能为空");
                        return false;
                    }
                }

            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only POST is inspected; GET and other methods go straight on.
        if (METHOD_POST.equals(request.method())) {
            RequestBody body = request.body();
            // Form-encoded bodies are skipped, so the rules apply only to bodies that can hold
            // JSON text.
            if (!(body instanceof FormBody)) {
                Buffer buffer = new Buffer();
                // The body is written into a separate okio Buffer, and readUtf8 drains that copy;
                // the request object passed on later is the original one.
                body.writeTo(buffer);
                String api = buffer.readUtf8();
                String json = request.url().url().getPath();
                // json holds the URL path and api the body text; rejectIfMissingParams takes them
                // in that order.
                return rejectIfMissingParams(json, api, chain);
            }
        }
        return chain.proceed(request);
    }

    /**
     * Walks all rules in HashMap order, which is unspecified. For each key the path ends with, it
     * parses the body and checks that rule's fields in list order. For example, /v2/singer/album
     * with page, size and singer_id but no sort is rejected naming sort. The body is parsed only
     * when some rule matches, so non-JSON bodies on unregistered paths pass untouched.
     */
    private Response rejectIfMissingParams(String json, String api, Chain chain) throws IOException {

        try {
            String key;
            for (Map.Entry<String, List<String>> next : paramRules.entrySet()) {
                key = next.getKey();
                if (json.endsWith(key)) {
                    List<String> value = next.getValue();
                    JSONObject jsonObject = new JSONObject(api);
                    for (String param : value) {
                        // A value passes if its string form is non-empty: 0 gives "0" and passes,
                        // "" fails, and a JSON null passes because its string form is "null".
                        if (jsonObject.has(param) && !TextUtils.isEmpty(jsonObject.get(param).toString())) {
                            continue;
                        }
                        // Only the first missing field of the first failing rule is reported, and
                        // the request is not sent.
                        String error = "参数:" + param + "不能为空";
                        KGLog.d("ktv-api-log", "参数:" + param + "不能为空");
                        return errorResponse(error, chain);
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not a JSON object is sent on unchecked rather than rejected.
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request());

    }

    /**
     * Builds a reply locally: HTTP 200 with error_code "-18" as a string and the message in
     * error_msg, so callers must read the body to see the rejection. Request, protocol, code and a
     * non-null message are all set because Response.Builder.build requires them.
     */
    private Response errorResponse(String error, Chain chain) {
        return new Response.Builder()
                .code(200)
                .message("")
                .request(chain.request())
                .protocol(Protocol.HTTP_1_0)
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"error_code\":\"-18\",\"error_msg\":\"" + error + "\"}"))
                .addHeader("content-type", "application/json;charset=utf-8")
                .build();
    }
}
