/*
 * A shipping record with a time, a name, a code and a company.
 */
package com.gallelix.happybuy.retrofit.user;

/**
 * 物流详情
 */
public class ShipInfo {
            public  String time;
            public  String name;
            public  String code;
            public  String company;
}
