/*
 * Gson reads the withdrawal list from the data key. Each DataDTO keeps the amount, the state and
 * the creation time as display strings, so no number or date parsing happens here.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user's withdrawals (user_wallet_apply/index), newest first.
 */
public class WhitDrawRecordBean {
    /**
     * A missing data key leaves this list null rather than empty.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One withdrawal: amount, state and time as text.
     */
    public static class DataDTO {
        @SerializedName("money")
        private String money;

        @SerializedName("status_text")
        private String statusText;

        @SerializedName("createtime_text")
        private String createtimeText;

        public String getMoney() {
            return money;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getCreatetimeText() {
            return createtimeText;
        }
    }
}
