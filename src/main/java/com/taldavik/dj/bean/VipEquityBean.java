/*
 * Gson reads the package list and the description block from one answer. Each ListDTO has a boxed
 * id, the prices price and originalPrice as text, and a primitive defaultText. VipDescDTO holds
 * the description's title and HTML content.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The VIP packages and the VIP description (vip/index).
 */
public class VipEquityBean {
    @SerializedName("list")
    private List<ListDTO> list;

    @SerializedName("vip_desc")
    private VipDescDTO vipDesc;

    public List<ListDTO> getList() {
        return list;
    }

    public VipDescDTO getVipDesc() {
        return vipDesc;
    }

    /**
     * One package; default_text 1 marks the one selected at first.
     */
    public static class ListDTO {
        @SerializedName("id")
        private Integer id;

        @SerializedName("title")
        private String title;

        /**
         * Prices stay strings exactly as sent, so they must be parsed before any arithmetic or
         * comparison.
         */
        @SerializedName("price")
        private String price;

        @SerializedName("original_price")
        private String originalPrice;

        /**
         * Primitive int: a package without default_text reads as 0, meaning not preselected.
         * Nothing here stops more than one entry from carrying 1, or picks between them.
         */
        @SerializedName("default_text")
        private int defaultText;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public int getDefaultText() {
            return defaultText;
        }
    }

    /**
     * Title and HTML content of the VIP description.
     */
    public static class VipDescDTO {
        @SerializedName("title")
        private String title;

        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
