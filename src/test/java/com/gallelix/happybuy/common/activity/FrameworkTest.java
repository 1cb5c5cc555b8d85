package com.gallelix.happybuy.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.ShopTest;
import com.gallelix.happybuy.data.AreaInfo;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.user.Area;
import com.gallelix.happybuy.ui.AddressListActivity;
import com.gallelix.happybuy.ui.AddressSaveActivity;
import com.gallelix.happybuy.ui.CategoryActivity;
import com.gallelix.happybuy.ui.RaffleListActivity;
import com.gallelix.happybuy.ui.SearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** ListActivity's paging through its real subclasses, and the DBFlow area table as AddressSaveActivity reads it. */
public class FrameworkTest extends ShopTest {

    @Test
    public void listLoadsPagesThenStopsAndShowsEmpty() {
        // 分类 -> 全部商品: 14 ongoing raffles, 10 a page
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        await(() -> category.findViewById(R.id.btn_all_goods) != null);
        category.findViewById(R.id.btn_all_goods).performClick();
        RaffleListActivity raffles = Robolectric.buildActivity(RaffleListActivity.class,
                shadowOf(category).getNextStartedActivity()).setup().get();
        await(() -> raffles.adapter.getItemCount() == 10);
        assertEquals("全部商品(14)", raffles.getTitle().toString());
        assertEquals(View.VISIBLE, raffles.binding.list.getVisibility());

        // scrolled to the end, the list asks the next page and appends it
        idle();
        raffles.binding.list.scrollBy(0, 100000);
        await(() -> raffles.adapter.getItemCount() == 14);
        assertEquals(2, ((ListActivity) raffles).page);
        // after the last page a further scroll asks nothing
        idle();
        raffles.binding.list.scrollBy(0, 100000);
        idle();
        assertEquals(2, ((ListActivity) raffles).page);
        assertEquals(14, raffles.adapter.getItemCount());

        // a search with no match shows the empty view
        Route.go(raffles, "lxdb://raffle/search?keyword=无此商品");
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(raffles).getNextStartedActivity()).setup().get();
        await(() -> !(shown(search.binding.loading) instanceof ProgressBar));
        View empty = shown(search.binding.loading);
        assertTrue(empty != search.binding.list && texts(empty).contains("暂无数据"));
    }

    @Test
    public void areaTableImportsAndFillsAddressSpinners() {
        signIn();
        // as MainMyFragment imports it
        HashMap<Integer, List<Area>> areas = API.user().addressAreas().toBlocking().first().data;
        AreaInfo.importFrom(areas);
        AreaInfo.importFrom(areas);
        assertEquals(16, AreaInfo.count());

        // the second address (广东省 深圳市 南山区) opened from the address list
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        await(() -> list.adapter.getItemCount() == 2);
        idle();
        list.binding.list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Robolectric's Spinner calls onItemSelected inside setSelection and again on layout; a device calls it
        // once, on layout. Only created, the screen gets one call per selection as on a device.
        AddressSaveActivity save = Robolectric.buildActivity(AddressSaveActivity.class,
                shadowOf(list).getNextStartedActivity()).create().get();
        Spinner province = save.findViewById(R.id.sp_province);
        Spinner city = save.findViewById(R.id.sp_city);
        Spinner area = save.findViewById(R.id.sp_area);
        assertEquals("[请选择, 北京市, 上海市, 广东省] 广东省", items(province));
        assertEquals("[请选择, 广州市, 深圳市] 深圳市", items(city));
        assertEquals("[请选择, 罗湖区, 南山区] 南山区", items(area));

        // another province gives its cities, and no area until a city is chosen
        province.setSelection(1);
        assertEquals("[请选择, 北京市] 请选择", items(city));
        assertEquals("[请选择] 请选择", items(area));

        // an import replaces the whole table
        HashMap<Integer, List<Area>> one = new HashMap<>();
        one.put(0, Collections.singletonList(areas.get(0).get(0)));
        AreaInfo.importFrom(one);
        assertEquals(1, AreaInfo.count());
        assertEquals("[北京市]", AreaInfo.list(0L).toString());
    }

    static View shown(ViewGroup loading) {
        for (int i = 0; i < loading.getChildCount(); i++) {
            if (loading.getChildAt(i).getVisibility() == View.VISIBLE) return loading.getChildAt(i);
        }
        return null;
    }

    static String items(Spinner spinner) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) l.add(spinner.getItemAtPosition(i));
        return l + " " + spinner.getSelectedItem();
    }
}
