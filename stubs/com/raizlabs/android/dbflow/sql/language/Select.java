/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: the SELECT part of a query.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

    private final IProperty[] mProperties;

    public Select(IProperty... properties) {
        mProperties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    /**
     * "SELECT `a`,`b`" or "SELECT *".
     */
    String getQuery() {
        if (mProperties == null || mProperties.length == 0) return "SELECT *";
        StringBuilder query = new StringBuilder("SELECT ");
        for (int i = 0; i < mProperties.length; i++) {
            if (i > 0) query.append(',');
            query.append(mProperties[i].getQuery());
        }
        return query.toString();
    }
}
