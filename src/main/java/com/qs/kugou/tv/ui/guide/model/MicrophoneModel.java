/*
 * A serializable bean describing one microphone guide entry: a title and description plus names
 * and int values for indicator steps. There is no explicit constructor, so instances start with
 * null Strings and zero ints until the setters fill them.
 */
package com.qs.kugou.tv.ui.guide.model;

import java.io.Serializable;

public class MicrophoneModel implements Serializable {
    private String description;
    /**
     * The id is an int here, unlike the String ids of the other models, so an unset id reads as 0.
     */
    private int id;
    private String indicateName;
    /**
     * indicateStepRes and indicateStepTwoRes are ints that stay 0 when not set. There is no
     * matching int field for the step-three name.
     */
    private int indicateStepRes;
    private String indicateStepThreeName;
    private String indicateStepTwoName;
    private int indicateStepTwoRes;
    private String title;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getIndicateName() {
        return indicateName;
    }

    public int getIndicateStepRes() {
        return indicateStepRes;
    }

    public String getIndicateStepThreeName() {
        return indicateStepThreeName;
    }

    public String getIndicateStepTwoName() {
        return indicateStepTwoName;
    }

    public int getIndicateStepTwoRes() {
        return indicateStepTwoRes;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndicateName(String indicateName) {
        this.indicateName = indicateName;
    }

    public void setIndicateStepRes(int indicateStepRes) {
        this.indicateStepRes = indicateStepRes;
    }

    public void setIndicateStepThreeName(String indicateStepThreeName) {
        this.indicateStepThreeName = indicateStepThreeName;
    }

    public void setIndicateStepTwoName(String indicateStepTwoName) {
        this.indicateStepTwoName = indicateStepTwoName;
    }

    public void setIndicateStepTwoRes(int indicateStepTwoRes) {
        this.indicateStepTwoRes = indicateStepTwoRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
