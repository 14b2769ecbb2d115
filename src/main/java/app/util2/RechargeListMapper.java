/*
 * Converts the server's payment tab models into RechargeTabAndItemBean objects, one per input tab
 * and in the same order. Each tab's items and privacy entries are copied into their UI models, and
 * an empty activity or vertical image falls back to the theme's VIP background. The list, and
 * every tab's item and privacy lists, must be non-null because size() is called on them; an empty
 * list gives an empty result.
 */
package app.util2;

import android.text.TextUtils;

import com.qs.kugou.tv.ui.pay.model.PayPrivacyModel;
import com.qs.kugou.tv.ui.pay.model.PayVipItemModel;
import com.qs.kugou.tv.ui.pay.model.PayVipTapModel;
import com.qs.kugou.tv.ui.pay.model.RechargeItemModel;
import com.qs.kugou.tv.ui.pay.model.RechargePrivacyModel;
import com.qs.kugou.tv.ui.pay.model.RechargeTabAndItemBean;

import java.util.ArrayList;
import java.util.List;

import app.util3.ChannelUtils;
import app.home.ThemeConfig;

public class RechargeListMapper {

    public static List<RechargeTabAndItemBean> buildRechargeTabs(List<PayVipTapModel> model) {
        List<RechargeTabAndItemBean> tabs = new ArrayList<>();

        // Read once before the loop, so every item built in this call uses the same launcher
        // check.
        boolean newLauncher = AppUtils.isNewTvLauncher();
        for (int i = 0; i < model.size(); i++) {
            // item
            List<RechargeItemModel> items = new ArrayList<>();
            for (int j = 0; j < model.get(i).getItem().size(); j++) {
                PayVipItemModel itemModel = model.get(i).getItem().get(j);
                // The fifth argument is the tab's level when ChannelUtils.isVariantB() holds and
                // the launcher is not the new one, otherwise the tab's id; the level is also
                // passed as the last argument in every case.
                RechargeItemModel item = new RechargeItemModel(itemModel.getId(),
                        itemModel.getName(),
                        itemModel.getOriginalPrice(),
                        itemModel.getCurrentPrice(),
                        (ChannelUtils.isVariantB() && !newLauncher) ? model.get(i).getLevel() : model.get(i).getId(),
                        itemModel.getDescription(),
                        model.get(i).getImg(),
                        model.get(i).getSelImg(),
                        itemModel.getType().getType(),
                        itemModel.getItemType(),
                        itemModel.getTag(),
                        itemModel.getNextPrice(),
                        itemModel.getCancelDes(),
                        itemModel.getPayWay(),
                        model.get(i).getLevel());
                items.add(item);
            }

            // 协议
            List<RechargePrivacyModel> prives = new ArrayList<>();
            for (int j = 0; j < model.get(i).getPrivacy().size(); j++) {
                PayPrivacyModel privacy = model.get(i).getPrivacy().get(j);
                prives.add(new RechargePrivacyModel(privacy.getId(), privacy.getName(), privacy.getUrl()));
            }

            // Example: a tab whose activity image is null or empty gets ThemeConfig's VIP
            // background, while a non-empty one is kept as is; the vertical image follows the same
            // rule.
            String activityImg = TextUtils.isEmpty(model.get(i).getActivityImg())
                    ? ThemeConfig.getInstance().getVipBgImage()
                    : model.get(i).getActivityImg();
            String verticalImg = TextUtils.isEmpty(model.get(i).getVerticalImg())
                    ? ThemeConfig.getInstance().getVipBgImage()
                    : model.get(i).getVerticalImg();
            tabs.add(new RechargeTabAndItemBean(model.get(i).getName(),
                    model.get(i).getLevel(),
                    model.get(i).getDescription(),
                    items,
                    prives,
                    activityImg,
                    verticalImg,
                    model.get(i).getRecordNumber()));
        }
        return tabs;
    }
}
