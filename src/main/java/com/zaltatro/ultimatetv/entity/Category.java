/*
 * Holds a category id and name from JSON, plus a current int matched by its own field name. There
 * are no accessors, so code reads and writes the public fields directly.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {
    public static final transient long serialVersionUID = -5529793110806588952L;

    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("category_name")
    public String categoryName;
    public int current;

    public String toString() {
        return "Category{categoryId='" + this.categoryId + "', categoryName='" + this.categoryName + "', current=" + this.current + '}';
    }
}
