/*
 * One period handled by a task: period id, goods id, share count, period number, status text and
 * date-time.
 */
package com.gallelix.happybuy.retrofit.user;

/**
 * 夺宝任务记录
 */
public class UserDuobaoTaskRecord {
            public  int id;      //  期号ID
            public  int gid;
            public  int have;
            public  int period;
            public  String status;
            public  String datetime;
}
