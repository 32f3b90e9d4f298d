/*
 * Holds global configuration values mapped from JSON by Gson through @SerializedName keys. Gson
 * instantiates the class through its no-argument constructor, so field initializers such as odt =
 * 15 or awat = 30 remain in place when the JSON omits a key, while absent fields without
 * initializers stay 0, 0f or null. Private fields are reached through getters, some of which also
 * have setters so callers can override a value after parsing; public fields are read and written
 * directly. getApht is the only accessor that alters the stored value on read.
 */
package com.renmetor.common.config.bean;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder;

/**
 * @description : 全局参数
 */
public class GlobalEntity {

    /**
     * Private with no initializer, so 0 until set; a8apn and a8npn have setters, while a8dpn,
     * a8spn and a8wpn are read-only to callers through their getters.
     */
    @SerializedName("")
    private int a8apn;
    @SerializedName("")
    private int a8dpn;
    @SerializedName("")
    private int a8npn;
    @SerializedName("")
    private int a8wpn;
    @SerializedName("")
    private int a8spn;
    @SerializedName("")
    private int ajut3d;
    @SerializedName("abso")
    private int abso;
    /**
     * acdt is the one long field, so values beyond the int range are kept intact through getAcdt.
     */
    @SerializedName("acdt")
    private long acdt;
    @SerializedName("acpp")
    private int acpp;
    @SerializedName("agpp")
    private int agpp;

    /**
     * String fields have no default and stay null when the key is missing, so callers of
     * getApp_source, getApp_website and getAppEmail must handle null.
     */
    @SerializedName("app_source")
    private String app_source;

    @SerializedName("app_code")
    private int app_code;

    /**
     * The Java name differs from the JSON key app_email; the accessors follow the Java name.
     */
    @SerializedName("app_email")
    private String appEmail;

    @SerializedName("app_website")
    private String app_website;

    /**
     * apdid, apdidc and apdp are read-only to callers; apdidr, declared later, is likewise
     * getter-only.
     */
    @SerializedName("apdid")
    private int apdid;
    @SerializedName("apdidc")
    private int apdidc;
    @SerializedName("apdp")
    private int apdp;
    @SerializedName("apgdt")
    private int apgdt;
    @SerializedName("aclb")
    private int aclb;
    @SerializedName("apidl")
    private int apidl;
    @SerializedName("apidl29")
    private int apidl29;
    @SerializedName("")
    private int ahm29p271;
    @SerializedName("")
    private String acp28p;
    @SerializedName("apgt")
    private int apgt;

    @SerializedName("apht")
    private int apht;
    @SerializedName("apnid")
    private int apnid;
    @SerializedName("appn")
    private int appn;
    @SerializedName("aprt")
    private int aprt;
    @SerializedName("apso")
    private int apso;
    @SerializedName("")
    private int apt3d1;
    @SerializedName("apdidr")
    private int apdidr;
    @SerializedName("ahpt29")
    private int ahpt29;
    @SerializedName("")
    private int apt3d2;
    @SerializedName("apwrt")
    private int apwrt;
    @SerializedName("astan")
    private int astan;
    @SerializedName("asten")
    private int asten;
    /**
     * aln and aprft are public with no accessors, unlike the private fields around them.
     */
    @SerializedName("aln")
    public int aln;
    @SerializedName("aprft")
    public int aprft;

    @SerializedName("apvfdt")
    private int apvfdt;
    /**
     * ret and rrt have both getter and setter, so callers may overwrite them after parsing.
     */
    @SerializedName("ret")
    private int ret;
    @SerializedName("rrt")
    private int rrt;
    @SerializedName("ridh")
    private int ridh;
    @SerializedName("avps")
    private int avps;
    /**
     * Defaults to 2 rather than 0; getAhppp2c returns it unchanged, so a missing key yields 2.
     */
    @SerializedName("")
    private int ahppp2c = 2;

