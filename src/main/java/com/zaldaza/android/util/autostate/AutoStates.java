/*
 * Copies fields between an object and a Bundle by reflection, walking the class and each
 * superclass up to Object. save writes each non-static @AutoState field whose value is Parcelable
 * or Serializable, and restore sets a field back only when its key is present. Both methods return
 * at once unless the object's class carries @AutoState; because the annotation is @Inherited, a
 * marked superclass is enough.
 */
package com.zaldaza.android.util.autostate;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Saves and restores the {@link AutoState} fields of an {@link AutoState} object.
 */
public class AutoStates {

    public static void save(Object target, Bundle outState) {
        if (outState == null || !target.getClass().isAnnotationPresent(AutoState.class)) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(AutoState.class) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(target);
                    String key = key(c, field);
                    // Parcelable is tested first, so a value that is both is stored as Parcelable.
                    // Null values and other types are not saved, so restore leaves those fields as
                    // they are.
                    if (value instanceof Parcelable) {
                        outState.putParcelable(key, (Parcelable) value);
                    } else if (value instanceof Serializable) {
                        outState.putSerializable(key, (Serializable) value);
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    public static void restore(Object target, Bundle savedInstanceState) {
        if (savedInstanceState == null || !target.getClass().isAnnotationPresent(AutoState.class)) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String key = key(c, field);
                if (!field.isAnnotationPresent(AutoState.class) || !savedInstanceState.containsKey(key)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // A stored value whose type does not fit the field throws
                    // IllegalArgumentException, which is swallowed, and the field keeps its
                    // current value.
                    field.set(target, savedInstanceState.get(key));
                } catch (IllegalAccessException | IllegalArgumentException ignored) {
                }
            }
        }
    }

    /**
     * The declaring class name is part of the key: a field page declared in class a.B gives
     * "a.B.page", so same-named fields in a subclass and its superclass do not collide.
     */
    private static String key(Class<?> owner, Field field) {
        return owner.getName() + "." + field.getName();
    }
}
