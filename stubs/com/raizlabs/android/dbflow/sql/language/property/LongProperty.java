/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: a long column.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class LongProperty extends BaseProperty {

    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(long value) {
        return new Condition(this, value);
    }
}
