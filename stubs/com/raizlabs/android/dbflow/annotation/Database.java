/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: marks the app's database class. No annotation processor runs; the glue it would
 * generate is written by hand (config.GeneratedDatabaseHolder, the app's DBLxq_Database).
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Database {
    int version();
}
