package qs.payapi;

import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.List;

import qs.ck.f;
import qs.ck.t;
import qs.uf.z;

public interface MicrophoneApi {
    /**
     * The type value is passed through as given to select the list.
     */
    @f("app/cc/v3/mic")
    z<QsResponse<List<MicrophoneModel>>> getMicrophones(@t("type") String type);
}
