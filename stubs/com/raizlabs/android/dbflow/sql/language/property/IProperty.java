/*
 * Stand-in for DBFlow 3.x (com.raizlabs.android.dbflow), which no registry serves: a column or an expression (such as COUNT(*)) that a query can name.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /**
     * The SQL text for this column or expression, e.g. `parentId` or COUNT(*).
     */
    String getQuery();
}
