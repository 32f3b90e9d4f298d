package com.renmetor.common.entity;

import java.util.HashMap;

public class DeviceObj {
    public String appName;
    public String dev;
    public HashMap g;
    public String packetList;
    public String sim;
    public String vpn;
    public int imgCount = -1;
}
