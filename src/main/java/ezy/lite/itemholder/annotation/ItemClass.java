package ezy.lite.itemholder.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 条目类型: the item class an ItemHolder shows, used by ItemTypedAdapter to pick the holder of an
 * item.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ItemClass {
    Class<?> value();
}
