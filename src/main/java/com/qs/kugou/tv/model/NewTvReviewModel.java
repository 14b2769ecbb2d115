/*
 * Assembles a review submission from top-level audit fields, a ProgramDataModel payload and a
 * ProgramSetDataModel payload, whose list holds per-episode ListModel entries. Every value arrives
 * through constructors except device, which only setDevice assigns. The token is read by the outer
 * constructor from the UltimateTv login state at the moment of construction. None of the classes
 * has getters, so the data can only be read by reflection, as a serializer that reads private
 * fields does. The nested classes are static, so they can be built on their own before being
 * passed into the outer constructor.
 */
package com.qs.kugou.tv.model;

import com.zaltatro.ultimatetv.UltimateTv;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 新会员审核模型
 */
public class NewTvReviewModel implements Serializable {

    private String auditType;//审核类型

    private String cpCode;//cpCode类型

    private String device;//设备

    private String id;//分配id

    private String original_id;//原始id

    private String priority;//优先级

    /**
     * Stored as passed, so it is null if the caller passes null; the constructor does not check.
     */
    private NewTvReviewModel.ProgramDataModel programData;

    private NewTvReviewModel.ProgramSetDataModel programSetData;

    private String xauditEvent;//审核事件

    /**
     * The sole constructor always overwrites this initial value.
     */
    private String token = "";//Token

    /**
     * Takes both payloads by reference, so later changes to those objects, or to the list inside
     * the program-set payload, show up in this model. Device is not a parameter and stays null
     * until setDevice is called.
     */
    public NewTvReviewModel(String auditType, String cpCode, String id, String original_id, String priority, NewTvReviewModel.ProgramDataModel programData, NewTvReviewModel.ProgramSetDataModel programSetData, String xauditEvent) {
        this.auditType = auditType;
        this.cpCode = cpCode;
        this.id = id;
        this.original_id = original_id;
        this.priority = priority;
        this.programData = programData;
        this.programSetData = programSetData;
        this.xauditEvent = xauditEvent;
        // The login user is read when the model is built, not when it is sent. With no logged-in
        // user the token is an empty string, and a later login does not update a model that was
        // already built.
        this.token = (null == UltimateTv.getInstance().getLoginUser()) ? "" : UltimateTv.getInstance().getLoginUser().token;
    }

    /**
     * The only way to set device; until this is called the field is null.
     */
    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Fields are declared and assigned in the same order as the 22 constructor parameters, all
     * Strings. The compiler cannot catch a swapped pair, so match each argument to this order by
     * name.
     */
    public static class ProgramDataModel implements Serializable {
        private String copyright;//版权
        private String cpCode;//cpCode类型
        private String description;//描述
        private String director;//导演
        private String featureCode;//特征码
        private String guests;//来宾
        private String keyword;//关键词
        private String language;//语言
        private String leadingActor;//主演
        private String originalSetId;//原始合集id
        private String playLength;//播放时长
        private String playUrl;//播放链接
        private String playUrl2;//播放链接2
        private String posterUrlOne;//海报链接
        private String programName;//节目名
        private String programSetId;//合集id
        private String programSetName;//合集名
        private String secondType;//二级类型
        private String srcFilePath;//源文件路径
        private String tagOne;//第一个标签
        private String type;//类型
        private String year;//年份

        /**
         * Stores each argument as given, with no null or format checks. playLength and year stay
         * Strings, so any numeric parsing falls to whatever reads them.
         */
        public ProgramDataModel(String copyright, String cpCode, String description, String director, String featureCode, String guests, String keyword, String language, String leadingActor, String originalSetId, String playLength, String playUrl, String playUrl2, String posterUrlOne, String programName, String programSetId, String programSetName, String secondType, String srcFilePath, String tagOne, String type, String year) {
            this.copyright = copyright;
            this.cpCode = cpCode;
            this.description = description;
            this.director = director;
            this.featureCode = featureCode;
            this.guests = guests;
            this.keyword = keyword;
            this.language = language;
            this.leadingActor = leadingActor;
            this.originalSetId = originalSetId;
            this.playLength = playLength;
            this.playUrl = playUrl;
            this.playUrl2 = playUrl2;
            this.posterUrlOne = posterUrlOne;
            this.programName = programName;
            this.programSetId = programSetId;
            this.programSetName = programSetName;
            this.secondType = secondType;
            this.srcFilePath = srcFilePath;
            this.tagOne = tagOne;
            this.type = type;
            this.year = year;
        }
    }

    /**
     * Shares most field names with ProgramDataModel. It adds country, list, posterUrlTwo,
     * posterUrlThree, recommendDsc, secondName, tag and tagTwo, and lacks featureCode,
     * originalSetId, playLength, playUrl, playUrl2, programName, programSetId and srcFilePath.
     */
    public static class ProgramSetDataModel implements Serializable {
        private String copyright;//版权
        private String country;//国家
        private String cpCode;//cpCode类型
        private String description;//描述
        private String director;//导演
        private String guests;//来宾
        private String keyword;//关键词
        private String language;//语言
        private String leadingActor;//主演
        /**
         * Kept by reference; null or an empty list is accepted.
         */
        private List<NewTvReviewModel.ProgramSetDataModel.ListModel> list;//节目列表
        private String posterUrlOne;//海报链接
        private String posterUrlThree;//海报链接3
        private String posterUrlTwo;//海报链接2
        private String programSetName;//合集名
        private String recommendDsc;//推荐描述
        private String secondName;//二级类型名
        private String secondType;//二级类型
        private String tag;//标签
        private String tagOne;//第一个标签
        private String tagTwo;//第二个标签
        private String type;//类型
        private String year;//年份

        /**
         * Parameters follow alphabetical field order, which puts posterUrlThree before
         * posterUrlTwo. Passing the posters in numeric order would swap them without any error.
         */
        public ProgramSetDataModel(String copyright, String country, String cpCode, String description, String director, String guests, String keyword, String language, String leadingActor, List<NewTvReviewModel.ProgramSetDataModel.ListModel> list, String posterUrlOne, String posterUrlThree, String posterUrlTwo, String programSetName, String recommendDsc, String secondName, String secondType, String tag, String tagOne, String tagTwo, String type, String year) {
            this.copyright = copyright;
            this.country = country;
            this.cpCode = cpCode;
            this.description = description;
            this.director = director;
            this.guests = guests;
            this.keyword = keyword;
            this.language = language;
            this.leadingActor = leadingActor;
            this.list = list;
            this.posterUrlOne = posterUrlOne;
            this.posterUrlThree = posterUrlThree;
            this.posterUrlTwo = posterUrlTwo;
            this.programSetName = programSetName;
            this.recommendDsc = recommendDsc;
            this.secondName = secondName;
            this.secondType = secondType;
            this.tag = tag;
            this.tagOne = tagOne;
            this.tagTwo = tagTwo;
            this.type = type;
            this.year = year;
        }

        /**
         * One entry of the set's episode list; number is kept as a String with no parsing or range
         * check.
         */
        public static class ListModel implements Serializable {
            private String number;//集数
            private String programId;//节目id
            private String programName;//节目名称

            /**
             * Assigns the three values in parameter order number, programId, programName; all are
             * Strings, so a swap still compiles.
             */
            public ListModel(String number, String programId, String programName) {
                this.number = number;
                this.programId = programId;
                this.programName = programName;
            }
        }
    }
}
