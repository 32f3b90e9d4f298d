package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A top category (category/index) with the categories under it.
 */
public class ClassManageBean {
    @SerializedName("children")
    private List<ChildrenDTO> children;

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    /**
     * A category: type empty marks the fixed lists built by the home page, style picks which one.
     */
    public static class ChildrenDTO implements Serializable {
        @SerializedName("id")
        private Integer id;

        @SerializedName("name")
        private String name;

        @SerializedName("type")
        private String type;

        @SerializedName("style")
        private Integer style;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public Integer getStyle() {
            return style;
        }

        public void setStyle(Integer style) {
            this.style = style;
        }
    }
}