    @SerializedName("ahdt")
    private String ahdt;
    @SerializedName("ahpp")
    private String ahpp;
    @SerializedName("ahpp2")
    private int ahpp2;

    @SerializedName("acran")
    private int acran;
    @SerializedName("")
    private int d45cd;
    @SerializedName("")
    private int afi3dfn;
    @SerializedName("hcd")
    private int hcd;
    @SerializedName("ahppp2")
    private String ahppp2;
    @SerializedName("apau")
    public String apau;
    @SerializedName("apgu")
    public String apgu;

    /**
     * These public defaults (odt 15, oart 5, oarn 1) survive parsing unless the JSON supplies the
     * key, in which case even a value of 0 replaces them.
     */
    @SerializedName("odt")
    public int odt = 15;
    @SerializedName("oart")
    public int oart = 5;
    @SerializedName("oarn")
    public int oarn = 1;

    @SerializedName("ridd")
    private int ridd;
    @SerializedName("acdb")
    private int acdb;
    /**
     * Mapped from a descriptive key, unlike the short codes around it; exposed through a getter
     * and setter pair.
     */
    @SerializedName("suspended_dialog_interval_day")
    private int suspendedDialogIntervalDay;
    @SerializedName("asu")
    private String asu;
    @SerializedName("asvn")
    private int asvn;


    /**
     * oaiit and oaiin default to 5 and 1 in the same way as oart and oarn.
     */
    @SerializedName("oaiit")
    public int oaiit = 5;


    @SerializedName("oaiin")
    public int oaiin = 1;

    @SerializedName("ohdt")
    public int ohdt = 15;

    @SerializedName("oait")
    public int oait = 0;

    /**
     * Initialized by a StringDecoder.decode call that runs at each construction, before Gson
     * writes fields, so a JSON value for ajwoda replaces the decoded result.
     */
    @SerializedName("ajwoda")
    public String ajwoda = StringDecoder.decode(new byte[]{
            },
            new byte[]{
            });


    @SerializedName("ohit")
    public int ohit = 0;

    @SerializedName("angs")
    public int angs = 0;

    @SerializedName("angc")
    public int angc = 0;

    @SerializedName("anwt")
    public int anwt = 0;

    @SerializedName("anap")
    public int anap = 0;

    /**
     * awat and opat default to 30; the neighbouring counters default to 0 explicitly, which
     * matches Java's own default.
     */
    @SerializedName("awat")
    public int awat = 30;

    @SerializedName("opat")
    public int opat = 30;

    @SerializedName("oddn")
    public int oddn = 0;

    @SerializedName("oit")
    public int oit = 0;

    @SerializedName("orap")
    public int orap = 0;

    /**
     * asdid has only a getter; ahfq below gains a setter near the end of the class.
     */
    @SerializedName("asdid")
    private int asdid;

    @SerializedName("ahfq")
    private int ahfq;

    /**
     * hcwn through hwdn are public without initializers, so they read 0 when absent.
     */
    @SerializedName("hcwn")
    public int hcwn;

    @SerializedName("hwhn")
    public int hwhn;

    @SerializedName("hwwn")
    public int hwwn;

    @SerializedName("hwsn")
    public int hwsn;

    @SerializedName("hwdn")
    public int hwdn;

    @SerializedName("assc")
    private int assc;


    /**
     * The znjc, qxsq and sjsq groups spell out 0 initializers, which have the same effect as
     * leaving them out.
     */
    @SerializedName("znjc_xiangli")
    public int znjc_xiangli = 0;
    @SerializedName("znjc_when_s")
    public int znjc_when_s = 0;
    @SerializedName("znjc_when_n")
    public int znjc_when_n = 0;
    @SerializedName("znjc_pc_1")
    public int znjc_pc_1 = 0;
    @SerializedName("znjc_pc_2")
    public int znjc_pc_2 = 0;
    @SerializedName("znjc_pc_3")
    public int znjc_pc_3 = 0;
    @SerializedName("znjc_pc_4")
    public int znjc_pc_4 = 0;
    @SerializedName("znjc_pc_5")
    public int znjc_pc_5 = 0;

