/*
 * Pairs a numeric area id with its display name.
 */
package com.gallelix.happybuy.retrofit.user;

public class Area {
    public int id;
    public String name;
}
