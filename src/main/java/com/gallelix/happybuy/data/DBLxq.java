/*
 * Database that AreaInfo's table belongs to, declared at schema version VERSION.
 */
package com.gallelix.happybuy.data;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(version = DBLxq.VERSION)
public class DBLxq {
    public static final String NAME = "lxq";
    public static final int VERSION = 1;
}
