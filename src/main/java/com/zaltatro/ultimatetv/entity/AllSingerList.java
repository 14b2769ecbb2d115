/*
 * Parses a singer directory response: the singers array becomes hotSingerList and the letters
 * array becomes a list of LetterSingerList groups. Either list stays null when its key is absent,
 * so callers must check it before iterating.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllSingerList {
    @SerializedName("letters")
    public List<LetterSingerList> letterSingerListList;
    @SerializedName("singers")
    public List<Singer> hotSingerList;

    public List<Singer> getHotSingerList() {
        return this.hotSingerList;
    }

    public List<LetterSingerList> getLetterSingerListList() {
        return this.letterSingerListList;
    }

    public void setHotSingerList(List<Singer> hotSingerList) {
        this.hotSingerList = hotSingerList;
    }

    public void setLetterSingerListList(List<LetterSingerList> letterSingerListList) {
        this.letterSingerListList = letterSingerListList;
    }

    public String toString() {
        return "AllSingerList{hotSingerList=" + this.hotSingerList + ", letterSingerListList=" + this.letterSingerListList + '}';
    }
}
