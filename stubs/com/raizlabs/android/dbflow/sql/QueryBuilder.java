/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: the name quoting used by generated code and queries.
 */
package com.raizlabs.android.dbflow.sql;

public final class QueryBuilder {

    private QueryBuilder() {
    }

    /**
     * Wraps a table or column name in backticks, unless it already is: id and `id` both give `id`.
     */
    public static String quoteIfNeeded(String name) {
        if (name.length() > 1 && name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}
