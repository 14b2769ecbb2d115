/*
 * Flattens radio groups into one list of RadioListModel rows for display. Each radio card gets a
 * fixed pair of colors plus border colors, corner radii and border width read from ThemeConfig. A
 * null or empty source, or groups without radios, add no rows.
 */
package ui.radio;

import app.home.ThemeConfig;
import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.qs.kugou.tv.ui.list.model.RadioListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RadioListMapper {
    // Each non-empty group yields a title row (type 1) followed by rows of up to five radios (type 2).
    public List<RadioListModel> buildRadioListModels(List<RadioGroupList> source) {
        // Returned as an empty list when the source is null or empty.
        List<RadioListModel> result = new ArrayList<>();
        if (source != null && source.size() != 0) {
            Iterator<RadioGroupList> iterator = source.iterator();
            while (iterator.hasNext()) {
                RadioGroupList group = iterator.next();
                if (group.getList() != null && group.getList().size() > 0) {
                    // The title row wraps a single model that carries the group's id and name.
                    result.add(new RadioListModel(1, Collections.singletonList(new RadioListModel(group.getGroupId(), group.getGroupName()))));
                    List<RadioGroupList.Radio> radios = group.getList();
                    List<RadioListModel> page = new ArrayList<>();
                    for (int index = 0; index < radios.size(); index++) {
                        // Corner radii are passed in the order top-left, top-right, bottom-right,
                        // bottom-left, and the border gradient runs from the theme's start color
                        // to its end color.
                        page.add(new RadioListModel(group.getGroupId(), radios.get(index).getRadioName(), radios.get(index).getRadioId(), radios.get(index).getRadioImg(),
                                Arrays.asList("#00000088", "#2F8CFF"),
                                Arrays.asList(ThemeConfig.getInstance().getBorderColorStart(), ThemeConfig.getInstance().getBorderColorEnd()),
                                Arrays.asList(ThemeConfig.getInstance().getCornerRadiusTopLeft(), ThemeConfig.getInstance().getCornerRadiusTopRight(), ThemeConfig.getInstance().getCornerRadiusBottomRight(), ThemeConfig.getInstance().getCornerRadiusBottomLeft()),
                                ThemeConfig.getInstance().getBorderWidthValue()));
                        // A row closes after every fifth radio or at the last one; 12 radios close
                        // at indices 4, 9 and 11, giving rows of 5, 5 and 2. A new list is started
                        // afterwards, so rows never share a list.
                        if ((index + 1) % 5 == 0 || index == radios.size() - 1) {
                            result.add(new RadioListModel(2, page));
                            page = new ArrayList<>();
                        }
                    }
                }
            }
        }
        return result;
    }
}
