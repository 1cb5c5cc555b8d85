/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: the condition "column = value" that eq() returns.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

public class Condition implements SQLCondition {

    private final IProperty mColumn;
    private final Object mValue;

    public Condition(IProperty column, Object value) {
        mColumn = column;
        mValue = value;
    }

    /**
     * The value is never put in the SQL; it goes to args and is bound in place of the ?.
     */
    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(mColumn.getQuery()).append("=?");
        args.add(mValue);
    }
}
