/*
 * Holds the typed column properties of the areainfo table that queries such as AreaInfo.get and
 * list build their conditions from, and maps column names back to those properties.
 */
package com.gallelix.happybuy.data;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class AreaInfo_Table {
  /**
   * Converts a column name to its property.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {

  @Override
  public IProperty fromName(String columnName) {
    // Delegates, so an unknown column name throws here too.
    return AreaInfo_Table.getProperty(columnName);
  }
  };

  public static final LongProperty id = new LongProperty(AreaInfo.class, "id");

  public static final LongProperty parentId = new LongProperty(AreaInfo.class, "parentId");

  public static final IntProperty index = new IntProperty(AreaInfo.class, "index");

  public static final Property<String> name = new Property<String>(AreaInfo.class, "name");

  public static final IProperty[] getAllColumnProperties() {
    // A new array on each call, in the same column order as the adapter's insert query.
    return new IProperty[]{id,parentId,index,name};
  }

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both id and `id` match; the switch is
    // case-sensitive, so Id falls through and throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`":
        return id;
      case "`parentId`":
        return parentId;
      case "`index`":
        return index;
      case "`name`":
        return name;
      default:
        // Reached for any name that is not one of this table's four columns.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
