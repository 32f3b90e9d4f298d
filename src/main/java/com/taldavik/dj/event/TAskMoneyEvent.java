/*
 * Empty marker event; posting an instance is the whole signal, since it has no fields.
 */
package com.taldavik.dj.event;

public class TAskMoneyEvent {
    public TAskMoneyEvent() {
    }
}
