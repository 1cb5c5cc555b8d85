/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: a part of a WHERE clause.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLCondition {
    /**
     * Appends the SQL with ? for each value, and adds the values, in order, to args.
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
