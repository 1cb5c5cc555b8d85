/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: the entry points of the query language.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {

    private SQLite() {
    }

    /**
     * SELECT the given columns, or all (*) when none are given.
     */
    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /**
     * SELECT COUNT(*)
     */
    public static Select selectCountOf() {
        return new Select(Method.count());
    }

    /**
     * DELETE FROM the table of this model; run it with execute().
     */
    public static <T> From<T> delete(Class<T> table) {
        return new From<>(null, table);
    }
}
