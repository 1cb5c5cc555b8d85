/*
 * Stores areas as a tree in one DBFlow table, each row keeping id, name, parent id and position
 * among siblings. importFrom rebuilds the table from a map of parent id to ordered children, and
 * list reads one level back in that order.
 */
package com.gallelix.happybuy.data;

import com.gallelix.happybuy.retrofit.user.Area;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Table(database = DBLxq.class)
public class AreaInfo extends BaseModel {
    /**
     * Named entry left at id 0; no code here saves it.
     */
    public static AreaInfo Default = new AreaInfo("请选择");

    @PrimaryKey
    public long id;
    public String name;

    public long parentId;
    public int index;

    @Override
    public String toString() {
        return name;
    }

    public static AreaInfo get(long id) {
        return SQLite.select()
                .from(AreaInfo.class)
                .where(AreaInfo_Table.id.eq(id))
                .querySingle();
    }

    public static AreaInfo get(String name) {
        return SQLite.select()
                .from(AreaInfo.class)
                .where(AreaInfo_Table.name.eq(name))
                .querySingle();
    }

    /**
     * Ordered ascending by index, so children return in the order importFrom saved them.
     */
    public static List<AreaInfo> list(long parentId) {
        return SQLite.select()
                .from(AreaInfo.class)
                .where(AreaInfo_Table.parentId.eq(parentId))
                .orderBy(AreaInfo_Table.index, true)
                .queryList();
    }

    public AreaInfo() {

    }

    public AreaInfo(String name) {
        this.name = name;
    }

    public static long count() {
        return SQLite.selectCountOf()
                .from(AreaInfo.class)
                .count();
    }

    /**
     * Deletes all rows first, so only this map's areas remain. Example: {0: [A, B]} saves A with
     * parentId 0, index 0 and B with parentId 0, index 1.
     */
    public static void importFrom(HashMap<Integer, List<Area>> data) {
        SQLite.delete(AreaInfo.class).execute();
        for (Map.Entry<Integer, List<Area>> entry : data.entrySet()) {
            for (int i = 0, size = entry.getValue().size(); i < size; i++) {
                Area item = entry.getValue().get(i);
                AreaInfo area = new AreaInfo();
                area.id = item.id;
                area.name = item.name;
                // A null map key throws NullPointerException when it is unboxed here.
                area.parentId = entry.getKey();
                area.index = i;
                area.save();
            }
        }
    }
}
