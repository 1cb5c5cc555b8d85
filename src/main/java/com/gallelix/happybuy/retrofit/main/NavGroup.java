/*
 * A titled group of navigation items used by the home page.
 */
package com.gallelix.happybuy.retrofit.main;

import java.util.List;

/**
 * 导航分组
 */
public class NavGroup {
    public String title;
    public List<NavItem> items;
}
