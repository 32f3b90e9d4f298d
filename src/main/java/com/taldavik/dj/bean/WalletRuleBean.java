/*
 * Gson parses the balance as a string together with the list of withdrawal options. Each option
 * has an id, a title, an amount as text and a received flag.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The balance and the withdrawal amounts (user_wallet_apply/rule).
 */
public class WalletRuleBean {
    @SerializedName("money")
    private String money;

    @SerializedName("list")
    private List<ListDTO> list;

    public String getMoney() {
        return money;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One withdrawal amount; received is 1 once a one-time amount has been used.
     */
    public static class ListDTO {
        @SerializedName("id")
        private int id;

        @SerializedName("title")
        private String title;

        @SerializedName("money")
        private String money;

        /**
         * A primitive int, so a missing received reads as 0, which is the same as an amount not
         * yet used.
         */
        @SerializedName("received")
        private int received;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public int getReceived() {
            return received;
        }
    }
}
