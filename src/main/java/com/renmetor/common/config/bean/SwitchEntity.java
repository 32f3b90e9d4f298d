package com.renmetor.common.config.bean;

import com.google.gson.annotations.SerializedName;

//开关
public class SwitchEntity {

    @SerializedName("")
    private int ao3da;

    @SerializedName("")
    private int ao3dg;

    @SerializedName("")
    private int ao3di;

    @SerializedName("")
    private int ao3dm;

    @SerializedName("")
    private int ao8i;

    @SerializedName("")
    private int ao8t;

    @SerializedName("aoat")
    private int aoat;

    @SerializedName("aob")
    private int aob;

    @SerializedName("aoct")
    private int aoct;

    @SerializedName("aodk")
    private int aodk;

    @SerializedName("aodv")
    private int aodv;

    @SerializedName("aodz")
    private int aodz;

    @SerializedName("aodzgc")
    private int aodzgc;

    @SerializedName("aoe")
    private int aoe;

    @SerializedName("aof")
    private int aof;

    @SerializedName("aogcd")
    private int aogcd;

    @SerializedName("aogpa")
    private int aogpa;

    @SerializedName("aogt")
    private int aogt;

    @SerializedName("aoh")
    private int aoh;

    @SerializedName("aohb")
    public int aohb;

    @SerializedName("aohbr")
    public int aohbr;

    @SerializedName("aohc")
    public int aohc;

    @SerializedName("aohhe")
    private int aohhe;

    @SerializedName("aohi")
    private int aohi;

    @SerializedName("aohs")
    private int aohs;

    @SerializedName("aohy")
    public int aohy;

    @SerializedName("aoldd")
    private int aoldd;

    @SerializedName("aolf")
    private int aolf;

    @SerializedName("aolt")
    public int aolt;

    @SerializedName("aomcp")
    private int aomcp;

    @SerializedName("aome")
    private int aome;

    @SerializedName("aomht")
    private int aomht;

    @SerializedName("aomop")
    private int aomop;

    private int aopb;

    @SerializedName("aopsm")
    private int aopsm;

    @SerializedName("aopsp")
    public int aopsp;

    @SerializedName("")
    private int aos29p;

    @SerializedName("aosa")
    private int aosa;

    @SerializedName("aosap")
    public int aosap;

    @SerializedName("aosc")
    private int aosc;

    @SerializedName("aoscc")
    public int aoscc;

    @SerializedName("aosdc")
    public int aosdc;

    @SerializedName("aosdh")
    public int aosdh;

    @SerializedName("aoshh")
    public int aoshh;

    @SerializedName("aosjp1")
    public int aosjp1;

    @SerializedName("aosjp29")
    public int aosjp29;

    @SerializedName("aosjp3")
    public int aosjp3;

    @SerializedName("aosjp5")
    public int aosjp5;

    @SerializedName("aosld")
    private int aosld;

    @SerializedName("aosm")
    private int aosm;

    @SerializedName("aospd")
    private int aospd;

    @SerializedName("aossd")
    private int aossd;

    @SerializedName("aossp")
    private int aossp;

    @SerializedName("aosw")
    private int aosw;

    @SerializedName("aosyj")
    private int aosyj;

    @SerializedName("aot")
    private int aot;

    @SerializedName("aotd")
    private int aotd;

    @SerializedName("aotdd")
    private int aotdd;

    @SerializedName("aotn")
    private int aotn;

    @SerializedName("aov")
    private int aov;

    @SerializedName("aovb")
    private int aovb;

    @SerializedName("aovi")
    private int aovi;

    @SerializedName("aovm")
    private int aovm;

    @SerializedName("aovt")
    private int aovt;

    @SerializedName("aohblc")
    public int aohblc=0;

    @SerializedName("aounis")
    public int aounis=0;

    @SerializedName("aodevice")
    public int aodevice=0;

    @SerializedName("aosei")
    public int aosei=0;

    @SerializedName("aocei")
    public int aocei=0;

    @SerializedName("aohei")
    public int aohei=0;

    @SerializedName("aonei")
    public int aonei=0;

    @SerializedName("aosaei")
    public int aosaei=0;

    @SerializedName("aomkt")
    public int aomkt=0;

    @SerializedName("aoloca")
    public int aoloca=0;

    @SerializedName("aogfh")
    public int aogfh=0;

    @SerializedName("aogcard")
    public int aogcard=0;

    @SerializedName("aognotify")
    public int aognotify=0;

    @SerializedName("aolp")
    public int aolp=0;

    @SerializedName("aopdr")
    public int aopdr=1;

    @SerializedName("aopdc")
    public int aopdc=1;

    @SerializedName("aoo")
    public int aoo = -1;

    @SerializedName("aooat")
    public int aooat = 0;

    @SerializedName("aowh")
    public int aowh = 0;

    @SerializedName("aowc")
    public int aowc = 0;

    @SerializedName("aoww")
    public int aoww = 0;

    @SerializedName("aowbh")
    public int aowbh = 0;

