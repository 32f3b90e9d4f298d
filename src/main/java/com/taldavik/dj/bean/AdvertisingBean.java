/*
 * Carries a JSON payload that Gson decodes or encodes in three nested levels: the root holds a
 * list of AdListDTO entries, and each entry holds scalar settings plus a list of AdsInfosDTO
 * entries. Gson fills the private fields by reflection using the @SerializedName keys, so the
 * getters and setters serve only app code that reads or builds the tree. Every field is a wrapper
 * type or reference, so any key missing from the JSON stays null rather than defaulting to zero or
 * false.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvertisingBean {


    /**
     * Gson builds an ArrayList for this List field. An absent or null adList leaves it null, while
     * [] gives an empty list, so callers must check for both cases.
     */
    @SerializedName("adList")
    private List<AdListDTO> adList;

    public List<AdListDTO> getAdList() {
        return adList;
    }

    public void setAdList(List<AdListDTO> adList) {
        this.adList = adList;
    }

    /**
     * Static nested class, so Gson and callers can create entries without an enclosing
     * AdvertisingBean instance.
     */
    public static class AdListDTO {

        /**
         * Integer fields accept only whole JSON numbers within int range. A value such as 1.5, or
         * one above 2147483647, makes Gson fail the whole parse with JsonSyntaxException.
         */
        @SerializedName("adsenseType")
        private Integer adsenseType;
        @SerializedName("adType")
        private String adType;
        @SerializedName("adPosition")
        private String adPosition;
        @SerializedName("isOpen")
        private Integer isOpen;
        @SerializedName("showTimes")
        private Integer showTimes;
        @SerializedName("showMaxTimesDay")
        private Integer showMaxTimesDay;
        @SerializedName("registerHiddenDays")
        private Integer registerHiddenDays;
        /**
         * Second list level: like adList, it is null when the key is missing, and Gson turns each
         * element into an AdsInfosDTO.
         */
        @SerializedName("adsInfos")
        private List<AdsInfosDTO> adsInfos;

        public Integer getAdsenseType() {
            return adsenseType;
        }

        public void setAdsenseType(Integer adsenseType) {
            this.adsenseType = adsenseType;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getAdPosition() {
            return adPosition;
        }

        public void setAdPosition(String adPosition) {
            this.adPosition = adPosition;
        }

        public Integer getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(Integer isOpen) {
            this.isOpen = isOpen;
        }

        public Integer getShowTimes() {
            return showTimes;
        }

        public void setShowTimes(Integer showTimes) {
            this.showTimes = showTimes;
        }

        public Integer getShowMaxTimesDay() {
            return showMaxTimesDay;
        }

        public void setShowMaxTimesDay(Integer showMaxTimesDay) {
            this.showMaxTimesDay = showMaxTimesDay;
        }

        public Integer getRegisterHiddenDays() {
            return registerHiddenDays;
        }

        public void setRegisterHiddenDays(Integer registerHiddenDays) {
            this.registerHiddenDays = registerHiddenDays;
        }

        public List<AdsInfosDTO> getAdsInfos() {
            return adsInfos;
        }

        public void setAdsInfos(List<AdsInfosDTO> adsInfos) {
            this.adsInfos = adsInfos;
        }

        public static class AdsInfosDTO {

            @SerializedName("adContentId")
            private Integer adContentId;
            @SerializedName("adId")
            private String adId;
            @SerializedName("adUnion")
            private String adUnion;
            @SerializedName("timeout")
            private Integer timeout;

            public Integer getAdContentId() {
                return adContentId;
            }

            public void setAdContentId(Integer adContentId) {
                this.adContentId = adContentId;
            }

            public String getAdId() {
                return adId;
            }

            public void setAdId(String adId) {
                this.adId = adId;
            }

            public String getAdUnion() {
                return adUnion;
            }

            public void setAdUnion(String adUnion) {
                this.adUnion = adUnion;
            }

            public Integer getTimeout() {
                return timeout;
            }

            public void setTimeout(Integer timeout) {
                this.timeout = timeout;
            }
        }
    }
}
