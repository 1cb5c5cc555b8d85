/*
 * Immutable event carrying the index of a clicked FAQ entry.
 */
package com.gallelix.happybuy.event;

public class ChatFaqClickEvent {
    public final int index;
    public ChatFaqClickEvent(int index) {
        this.index = index;
    }
}