    @SerializedName("aows")
    public int aows = 0;

    @SerializedName("aopea")
    public int aopea = 0;

    @SerializedName("")
    public int aommttb = 0;

    @SerializedName("aowp")
    public int aowp = 0;

    @SerializedName("aoflp")
    private int aoflp=1;

    @SerializedName("aohg")
    public int aohg = 0;

    @SerializedName("aoawt")
    public int aoawt = 0;

    @SerializedName("aoans")
    public int aoans = 0;

    public boolean atb=false;
    public boolean blk=false;
    public boolean cln=false;

    @SerializedName("aogongn")
    public int aogongn=0;

    @SerializedName("")
    public int aoquanx=0;

    @SerializedName("")
    public int aoshuij=0;

    @SerializedName("aojier")
    public int aojier=0;

    @SerializedName("aowangl")
    public int aowangl=0;

    @SerializedName("")
    public int aowanww=0;

    @SerializedName("aojwod")
    public int aojwod = 0;

    @SerializedName("aotto")
    public int aotto = 0;

    public int getAo3da() {
        return ao3da;
    }

    public int getAo3dg() {
        return ao3dg;
    }

    public int getAo3di() {
        return ao3di;
    }

    public int getAo3dm() {
        return ao3dm;
    }

    public int getAo8i() {
        return ao8i;
    }

    public int getAo8t() {
        return ao8t;
    }

    public int getAoat() {
        return aoat;
    }

    public int getAob() {
        return aob;
    }

    public int getAoct() {
        return aoct;
    }

    public int getAodk() {
        return aodk;
    }

    public int getAodv() {
        return aodv;
    }

    public int getAodz() {
        return aodz;
    }

    public int getAodzgc() {
        return aodzgc;
    }

    public int getAoe() {
        return aoe;
    }

    public int getAof() {
        return aof;
    }

    public int getAoflp() {
        return aoflp;
    }

    public int getAogcd() {
        return aogcd;
    }

    public int getAogpa() {
        return aogpa;
    }

    public int getAogt() {
        return aogt;
    }

    public int getAoh() {
        return aoh;
    }

    public int getAohb() {
        return aohb;
    }

    public int getAohbr() {
        return aohbr;
    }

    public int getAohc() {
        return aohc;
    }

    public int getAohhe() {
        return aohhe;
    }

    public int getAohi() {
        return aohi;
    }

    public int getAohs() {
        return aohs;
    }

    public int getAohy() {
        return aohy;
    }

    public int getAoldd() {
        return aoldd;
    }

    public int getAolf() {
        return aolf;
    }

    public int getAolt() {
        return aolt;
    }

    public int getAomcp() {
        return aomcp;
    }

    public int getAome() {
        return aome;
    }

    public int getAomht() {
        return aomht;
    }

    public int getAomop() {
        return aomop;
    }

    public int getAopb() {
        return aopb;
    }

    public int getAopsm() {
        return aopsm;
    }

    public int getAos29p() {
        return aos29p;
    }

    public int getAosa() {
        return aosa;
    }

    public int getAosc() {
        return aosc;
    }

    public int getAosjp1() {
        return aosjp1;
    }

    public int getAosjp29() {
        return aosjp29;
    }

    public int getAosjp3() {
        return aosjp3;
    }

    public int getAosjp5() {
        return aosjp5;
    }

    public int getAosld() {
        return aosld;
    }

    public int getAosm() {
        return aosm;
    }

    public int getAospd() {
        return aospd;
    }

    public int getAossd() {
        return aossd;
    }

    public int getAossp() {
        return aossp;
    }

    public int getAosw() {
        return aosw;
    }

    public int getAosyj() {
        return aosyj;
    }

    public int getAot() {
        return aot;
    }

    public int getAotd() {
        return aotd;
    }

    public int getAotdd() {
        return aotdd;
    }

    public int getAotn() {
        return aotn;
    }

    public int getAotto() {
        return aotto;
    }

    public int getAov() {
        return aov;
    }

    public int getAovb() {
        return aovb;
    }

    public int getAovi() {
        return aovi;
    }

    public int getAovm() {
        return aovm;
    }

    public int getAovt() {
        return aovt;
    }

    public void setAogcd(int aogcd) {
        this.aogcd = aogcd;
    }

    public void setAohhe(int aohhe) {
        this.aohhe = aohhe;
    }

    public void setAome(int aome) {
        this.aome = aome;
    }

    public void setAos29p(int aos29p) {
        this.aos29p = aos29p;
    }

    public void setAosjp1(int aosjp1) {
        this.aosjp1 = aosjp1;
    }

    public void setAosjp29(int aosjp29) {
        this.aosjp29 = aosjp29;
    }

    public void setAosjp3(int aosjp3) {
        this.aosjp3 = aosjp3;
    }

    public void setAosjp5(int aosjp5) {
        this.aosjp5 = aosjp5;
    }

    public void setAossp(int aossp) {
        this.aossp = aossp;
    }

    public void setAotn(int aotn) {
        this.aotn = aotn;
    }

}
