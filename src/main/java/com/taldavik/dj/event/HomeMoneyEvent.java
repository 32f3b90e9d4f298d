/*
 * Carries no data; HomeFragment subscribes to it and re-requests the balance and recent watch
 * history.
 */
package com.taldavik.dj.event;

public class HomeMoneyEvent {
    public HomeMoneyEvent() {
    }
}
