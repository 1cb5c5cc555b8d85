/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: a column of a model's table.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public abstract class BaseProperty implements IProperty {

    private final Class<?> mTable;
    private final String mColumnName;

    protected BaseProperty(Class<?> table, String columnName) {
        mTable = table;
        mColumnName = columnName;
    }

    public Class<?> getTable() {
        return mTable;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(mColumnName);
    }

    /**
     * The quoted column name, the key in ContentValues (quoted since a column may be a keyword,
     * e.g. `index`).
     */
    public String getCursorKey() {
        return getQuery();
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
