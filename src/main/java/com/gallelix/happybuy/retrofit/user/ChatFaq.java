/*
 * One FAQ entry: a question shown as a link and the reply text that toFaqMessage turns into a
 * message.
 */
package com.gallelix.happybuy.retrofit.user;

public class ChatFaq {
    public String question;
    public String reply;
}
