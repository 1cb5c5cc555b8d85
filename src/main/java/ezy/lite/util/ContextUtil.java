package ezy.lite.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

/**
 * Context相关操作
 */
public class ContextUtil {

    public static void startActivity(Context context, Class<?> clazz) {
        startActivity(context, clazz, null);
    }

    /**
     * The extras are copied into the intent. A context that is not an Activity (e.g. the
     * application) starts the activity in a new task.
     */
    public static void startActivity(Context context, Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 沿 ContextWrapper 链向下查找指定类型的 Context, 找不到时返回null
     */
    public static <T> T from(Context context, Class<T> clazz) {
        while (context != null) {
            if (clazz.isInstance(context)) {
                return clazz.cast(context);
            }
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                break;
            }
        }
        return null;
    }
}
