/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: a column holding objects (e.g. String).
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }

    /**
     * column = value, the value bound as a parameter.
     */
    public Condition eq(T value) {
        return new Condition(this, value);
    }
}
