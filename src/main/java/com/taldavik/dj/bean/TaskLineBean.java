package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The watch tasks (task/play): count is how many episodes the user has watched to the end.
 */
public class TaskLineBean {
    @SerializedName("count")
    private int count;

    @SerializedName("list")
    private List<ListDTO> list;

    public int getCount() {
        return count;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One task: watch num episodes; received is 1 once its reward is claimed.
     */
    public static class ListDTO {
        @SerializedName("id")
        private int id;

        @SerializedName("title")
        private String title;

        @SerializedName("num")
        private int num;

        @SerializedName("received")
        private Integer received;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }

        public Integer getReceived() {
            return received;
        }
    }
}
