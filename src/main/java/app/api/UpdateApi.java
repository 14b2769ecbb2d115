package app.api;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.me.api.update.UpdateRequest;

import qs.ck.a_2;
import qs.ck.f;
import qs.ck.o;
import qs.ck.w;
import qs.ck.y;
import qs.uf.z;
import qs.vi.n;
import qs.zj.b_2;

public interface UpdateApi {

    @o("app/monitor/client/upgrade")
    b_2<BaseResponseModel> checkUpgrade(@a_2 UpdateRequest requestModel);

    @w // 大文件需要加入这个判断，防止下载过程中写入到内存中
    @f
    z<n> fetchPage(@y String url);
}
