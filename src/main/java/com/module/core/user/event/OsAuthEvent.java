/*
 * Value object that carries a code, a result string and a flag, set by the constructor in public
 * mutable fields.
 */
package com.module.core.user.event;

public class OsAuthEvent {
    public String code;
    public String result;
    public boolean flag;

    public OsAuthEvent(String code, String result, boolean flag) {
        this.code = code;
        this.result = result;
        this.flag = flag;
    }
}
