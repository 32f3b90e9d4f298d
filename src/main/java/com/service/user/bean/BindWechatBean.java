/*
 * Holds a status code and a user; wechatHasBound is true only for code 1001.
 */
package com.service.user.bean;

public class BindWechatBean {
    public int code;
    public UserBean userBean;

    public boolean wechatHasBound() {
        return code == 1001;
    }
}
