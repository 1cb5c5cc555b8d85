/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: only the column-name converter type that generated _Table classes declare.
 */
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class BaseContentProvider {

    private BaseContentProvider() {
    }

    public interface PropertyConverter {
        IProperty fromName(String columnName);
    }
}
