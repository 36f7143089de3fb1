/*
 * Reads one declared field, private ones included, from a given object by reflection.
 */
package com.xm.ark.utils;

import java.lang.reflect.Field;

public class FieldHelp {
    /** Reads the field {@code name} declared by {@code declaringClass} from {@code target}. */
    public static Object getField(Object target, Class<?> declaringClass, String name) throws Exception {
        // getDeclaredField looks only at declaringClass itself, not its superclasses, and a
        // missing field throws NoSuchFieldException.
        Field field = declaringClass.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