    @SerializedName("angchc")
    public int angchc = 0;

    @SerializedName("anwthc")
    public int anwthc = 0;

    @SerializedName("anaphc")
    public int anaphc = 0;

    @SerializedName("angshc")
    public int angshc = 0;


    @SerializedName("qxsq_when_s")
    public int qxsq_when_s = 0;
    @SerializedName("qxsq_when_n")
    public int qxsq_when_n = 0;
    @SerializedName("qxsq_pc")
    public int qxsq_pc = 0;


    @SerializedName("sjsq_when_n")
    public int sjsq_when_n = 0;

    @SerializedName("sjsq_pc")
    public int sjsq_pc = 0;

    @SerializedName("annbr")
    public int annbr = 0;
    /**
     * anapu and anapuhc are float, unlike the int counters beside them, and default to 0f.
     */
    @SerializedName("anapu")
    public float anapu = 0f;

    @SerializedName("")
    public int annbrhc = 0;

    @SerializedName("")
    public float anapuhc = 0f;

    /**
     * Accessors below return the stored field directly unless noted; setters store the argument
     * without validation.
     */
    public int getA8apn() {
        return a8apn;
    }

    public void setA8apn(int a8apn) {
        this.a8apn = a8apn;
    }

    public int getA8dpn() {
        return a8dpn;
    }

    public int getA8npn() {
        return a8npn;
    }

    public void setA8npn(int a8npn) {
        this.a8npn = a8npn;
    }

    public int getA8spn() {
        return a8spn;
    }

    public int getA8wpn() {
        return a8wpn;
    }

    public int getAjut3d() {
        return ajut3d;
    }

    public void setAjut3d(int ajut3d) {
        this.ajut3d = ajut3d;
    }


    public int getAbso() {
        return abso;
    }

    public long getAcdt() {
        return acdt;
    }

    public int getAcpp() {
        return acpp;
    }

    public void setAcpp(int acpp) {
        this.acpp = acpp;
    }

    public int getAgpp() {
        return agpp;
    }

    public String getAhppp2() {
        return ahppp2;
    }

    public int getApdid() {
        return apdid;
    }

    public int getApdidc() {
        return apdidc;
    }

    public int getApdp() {
        return apdp;
    }

    public int getApgdt() {
        return apgdt;
    }

    public void setApgdt(int apgdt) {
        this.apgdt = apgdt;
    }

    public int getAclb() {
        return aclb;
    }

    public int getApidl() {
        return apidl;
    }

    public void setApidl(int apidl) {
        this.apidl = apidl;
    }

    public int getApidl29() {
        return apidl29;
    }

    /**
     * The accessor name drops the 271 suffix of the field ahm29p271; setAhm29p further down writes
     * the same field.
     */
    public int getAhm29p() {
        return ahm29p271;
    }
    public String getAcp28p() {
        return acp28p;
    }

    public void setAcp28p(String acp28p) {
        this.acp28p = acp28p;
    }
    public int getApgt() {
        return apgt;
    }

    public void setApgt(int apgt) {
        this.apgt = apgt;
    }

    /**
     * Stores the raw value, including 0 or negatives; the fallback happens only in getApht.
     */
    public void setApht(int apht) {
        this.apht = apht;
    }

    /**
     * Non-positive values read as 60: a stored 0 or -5 returns 60, while 30 returns 30.
     */
    public int getApht() {
        return apht <= 0 ? 60: apht;
    }

    public int getApnid() {
        return apnid;
    }

    public void setApnid(int apnid) {
        this.apnid = apnid;
    }

    public int getAppn() {
        return appn;
    }

    public int getAprt() {
        return aprt;
    }

    public void setAprt(int aprt) {
        this.aprt = aprt;
    }

    public int getApso() {
        return apso;
    }

