/*
 * Event object that carries one public string, the code, set once through its constructor.
 */
package com.taldavik.dj.event;

public class LoginWxBusEvent {
    public String code;

    public LoginWxBusEvent(String code) {
        this.code = code;
    }
}
