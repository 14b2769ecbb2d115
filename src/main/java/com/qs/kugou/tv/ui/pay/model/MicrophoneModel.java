/*
 * Describes a microphone entry: id, name, two images, a thumb, a url and an int flag. The two
 * image getters fall back on each other when one is empty. The three isMic checks compare the name
 * against fixed strings.
 */
package com.qs.kugou.tv.ui.pay.model;

import android.text.TextUtils;

import java.io.Serializable;

public class MicrophoneModel implements Serializable {

    private int flag;
    private String id;
    private String img;
    private String name;
    private String thumb;
    private String url;
    private String verticalImg;

    public int getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        // When img is null or empty, the vertical image is returned instead, and it may itself be
        // empty. getVerticalImg mirrors this, so when only one image is set, both getters return
        // it.
        if (TextUtils.isEmpty(img)) {
            return verticalImg;
        }
        return img;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getVerticalImg() {
        if (TextUtils.isEmpty(verticalImg)) {
            return img;
        }
        return verticalImg;
    }

    /**
     * The three checks are exact, case-sensitive matches, so at most one of them is true for a
     * given name. A null name makes all three false.
     */
    public boolean isMic() {
        return "mic".equals(name);
    }

    public boolean isMicCm() {
        return "mic_chunmai".equals(name);
    }

    public boolean isMicKg() {
        return "mic_kugou".equals(name);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerticalImg(String verticalImg) {
        this.verticalImg = verticalImg;
    }
}
