/*
 * Holds one page of followed singers parsed by Gson: a version number from the version key, page
 * and pagesize counters, and the Singers entries from the singers key. It implements IPage typed
 * on Singers, so paging code can set page and pagesize, read the list and count it, while each
 * Singers item takes a fromSource tag through the IPageItem setter. @Keep on both classes stops
 * the code shrinker from removing or renaming them.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 查询歌手收藏列表, 响应内容
 */
@Keep
public class FollowedSingerList implements IPage<FollowedSingerList.Singers> {

    @SerializedName("version")
    public int version;
    public int page;
    public int pagesize;
    @SerializedName("singers")
    public List<Singers> singers;

    public FollowedSingerList() {

    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getVersion() {
        return version;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    @Override
    public List<Singers> getList() {
        return singers;
    }

    @Override
    public String toString() {
        // The printed label is FocusSingerList rather than the class name.
        return "FocusSingerList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", singers=" + singers +
                ", version=" + version +
                '}';
    }

    @Override
    public int getListSize() {
        return singers != null ? singers.size() : 0;
    }

    @Keep
    public static class Singers implements IPage.IPageItem {

        @SerializedName("singer_id")
        public String singerId;

        /**
         * collect_time is kept as the raw string from the response.
         */
        @SerializedName("collect_time")
        public String collectTime;

        @SerializedName("singer_img")
        public String singerImg;

        @SerializedName("singer_name")
        public String singerName;

        /**
         * 数据来源标记
         */
        public String fromSource;

        public String getCollectTime() {
            return collectTime;
        }

        public String getSingerId() {
            return singerId;
        }

        public String getSingerImg() {
            return singerImg;
        }

        public String getSingerName() {
            return singerName;
        }

        @Override
        public void setFromSource(String fromSource) {
            this.fromSource = fromSource;
        }

        @Override
        public String toString() {
            return "Singers{" +
                    "fromSource='" + fromSource + '\'' +
                    ", collectTime='" + collectTime + '\'' +
                    ", singerImg='" + singerImg + '\'' +
                    ", singerName='" + singerName + '\'' +
                    ", singerId='" + singerId + '\'' +
                    '}';
        }
    }
}
