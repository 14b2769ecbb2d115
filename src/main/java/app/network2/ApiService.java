package app.network2;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.main.model.MainParentModel;
import com.qs.kugou.tv.ui.player.bean.MicRequest;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import qs.ck.a_2;
import qs.ck.f;
import qs.ck.o;
import qs.ck.t;
import qs.uf.z;
import qs.zj.b_2;

/**
 * API服务接口类
 * 定义HTTP请求的接口方法
 */
public interface ApiService {

    @f("app/project/config")
    b_2<BaseResponseModel> getProjectConfig();

    /**
     * Fetches a single project by projectId, while getProjectConfig takes no parameters.
     */
    @f("app/project/query2")
    b_2<BaseResponseModel> getProjectInfo(@t("projectId") String projectId);

    /**
     * 获取页面
     *
     * @param pageId     页面ID
     * @param updateTime 更新时间
     */
    @f("app/page/query4")
    b_2<BaseResponseModel> getPage(@t("pageId") String pageId, @t("updateTime") String updateTime);

    /**
     * 获取主页
     */
    @f("app/page/query4")
    z<QsResponse<MainParentModel>> getMainPage(@t("pageId") String pageId, @t("updateTime") String updateTime);

    /**
     * Both version parameters are sent as strings.
     */
    @f("app/project/tab")
    b_2<BaseResponseModel> getProjectTabs(@t("apiVersion") String apiVersion,
                                           @t("highLowVersion") String highLowVersion);

    @f("app/cc/advertise")
    b_2<BaseResponseModel> getAdvertise(@t("type") String type);

    /**
     * type is an int here, while getAdvertise takes it as a String.
     */
    @f("app/cc/windowResource")
    b_2<BaseResponseModel> getWindowResource(@t("type") int type);

    /**
     * 获取歌单
     *
     * @param id       歌单id
     * @param pageNo   page number
     * @param pageSize page size
     */
    @f("app/kg/playlist")
    b_2<BaseResponseModel> getPlaylist(@t("id") String id, @t("pageNo") int pageNo, @t("pageSize") int pageSize);


    /**
     * 获取歌单列表
     *
     * @param id       id
     * @param pageNo   页码
     * @param pageSize 页大小
     */
    @f("app/kg/playlist/list")
    b_2<BaseResponseModel> getPlaylistList(@t("id") String id, @t("pageNo") int pageNo, @t("pageSize") int pageSize);

    /**
     * 获取歌单资源
     */
    @f("app/kg/playlist/resource")
    b_2<BaseResponseModel> getPlaylistResource(@t("id") String topId);

    /**
     * The body is the MicRequest model, not query parameters.
     */
    @o("app/monitor/submit/micro")
    z<QsResponse<Boolean>> submitMicMonitor(@a_2 MicRequest model);

    /**
     * 获取酷狗 id
     */
    @o("http://192.168.31.58:8888/api/app/kg/kid")
    z<
        QsResponse<String>> getKugouId();

    /**
     * A full host and port, like getKugouId, not a relative path.
     */
    @f("http://192.168.31.156:8888/api/app/project/v3/settings")
    b_2<BaseResponseModel> getSettings();

}
