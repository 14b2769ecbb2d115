package com.qs.kugou.tv.ui.me.api.queryfq;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 常见问题: one question of the FAQ and its answer.
 */
public class QueryItemData implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("answer")
    private String answer;

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }
}
