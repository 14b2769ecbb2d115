package ktv.faq.api;

import com.qs.kugou.tv.base.BaseResponseModel;

import qs.ck.f;
import qs.zj.b_2;

/**
 * The response data is parsed by FaqPanelPresenter as a JSON list of QueryProblemData.
 */
public interface FaqApi {
    //获取常见问题列表
    @f("/api/app/monitor/fq")
    b_2<BaseResponseModel> queryFaq();
}
