/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: conditions joined with AND.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class ConditionGroup implements SQLCondition {

    private final List<SQLCondition> mConditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(SQLCondition condition) {
        mConditions.add(condition);
        return this;
    }

    public int size() {
        return mConditions.size();
    }

    /**
     * A group of several conditions is put in parentheses: (`a`=? AND `b`=?).
     */
    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        boolean wrap = mConditions.size() > 1;
        if (wrap) query.append('(');
        for (int i = 0; i < mConditions.size(); i++) {
            if (i > 0) query.append(" AND ");
            mConditions.get(i).appendConditionToQuery(query, args);
        }
        if (wrap) query.append(')');
    }
}
