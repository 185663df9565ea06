// Part of the in-memory stand-in for Realm (not a Realm class): what the stand-in stores of a model
// class, read from the class itself the way Realm's annotation processor reads it. Stored are the
// instance fields declared below RealmObject that are neither static, transient nor @Ignore;
// a field marked @PrimaryKey identifies the object.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelSchema {
    private static final Map<Class<?>, ModelSchema> SCHEMAS = new ConcurrentHashMap<>();

    final Class<?> type;
    final List<Field> fields;
    final Field primaryKey;
    private final Map<String, Field> mByName;
    private final Constructor<?> mConstructor;

    static ModelSchema of(Class<?> type) {
        return SCHEMAS.computeIfAbsent(type, ModelSchema::new);
    }

    private ModelSchema(Class<?> type) {
        if (!RealmModel.class.isAssignableFrom(type) || type.isInterface()
                || Modifier.isAbstract(type.getModifiers())) {
            throw new IllegalArgumentException(type.getName() + " is not part of the schema for this Realm.");
        }
        this.type = type;
        List<Field> fields = new ArrayList<>();
        Field key = null;
        // The superclass chain is walked here, so fields of a model class that extends another
        // model class are stored, whereas Realm's annotation processor rejects a model class that
        // does not extend RealmObject directly.
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                    continue;
                }
                checkSupported(field);
                field.setAccessible(true);
                fields.add(field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    if (key != null) {
                        throw new IllegalArgumentException("A class cannot have more than one @PrimaryKey: " + type.getName());
                    }
                    key = field;
                }
            }
        }
        this.fields = Collections.unmodifiableList(fields);
        this.primaryKey = key;
        Map<String, Field> byName = new LinkedHashMap<>();
        for (Field field : fields) {
            byName.put(field.getName(), field);
        }
        mByName = byName;
        try {
            // Any declared no-argument constructor is accepted here, private ones included, unlike
            // Realm, whose annotation processor requires that constructor to be public.
            mConstructor = type.getDeclaredConstructor();
            mConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class \"" + type.getName() + "\" must declare a public constructor with no arguments", e);
        }
    }

    private static void checkSupported(Field field) {
        Class<?> t = field.getType();
        boolean supported = t.isPrimitive() && t != char.class
                || t == Boolean.class || t == Byte.class || t == Short.class || t == Integer.class
                || t == Long.class || t == Float.class || t == Double.class
                || t == String.class || t == Date.class || t == byte[].class
                || RealmModel.class.isAssignableFrom(t) || t == RealmList.class;
        if (!supported) {
            throw new IllegalArgumentException("Field \"" + field.getName() + "\" of " + field.getDeclaringClass().getName()
                    + " has type " + t.getName() + ", which Realm cannot store; mark it @Ignore or change its type.");
        }
    }

    /** The stored field of that name, or IllegalArgumentException as Realm's queries give. */
    Field field(String name) {
        Field field = mByName.get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + type.getSimpleName() + "'.");
        }
        return field;
    }

    Object newInstance() {
        try {
            return mConstructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + type.getName(), e);
        }
    }

    Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void write(Field field, Object object, Object value) {
        if (value == null && field.getType().isPrimitive()) {
            return;
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Dates and byte arrays are mutable, so each side gets its own copy. */
    static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    static boolean isIntegral(Class<?> t) {
        return t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class;
    }
}
