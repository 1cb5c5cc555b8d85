/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: the FROM part of a SELECT, or a whole DELETE.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class From<T> {

    private final Select mSelect;
    private final Class<T> mTable;

    /**
     * select is null for a DELETE.
     */
    From(Select select, Class<T> table) {
        mSelect = select;
        mTable = table;
    }

    public Where<T> where(SQLCondition... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLCondition condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    /**
     * The number of rows in the table.
     */
    public long count() {
        return where().count();
    }

    /**
     * Runs the DELETE on every row of the table.
     */
    public void execute() {
        where().execute();
    }

    Select getSelect() {
        return mSelect;
    }

    Class<T> getTable() {
        return mTable;
    }

    ModelAdapter<T> getModelAdapter() {
        return FlowManager.getModelAdapter(mTable);
    }
}
