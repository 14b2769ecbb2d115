package com.qs.kugou.tv.ui.main.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 项目信息: the service contact of the project shown on the about page: channel, the QR code of
 * the channel, a description and the working hours.
 */
public class ProjectQueryModel implements Serializable {

    @SerializedName("channel")
    private String channel;

    @SerializedName("channelQr")
    private String channelQr;

    @SerializedName("description")
    private String description;

    @SerializedName("workTime")
    private String workTime;

    public String getChannel() {
        return channel;
    }

    public String getChannelQr() {
        return channelQr;
    }

    public String getDescription() {
        return description;
    }

    public String getWorkTime() {
        return workTime;
    }
}
