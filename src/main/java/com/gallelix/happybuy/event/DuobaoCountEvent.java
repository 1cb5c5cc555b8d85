/*
 * Event pairing a status value with a count; both fields stay public and mutable.
 */
package com.gallelix.happybuy.event;

/**
 * 我参与的近期参与数量
 */
public class DuobaoCountEvent {

    public int status;
    public int count;

    public DuobaoCountEvent(int status, int count) {
        this.status = status;
        this.count = count;
    }
}
