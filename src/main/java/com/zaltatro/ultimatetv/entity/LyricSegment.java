/*
 * Maps lyric segment data from JSON into two collections. The first is a list of Tag ranges, each
 * with a start, an end and a list of tag strings. The second is a "tags_map" from string keys to
 * TagInfo entries, each holding an image and a name. The two collections are stored side by side,
 * and any lookup from a Tag's strings into tagsMap is left to callers.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * 歌词分段
 */
public class LyricSegment {

    public List<Tag> tags;
    /**
     * Keyed "tags_map" in JSON; Gson builds its keys as Strings, and a missing key leaves the map
     * null.
     */
    @SerializedName("tags_map")
    public Map<String, TagInfo> tagsMap;

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public Map<String, TagInfo> getTagsMap() {
        return tagsMap;
    }

    public void setTagsMap(Map<String, TagInfo> tagsMap) {
        this.tagsMap = tagsMap;
    }

    public static class Tag {
        /**
         * start and end are longs taken as given; nothing here checks that end follows start or
         * states their unit.
         */
        public long start;
        public long end;
        public List<String> tags;

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        @Override
        public String toString() {
            return "Tag{" +
                    "start=" + start +
                    ", end=" + end +
                    ", tags=" + tags +
                    '}';
        }
    }

    public static class TagInfo {
        /**
         * Both fields use snake_case keys, "tag_img" and "tag_name".
         */
        @SerializedName("tag_img")
        public String tagImg;
        @SerializedName("tag_name")
        public String tagName;

        public String getTagImg() {
            return tagImg;
        }

        public void setTagImg(String tagImg) {
            this.tagImg = tagImg;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        @Override
        public String toString() {
            return "TagInfo{" +
                    "tagImg='" + tagImg + '\'' +
                    ", tagName='" + tagName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "LyricSegment{" +
                "tags=" + tags +
                ", tagsMap=" + tagsMap +
                '}';
    }
}
