/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: an int column.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class IntProperty extends BaseProperty {

    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(int value) {
        return new Condition(this, value);
    }
}
