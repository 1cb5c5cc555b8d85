/*
 * Income totals for today, for yesterday and overall.
 */
package com.gallelix.happybuy.retrofit.user;

public class IncomeSummary {
            public float today;
            public  float total;
            public  float yesterday;
}
