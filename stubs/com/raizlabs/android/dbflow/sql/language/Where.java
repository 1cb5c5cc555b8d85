/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: the WHERE and ORDER BY parts, and the calls that run the query.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every value of a condition is bound as a parameter; the SQL holds only names and ?.
 */
public class Where<T> {

    private final From<T> mFrom;
    private final ConditionGroup mGroup = ConditionGroup.clause();
    private final StringBuilder mOrderBy = new StringBuilder();

    Where(From<T> from) {
        mFrom = from;
    }

    Where<T> and(SQLCondition condition) {
        mGroup.and(condition);
        return this;
    }

    /**
     * Adds an ORDER BY column, ascending or descending; later calls order ties.
     */
    public Where<T> orderBy(IProperty property, boolean ascending) {
        mOrderBy.append(mOrderBy.length() == 0 ? " ORDER BY " : ",")
                .append(property.getQuery())
                .append(ascending ? " ASC" : " DESC");
        return this;
    }

    /**
     * The first matching row, or null when none matches.
     */
    public T querySingle() {
        List<Object> args = new ArrayList<>();
        String sql = mFrom.getSelect().getQuery() + fromWhere(args) + mOrderBy + " LIMIT 1";
        ModelAdapter<T> adapter = mFrom.getModelAdapter();
        Cursor cursor = database().rawQuery(sql, args);
        try {
            if (!cursor.moveToFirst()) return null;
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    /**
     * All matching rows; an empty list when none matches.
     */
    public List<T> queryList() {
        List<Object> args = new ArrayList<>();
        String sql = mFrom.getSelect().getQuery() + fromWhere(args) + mOrderBy;
        ModelAdapter<T> adapter = mFrom.getModelAdapter();
        List<T> list = new ArrayList<>();
        Cursor cursor = database().rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The number of matching rows.
     */
    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = wrapper.compileStatement("SELECT COUNT(*)" + fromWhere(args));
        try {
            statement.bindAll(args);
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    /**
     * Runs a DELETE of the matching rows (made by SQLite.delete).
     */
    public void execute() {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = database().compileStatement("DELETE" + fromWhere(args));
        try {
            statement.bindAll(args);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private String fromWhere(List<Object> args) {
        StringBuilder query = new StringBuilder(" FROM ").append(mFrom.getModelAdapter().getTableName());
        if (mGroup.size() > 0) {
            query.append(" WHERE ");
            mGroup.appendConditionToQuery(query, args);
        }
        return query.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(mFrom.getTable()).getWritableDatabase();
    }
}
