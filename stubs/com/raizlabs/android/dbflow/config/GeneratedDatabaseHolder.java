/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves. This is the glue DBFlow's annotation processor would generate for this app (no
 * processor runs here): it registers the app's databases. Keep it in step with the @Database
 * classes (one Xxx_Database per database).
 */
package com.raizlabs.android.dbflow.config;

import com.gallelix.happybuy.data.DBLxq_Database;

public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        new DBLxq_Database(this);
    }
}
