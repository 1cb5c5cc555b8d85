/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: knows which database holds each model class.
 */
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

public abstract class DatabaseHolder {

    private final Map<Class<?>, DatabaseDefinition> mDatabases = new HashMap<>();

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return mDatabases.get(table);
    }

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        mDatabases.put(table, databaseDefinition);
    }
}
