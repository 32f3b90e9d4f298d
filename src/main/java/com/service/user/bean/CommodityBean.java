/*
 * Commodity record built by Gson from the SerializedName keys, passed between Android components
 * as a Parcelable, and given a UI selection flag through Selectable. writeToParcel, readFromParcel
 * and the Parcel constructor must handle the fields in the same order and with matching types;
 * CREATOR builds instances through the Parcel constructor. selected is not written to the parcel,
 * so a copy read back always starts unselected.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import selection.Selectable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommodityBean implements Parcelable, Selectable {

    @SerializedName("commodityPriceList")
    public List<PriceBean> commodityPriceList;
    @SerializedName("commodityTitle")
    public String commodityTitle;
    @SerializedName("id")
    public int id;
    @SerializedName("version")
    public int version;
    @SerializedName("commodityType")
    public String commodityType;
    @SerializedName("subType")
    public String subType;
    /**
     * With no annotation, Gson maps this by its field name; it is parcelled in the slot after
     * subType.
     */
    public String requestType;
    @SerializedName("isBuy")
    public int isBuy;
    @SerializedName("minVersionCode")
    public int minVersionCode;
    @SerializedName("status")
    public int status;
    @SerializedName("uuid")
    public String uuid;
    /**
     * Boxed Long so the value can be null; that is why it goes through writeValue and readValue
     * rather than writeLong.
     */
    @SerializedName("createTime")
    public Long createTime;
    @SerializedName("expireTime")
    public int expireTime;
    @SerializedName("buyNum")
    public int buyNum;
    @SerializedName("commodityCoverUrl")
    public String commodityCoverUrl;
    @SerializedName("commodityDetail")
    public String commodityDetail;
    @SerializedName("commodityDetailUrl")
    public String commodityDetailUrl;
    @SerializedName("commodityName")
    public String commodityName;
    @SerializedName("commodityStatus")
    public int commodityStatus;
    @SerializedName("commodityHelpUrl")
    public String commodityHelpUrl;
    @SerializedName("byMore")
    public int byMore;
    @SerializedName("luckDrawZone")
    public int luckDrawZone;

    /**
     * Kept only in memory for selection state. It is absent from every parcel method.
     */
    public boolean selected = false;

    @Override
    public boolean getSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that both readers follow field by field. Adding a field
        // means inserting it at the same position in all three methods.
        dest.writeTypedList(this.commodityPriceList);
        dest.writeString(this.commodityTitle);
        dest.writeInt(this.id);
        dest.writeInt(this.version);
        dest.writeString(this.commodityType);
        dest.writeString(this.subType);
        dest.writeString(this.requestType);
        dest.writeInt(this.isBuy);
        dest.writeInt(this.minVersionCode);
        dest.writeInt(this.status);
        dest.writeString(this.uuid);
        // writeValue writes a type marker before the value, so a null createTime is restored as
        // null.
        dest.writeValue(this.createTime);
        dest.writeInt(this.expireTime);
        dest.writeInt(this.buyNum);
        dest.writeString(this.commodityCoverUrl);
        dest.writeString(this.commodityDetail);
        dest.writeString(this.commodityDetailUrl);
        dest.writeString(this.commodityName);
        dest.writeInt(this.commodityStatus);
        dest.writeString(this.commodityHelpUrl);
        dest.writeInt(this.byMore);
        dest.writeInt(this.luckDrawZone);
    }

    /**
     * Refills an existing instance. Its order must match writeToParcel exactly; a read out of step
     * shifts every later field onto the wrong value.
     */
    public void readFromParcel(Parcel source) {
        this.commodityPriceList = source.createTypedArrayList(PriceBean.CREATOR);
        this.commodityTitle = source.readString();
        this.id = source.readInt();
        this.version = source.readInt();
        this.commodityType = source.readString();
        this.subType = source.readString();
        this.requestType = source.readString();
        this.isBuy = source.readInt();
        this.minVersionCode = source.readInt();
        this.status = source.readInt();
        this.uuid = source.readString();
        // readValue returns null when null was written, so the cast to Long is kept without
        // unboxing.
        this.createTime = (Long) source.readValue(Long.class.getClassLoader());
        this.expireTime = source.readInt();
        this.buyNum = source.readInt();
        this.commodityCoverUrl = source.readString();
        this.commodityDetail = source.readString();
        this.commodityDetailUrl = source.readString();
        this.commodityName = source.readString();
        this.commodityStatus = source.readInt();
        this.commodityHelpUrl = source.readString();
        this.byMore = source.readInt();
        this.luckDrawZone = source.readInt();
    }

    public CommodityBean() {
    }

    /**
     * Mirrors readFromParcel step for step; both must be changed together.
     */
    public CommodityBean(Parcel in) {
        this.commodityPriceList = in.createTypedArrayList(PriceBean.CREATOR);
        this.commodityTitle = in.readString();
        this.id = in.readInt();
        this.version = in.readInt();
        this.commodityType = in.readString();
        this.subType = in.readString();
        this.requestType = in.readString();
        this.isBuy = in.readInt();
        this.minVersionCode = in.readInt();
        this.status = in.readInt();
        this.uuid = in.readString();
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.expireTime = in.readInt();
        this.buyNum = in.readInt();
        this.commodityCoverUrl = in.readString();
        this.commodityDetail = in.readString();
        this.commodityDetailUrl = in.readString();
        this.commodityName = in.readString();
        this.commodityStatus = in.readInt();
        this.commodityHelpUrl = in.readString();
        this.byMore = in.readInt();
        this.luckDrawZone = in.readInt();
    }

    /**
     * Required by Parcelable; it builds each instance through the Parcel constructor.
     */
    public static final Creator<CommodityBean> CREATOR = new Creator<CommodityBean>() {
        @Override
        public CommodityBean createFromParcel(Parcel source) {
            return new CommodityBean(source);
        }

        @Override
        public CommodityBean[] newArray(int size) {
            return new CommodityBean[size];
        }
    };
}
