/*
 * Plain mutable data holder for a user's identity, contact, profile and session fields, with a
 * toString that puts a label from StringDecoder.decode before each field.
 */
package com.renmetor.master.user.bean;

import codec.StringDecoder;

public class UserInfoBean {
    public String userId;
    public int userType;
    public String phone;
    public String nickname;
    public String userAvatar;
    public String openId;
    public String token;
    public String isLogin;


    @Override
    public String toString() {
        // Fields are joined in declaration order, and the text ends with a brace. Every string
        // field is followed by a single quote, but userType is not. A null field prints as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + userId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + userType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + phone + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + nickname + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + userAvatar + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + openId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + token + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isLogin + '\'' +
                '}';
    }
}
