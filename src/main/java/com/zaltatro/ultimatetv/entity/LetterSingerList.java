/*
 * Groups a list of Singer entries under one letter. letter has no @SerializedName, so Gson reads
 * it from the key "letter".
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LetterSingerList {
    public String letter;

    @SerializedName("singers")
    public List<Singer> list;

    public String getLetter() {
        return letter;
    }

    public List<Singer> getList() {
        return list;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setList(List<Singer> list) {
        this.list = list;
    }

    /**
     * Prints only the size and the first entry rather than the whole list. A null or empty list
     * prints size 0 and first null, because String.valueOf turns the null into "null".
     */
    @Override
    public String toString() {
        return "LetterSingerList{" +
                "letter='" + letter + '\'' +
                ", list.size()=" + (list == null ? 0 : list.size()) +
                ", list.get(0)=" + String.valueOf(list == null || list.isEmpty() ? null : list.get(0)) +
                ",..." +
                '}';
    }
}
