/*
 * Event carrying the int index of the main-page tab to switch to.
 */
package com.gallelix.happybuy.event;

/**
 * 主页Tab切换
 */
public class MainTabEvent {

    public int tab;

    public MainTabEvent(int tab) {
        this.tab = tab;
    }
}
