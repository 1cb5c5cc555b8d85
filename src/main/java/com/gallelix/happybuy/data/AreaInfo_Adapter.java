/*
 * Maps AreaInfo objects to and from rows of the areainfo table for DBFlow: it binds fields to
 * insert statements or ContentValues, reads them back from cursors, and finds a row by its id
 * primary key. Columns go in the fixed order id, parentId, index, name, which the bind methods,
 * the insert query and AreaInfo_Table's property list share.
 */
package com.gallelix.happybuy.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * This is generated code. Please do not modify
 */
public final class AreaInfo_Adapter extends ModelAdapter<AreaInfo> {
  /**
   * Creates an Adapter with a {@link DatabaseDefinition}
   */
  public AreaInfo_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AreaInfo> getModelClass() {
    return AreaInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`areainfo`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return AreaInfo_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AreaInfo model) {
    // name is the only nullable field; the three numeric fields are always written, so an unset
    // one is stored as 0.
    values.put(AreaInfo_Table.id.getCursorKey(), model.id);
    values.put(AreaInfo_Table.parentId.getCursorKey(), model.parentId);
    values.put(AreaInfo_Table.index.getCursorKey(), model.index);
    if (model.name != null) {
      values.put(AreaInfo_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(AreaInfo_Table.name.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, AreaInfo model) {
    // Updates write the same four columns as inserts.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AreaInfo model,
      int start) {
    // Slot numbers are 1-based and offset by start; their order must match the column list in
    // getInsertStatementQuery, or values land in the wrong columns.
    statement.bindLong(start + 1, model.id);
    statement.bindLong(start + 2, model.parentId);
    statement.bindLong(start + 3, model.index);
    if (model.name != null) {
      statement.bindString(start + 4, model.name);
    } else {
      statement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AreaInfo model) {
    // Binds from the first slot, as a statement built from the insert query needs.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `areainfo`(`id`,`parentId`,`index`,`name`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `areainfo`(`id`,`parentId`,`index`,`name`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key and the other columns allow NULL; IF NOT EXISTS lets the statement run
    // against an existing table.
    return "CREATE TABLE IF NOT EXISTS `areainfo`(`id` INTEGER,`parentId` INTEGER,`index` INTEGER,`name` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AreaInfo model) {
    // A column missing from the cursor gives -1; it and an SQL NULL both leave the field at 0, or
    // null for name, so partial projections still load.
    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
      model.id =cursor.getLong(indexid);
    } else {
      model.id = 0;
    }
    int indexparentId = cursor.getColumnIndex("parentId");
    if (indexparentId != -1 && !cursor.isNull(indexparentId)) {
      model.parentId =cursor.getLong(indexparentId);
    } else {
      model.parentId = 0;
    }
    int indexindex = cursor.getColumnIndex("index");
    if (indexindex != -1 && !cursor.isNull(indexindex)) {
      model.index =cursor.getInt(indexindex);
    } else {
      model.index = 0;
    }
    int indexname = cursor.getColumnIndex("name");
    if (indexname != -1 && !cursor.isNull(indexname)) {
      model.name =cursor.getString(indexname);
    } else {
      model.name = null;
    }
  }

  @Override
  public final boolean exists(AreaInfo model, DatabaseWrapper wrapper) {
    // True when one or more rows share the model's id; the other fields are not compared.
    return new Select(Method.count()).from(AreaInfo.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AreaInfo model) {
    // Only id identifies a row, so updates and deletes match on it alone.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(AreaInfo_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final AreaInfo newInstance() {
    return new AreaInfo();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return AreaInfo_Table.getProperty(name);
  }
}
