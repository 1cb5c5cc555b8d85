/*
 * Describes a bonus with price, expiry, image, scope, link and status; the one-argument
 * constructor sets only the name and leaves the other fields at their defaults.
 */
package com.gallelix.happybuy.retrofit.user;

public class Bonus {
            public String id;
            public String name;
            public int price;

            public String desc;
            public String expire;
            public String image;
            public String scope;
            public String url;
            public int status;

            public Bonus() {
            }

            public Bonus(String name) {
                this.name = name;
            }
}
