/*
 * Walks every layout constant in R.layout and turns each name into a binding class name. For each
 * name that resolves to a ViewDataBinding subclass in this package, it inflates the layout through
 * DataBindingUtil and checks the class it gets back and that class's public final view fields.
 * Problems are collected rather than thrown, so one run reports every broken layout at once. The
 * test then checks how many binding layouts it found and fails with the collected list.
 */
package com.gallelix.happybuy.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.gallelix.happybuy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every binding layout inflates through DataBindingUtil into its own binding class with every view field set. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void everyLayoutInflatesItsBindingClass() throws Exception {
        // The inflater is themed with R.style.AppTheme, so layouts inflate with the app's theme
        // attributes in place.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> faults = new ArrayList<>();
        int count = 0;
        // Each public static field of R.layout holds one layout id, and its name drives the class
        // lookup below.
        for (Field f : R.layout.class.getFields()) {
            // layout_list -> LayoutListBinding; layouts with no binding class are plain layouts
            StringBuilder name = new StringBuilder();
            // Splits the name on underscores and capitalises each part, so item_cart_row becomes
            // ItemCartRow. Empty parts from doubled or trailing underscores are skipped.
            for (String part : f.getName().split("_")) {
                if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> cls;
            try {
                cls = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // A layout with no class of that name is a plain layout and is skipped, not
                // reported.
                continue;
            }
            if (!ViewDataBinding.class.isAssignableFrom(cls)) continue;
            count++;
            try {
                // f.getInt(null) reads the static layout id. A null parent with attach false
                // inflates a detached root.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), null, false);
                if (binding == null || binding.getClass() != cls) {
                    faults.add(f.getName() + ": got " + (binding == null ? null : binding.getClass().getSimpleName()));
                    continue;
                }
                for (Field v : cls.getFields()) {
                    int m = v.getModifiers();
                    // Only public final instance fields are the generated view references. Static
                    // and non-final fields are passed over.
                    if (Modifier.isStatic(m) || !Modifier.isFinal(m)) continue;
                    if (!View.class.isAssignableFrom(v.getType()) && !ViewDataBinding.class.isAssignableFrom(v.getType())) continue;
                    if (v.get(binding) == null) faults.add(f.getName() + ": " + v.getName() + " is null");
                }
            } catch (RuntimeException e) {
                faults.add(f.getName() + ": " + e);
            }
        }
        // Besides the faults, the count must match: with 94 expected, a layout that stops being a
        // binding layout fails here even though it adds no fault.
        assertEquals("binding layouts of the mapper", 94, count);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
