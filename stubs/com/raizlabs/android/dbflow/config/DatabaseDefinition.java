/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: one SQLite database and the model adapters of its tables; the generated
 * Xxx_Database names it and registers its adapters.
 */
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> mModelAdapters = new LinkedHashMap<>();
    private DatabaseWrapper mWrapper;

    /**
     * The file is this name plus ".db".
     */
    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected void addModelAdapter(ModelAdapter<?> adapter, DatabaseHolder holder) {
        mModelAdapters.put(adapter.getModelClass(), adapter);
        holder.putDatabaseForTable(adapter.getModelClass(), this);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) mModelAdapters.get(table);
    }

    /**
     * Opens the database on first use. A new file gets every table; a file of an older version
     * gets its tables dropped and made again.
     */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (mWrapper == null) {
            SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseName() + ".db", null, getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (ModelAdapter<?> adapter : mModelAdapters.values()) {
                        db.execSQL(adapter.getCreationQuery());
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    for (ModelAdapter<?> adapter : mModelAdapters.values()) {
                        db.execSQL("DROP TABLE IF EXISTS " + adapter.getTableName());
                    }
                    onCreate(db);
                }
            };
            mWrapper = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return mWrapper;
    }
}
