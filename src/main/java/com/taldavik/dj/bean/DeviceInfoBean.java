/*
 * Models a JSON object for Gson, with a few fields at the top level and a nested device_info
 * object of platform, screen, version and hardware attributes. The snake_case @SerializedName keys
 * map onto camelCase Java fields, so renaming a field leaves the JSON unchanged, but changing an
 * annotation changes the wire format. Gson reads and writes the fields directly by reflection; the
 * accessors are for app code that fills the bean before serialization or reads it after parsing.
 * Gson's default toJson skips null fields, so any value left unset is left out of the output
 * rather than sent as null.
 */
package com.taldavik.dj.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoBean {


    /**
     * Top-level keys. clientId and name are plain strings, while version and needReturnAttribution
     * are wrappers, so a missing value stays distinguishable from 0 or false.
     */
    @SerializedName("client_id")
    private String clientId;
    /**
     * Nested object under the device_info key. It is null until set or parsed, and is left out of
     * default Gson output while null.
     */
    @SerializedName("device_info")
    private DeviceInfoDTO deviceInfo;
    @SerializedName("name")
    private String name;
    @SerializedName("version")
    private Integer version;
    @SerializedName("need_return_attribution")
    private Boolean needReturnAttribution;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Boolean getNeedReturnAttribution() {
        return needReturnAttribution;
    }

    public void setNeedReturnAttribution(Boolean needReturnAttribution) {
        this.needReturnAttribution = needReturnAttribution;
    }

    public DeviceInfoDTO getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoDTO deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Static nested type, so it can be created on its own and assigned through setDeviceInfo
     * before the outer bean is serialized.
     */
    public static class DeviceInfoDTO {

        /**
         * Screen width and height are Integer, so a fractional JSON number in either key fails the
         * whole parse with JsonSyntaxException.
         */
        @SerializedName("screen_width")
        private Integer screenWidth;
        /**
         * Kept as a String, so Gson does no date parsing. Whatever text the JSON holds passes
         * through unchanged, and a JSON number here is read as its text.
         */
        @SerializedName("install_time")
        private String installTime;
        @SerializedName("ver")
        private Integer ver;
        /**
         * Boolean wrappers: JSON true or false maps directly and a missing key stays null, so a
         * check such as if (getSimulator()) throws NullPointerException on unboxing when the key
         * was absent.
         */
        @SerializedName("simulator")
        private Boolean simulator;
        @SerializedName("os")
        private String os;
        @SerializedName("app_version")
        private String appVersion;
        @SerializedName("lib")
        private String lib;
        @SerializedName("os_version")
        private String osVersion;
        @SerializedName("android_version")
        private String androidVersion;
        @SerializedName("lib_version")
        private String libVersion;
        @SerializedName("mac")
        private String mac;
        @SerializedName("manufacturer")
        private String manufacturer;
        @SerializedName("rom")
        private String rom;
        @SerializedName("carrier")
        private String carrier;
        @SerializedName("screen_height")
        private Integer screenHeight;
        @SerializedName("bundle_id")
        private String bundleId;
        @SerializedName("os_name")
        private String osName;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON token: a string becomes
         * String, a number becomes Double, an object becomes a LinkedTreeMap, and null stays null.
         * Callers must check the type before casting. When serializing, the runtime type of the
         * assigned value decides the JSON form.
         */
        @SerializedName("imei")
        private Object imei;
        @SerializedName("model")
        private String model;
        @SerializedName("brand")
        private String brand;
        @SerializedName("has_sim")
        private Boolean hasSim;
        @SerializedName("rom_version")
        private String romVersion;
        /**
         * These String fields are stored exactly as set or parsed; the class applies no
         * validation, trimming or formatting to them.
         */
        @SerializedName("oaid")
        private String oaid;
        @SerializedName("system_language")
        private String systemLanguage;

        /**
         * Accessors only assign and return the field, with no defaulting, so a getter returns null
         * for any key the JSON lacked.
         */
        public String getInstallTime() {
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public Integer getVer() {
            return ver;
        }

        public void setVer(Integer ver) {
            this.ver = ver;
        }

        public Integer getScreenWidth() {
            return screenWidth;
        }

        public void setScreenWidth(Integer screenWidth) {
            this.screenWidth = screenWidth;
        }

        public Boolean getSimulator() {
            return simulator;
        }

        public void setSimulator(Boolean simulator) {
            this.simulator = simulator;
        }

        public String getOs() {
            return os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getLib() {
            return lib;
        }

        public void setLib(String lib) {
            this.lib = lib;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public String getAndroidVersion() {
            return androidVersion;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public String getLibVersion() {
            return libVersion;
        }

        public void setLibVersion(String libVersion) {
            this.libVersion = libVersion;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getRom() {
            return rom;
        }

        public void setRom(String rom) {
            this.rom = rom;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public Integer getScreenHeight() {
            return screenHeight;
        }

        public void setScreenHeight(Integer screenHeight) {
            this.screenHeight = screenHeight;
        }

        public String getBundleId() {
            return bundleId;
        }

        public void setBundleId(String bundleId) {
            this.bundleId = bundleId;
        }

        public String getOsName() {
            return osName;
        }

        public void setOsName(String osName) {
            this.osName = osName;
        }

        public Object getImei() {
            return imei;
        }

        public void setImei(Object imei) {
            this.imei = imei;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public Boolean getHasSim() {
            return hasSim;
        }

        public void setHasSim(Boolean hasSim) {
            this.hasSim = hasSim;
        }

        public String getRomVersion() {
            return romVersion;
        }

        public void setRomVersion(String romVersion) {
            this.romVersion = romVersion;
        }

        public String getOaid() {
            return oaid;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public String getSystemLanguage() {
            return systemLanguage;
        }

        public void setSystemLanguage(String systemLanguage) {
            this.systemLanguage = systemLanguage;
        }
    }
}
