/*
 * Event that carries one int, isType, which starts at 0 and is overwritten by the constructor's
 * argument.
 */
package com.taldavik.dj.event;

public class RefreshUserEvent {
    public int isType = 0;

    public RefreshUserEvent(int isType) {
        this.isType = isType;
    }
}
