package com.service.user.bean;

/**
 * The user that BindWechatBean carries; no member is read from it.
 */
public class UserBean {
}