    public int getApt3d1() {
        return apt3d1;
    }

    public int getApdidr() {
        return apdidr;
    }

    public int getAhpt29() {
        return ahpt29;
    }

    public int getApt3d2() {
        return apt3d2;
    }

    public int getApwrt() {
        return apwrt;
    }

    public void setApwrt(int apwrt) {
        this.apwrt = apwrt;
    }

    public int getAstan() {
        return astan;
    }

    public void setAstan(int astan) {
        this.astan = astan;
    }

    public int getAsten() {
        return asten;
    }

    public void setAsten(int asten) {
        this.asten = asten;
    }

    public int getApvfdt() {
        return apvfdt;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public int getRrt() {
        return rrt;
    }

    public void setRrt(int rrt) {
        this.rrt = rrt;
    }

    /**
     * Setters from here on are grouped apart from their getters, so check both places when
     * changing a field's access.
     */
    public void setAppn(int appn) {
        this.appn = appn;
    }

    public void setApt3d1(int apt3d1) {
        this.apt3d1 = apt3d1;
    }

    public void setApt3d2(int apt3d2) {
        this.apt3d2 = apt3d2;
    }

    public String getApp_source() {
        return app_source;
    }

    public void setApp_source(String app_source) {
        this.app_source = app_source;
    }

    public String getApp_website() {
        return app_website;
    }

    public void setApp_website(String app_website) {
        this.app_website = app_website;
    }

    public String getAppEmail() {
        return appEmail;
    }

    public void setAppEmail(String appEmail) {
        this.appEmail = appEmail;
    }

    public int getAvps() {
        return avps;
    }

    /**
     * Returns 2 when the JSON omitted ahppp2c, because of its initializer.
     */
    public int getAhppp2c() {
        return ahppp2c;
    }

    public int getRidh() {
        return ridh;
    }

    public int getApp_code() {
        return app_code;
    }

    public void setApp_code(int app_code) {
        this.app_code = app_code;
    }

    public String getAhdt() {
        return ahdt;
    }

    public String getAhpp() {
        return ahpp;
    }

    public int getAhpp2() {
        return ahpp2;
    }

    public int getAcran() {
        return acran;
    }

    public void setAcran(int acran) {
        this.acran = acran;
    }

    public int getD45cd() {
        return d45cd;
    }

    public int getAfi3dfn() {
        return afi3dfn;
    }

    public int getHcd() {
        return hcd;
    }

    public int getRidd() {
        return ridd;
    }

    public int getAcdb() {
        return acdb;
    }

    public int getSuspendedDialogIntervalDay() {
        return suspendedDialogIntervalDay;
    }

    public void setSuspendedDialogIntervalDay(int suspendedDialogIntervalDay) {
        this.suspendedDialogIntervalDay = suspendedDialogIntervalDay;
    }

    public String getAsu() {
        return asu;
    }

    public void setAsu(String asu) {
        this.asu = asu;
    }

    public int getAsvn() {
        return asvn;
    }

    public void setAsvn(int asvn) {
        this.asvn = asvn;
    }

    public int getAsdid() {
        return asdid;
    }

    public int getAssc() {
        return assc;
    }


    public int getAhfq() {
        return ahfq;
    }

    public void setAcdb(int acdb) {
        this.acdb = acdb;
    }

    /**
     * Writes ahm29p271, the field read by getAhm29p.
     */
    public void setAhm29p(int ahm29p271) {
        this.ahm29p271 = ahm29p271;
    }

    public void setAfi3dfn(int afi3dfn) {
        this.afi3dfn = afi3dfn;
    }

    public void setAhpp(String ahpp) {
        this.ahpp = ahpp;
    }


    /**
     * Like setAcdb, setAfi3dfn and setAhpp above, this lets callers override a value whose getter
     * appears earlier in the class.
     */
    public void setAhfq(int ahfq) {
        this.ahfq = ahfq;
    }

}
