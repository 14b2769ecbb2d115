/*
 * Gson target for one group in a two-level hierarchy. A group carries its own name and id plus a
 * list of Subgroup entries read from the tops array, and each Subgroup holds a top_name and top_id
 * pair. The getters and setters only pass the fields through, and toString nests each subgroup's
 * output inside the group's.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AccListGroup {

    @SerializedName("group_name")
    public String groupName;

    @SerializedName("group_id")
    public String groupId;

    /**
     * Read from the tops key, not a key named after the field. Each element's top_name and top_id
     * map to the Subgroup fields.
     */
    @SerializedName("tops")
    public List<Subgroup> subgroupList;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<Subgroup> getSubgroupList() {
        return subgroupList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSubgroupList(List<Subgroup> subgroupList) {
        this.subgroupList = subgroupList;
    }

    @Override
    public String toString() {
        return "AccListGroup{" +
                "groupName='" + groupName + '\'' +
                ", groupId='" + groupId + '\'' +
                ", subgroupList=" + subgroupList +
                '}';
    }


    /**
     * A non-static inner class, so each instance holds a reference to an enclosing AccListGroup.
     * Creating one directly takes the form group.new Subgroup().
     */
    public class Subgroup {

        @SerializedName("top_name")
        public String subgroupName;

        @SerializedName("top_id")
        public String subgroupId;

        public String getSubgroupId() {
            return subgroupId;
        }

        public String getSubgroupName() {
            return subgroupName;
        }

        public void setSubgroupId(String subgroupId) {
            this.subgroupId = subgroupId;
        }

        public void setSubgroupName(String subgroupName) {
            this.subgroupName = subgroupName;
        }

        @Override
        public String toString() {
            return "Subgroup{" +
                    "subgroupId='" + subgroupId + '\'' +
                    ", subgroupName='" + subgroupName + '\'' +
                    '}';
        }
    }
}
