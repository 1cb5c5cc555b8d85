/*
 * Wraps common support FragmentManager transactions on an Activity: creating a fragment
 * reflectively with arguments, switching tabs by hiding and showing, pushing onto the back stack,
 * adding, replacing, and looking up by id or tag. Each Class-taking overload builds the fragment
 * with newInstance and forwards to the Fragment-taking version. Every transaction is committed
 * with commit(), so it runs asynchronously rather than at once.
 */
package ezy.lite.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment简单操作
 */
public class FragmentUtil {

    public static <T extends Fragment> T newInstance(Class<T> clazz, Bundle args) {
        // Returns null when the class cannot be instantiated reflectively, for example when it has
        // no accessible no-argument constructor.
        T fragment = null;
        try {
            fragment = clazz.newInstance();
            fragment.setArguments(args);
        } catch (InstantiationException | IllegalAccessException e) {
            // 创建失败时返回null
            fragment = null;
        }

        return fragment;
    }

    /**
     * 显示fragment作为tab栏
     */
    public static Fragment showTab(FragmentActivity activity, int id, Fragment fromFragment, Fragment toFragment) {

        // The target is added only once; later calls just hide the previous tab and show the
        // target, so its view and state stay alive across switches.
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (fromFragment != null)
            ft.hide(fromFragment);
        if (!toFragment.isAdded())
            ft.add(id, toFragment);
        ft.show(toFragment);
        ft.commit();

        return toFragment;
    }

    public static void push(FragmentActivity activity, int id, Fragment fragment) {

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(id, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Recording the transaction, with no name, lets the back button remove the pushed
        // fragment.
        ft.addToBackStack(null);
        ft.commit();
    }

    public static void push(FragmentActivity activity, int id, Class<? extends Fragment> clazz, Bundle args) {
        push(activity, id, newInstance(clazz, args));
    }

    public static void push(FragmentActivity activity, int id, Class<? extends Fragment> clazz) {
        push(activity, id, newInstance(clazz, null));
    }

    public static void add(FragmentActivity activity, int id, Fragment fragment) {

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(id, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Unlike push, nothing is put on the back stack, so pressing back does not undo the add.
        ft.commit();
    }

    public static void add(FragmentActivity activity, int id, Class<? extends Fragment> clazz, Bundle args) {
        add(activity, id, newInstance(clazz, args));
    }

    public static void add(FragmentActivity activity, int id, Class<? extends Fragment> clazz) {
        add(activity, id, newInstance(clazz, null));
    }

    public static void replace(FragmentActivity activity, int id, Fragment fragment) {

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Removes every fragment currently in the container before adding the new one.
        ft.replace(id, fragment);
        ft.commit();
    }

    public static void replace(FragmentActivity activity, int id, Class<? extends Fragment> clazz, Bundle args) {
        replace(activity, id, newInstance(clazz, args));
    }

    public static void replace(FragmentActivity activity, int id, Class<? extends Fragment> clazz) {
        replace(activity, id, newInstance(clazz, null));
    }

    public static <T extends Fragment> T find(FragmentActivity activity, int resId) {
        // The cast is unchecked, so asking for the wrong type fails at the caller's assignment;
        // the result is null when no fragment matches.
        return (T) activity.getSupportFragmentManager().findFragmentById(resId);
    }

    public static <T extends Fragment> T find(FragmentActivity activity, String tag) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
