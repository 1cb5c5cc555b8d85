package com.gallelix.happybuy.data;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * Glue that DBFlow's annotation processor would generate for {@link DBLxq}; written by hand since no
 * processor runs. It names the database and registers the adapter of each of its tables.
 */
public final class DBLxq_Database extends DatabaseDefinition {

    public DBLxq_Database(DatabaseHolder holder) {
        addModelAdapter(new AreaInfo_Adapter(holder, this), holder);
    }

    @Override
    public final String getDatabaseName() {
        return DBLxq.NAME;
    }

    @Override
    public final int getDatabaseVersion() {
        return DBLxq.VERSION;
    }
}
