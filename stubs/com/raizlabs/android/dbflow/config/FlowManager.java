/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: set-up and look-up of databases and model adapters.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * The Application calls FlowManager.init(this) in onCreate, before any query.
 */
public final class FlowManager {

    private static Context sContext;
    private static DatabaseHolder sDatabaseHolder;

    private FlowManager() {
    }

    /**
     * Registers the app's databases (GeneratedDatabaseHolder); each opens on first use.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sDatabaseHolder = new GeneratedDatabaseHolder();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return sContext;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        getContext();
        DatabaseDefinition database = sDatabaseHolder.getDatabaseForTable(table);
        if (database == null) {
            throw new IllegalArgumentException(table.getName() + " is not a table of any database");
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
