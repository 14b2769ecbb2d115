package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 搜索联想词 (search suggestions for the typed text).
 */
public class SearchTipList {

    /** 联想词 */
    @SerializedName("tips")
    public List<String> tips;
}
