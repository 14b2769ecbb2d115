/*
 * Carries one feedback submission about an item: its id, name, singer name, a type string and
 * optional free text, alongside whatever BaseRequestModel contributes. The two constructors differ
 * only in content; the four-argument one leaves content null until setContent is called.
 */
package com.qs.kugou.tv.ui.player.bean;

import com.qs.kugou.tv.base.BaseRequestModel;

public class FeedbackRequest extends BaseRequestModel {
    private String content ;
    private String objectId ;
    private String objectName ;
    private String singerName ;
    private String type ;

    public String getContent() {
        return this.content;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public String getObjectName() {
        return this.objectName;
    }

    public String getSingerName() {
        return this.singerName;
    }

    public String getType() {
        return this.type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FeedbackRequest(String objectId, String objectName, String singerName, String type) {
        this.objectId = objectId;
        this.objectName = objectName;
        this.singerName = singerName;
        this.type = type;
    }

    /**
     * Use this form when the user typed text; content comes first, then the same four values in
     * the same order as the other constructor.
     */
    public FeedbackRequest(String content, String objectId, String objectName, String singerName, String type) {
        this.content = content;
        this.objectId = objectId;
        this.objectName = objectName;
        this.singerName = singerName;
        this.type = type;
    }
}
