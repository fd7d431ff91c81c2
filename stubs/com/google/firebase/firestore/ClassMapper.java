/* Part of the Firestore stand-in (not served here): maps documents onto the app's model classes (no-argument constructor, then setters, else fields, also private ones; @PropertyName on fields, getters and setters) and model objects back to maps (getters and public fields). */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ClassMapper {

    private static final Map<Class<?>, Bean> BEANS = new ConcurrentHashMap<>();

    private ClassMapper() {
    }

    @SuppressWarnings("unchecked")
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        return (T) convert(data, type);
    }

    static Map<String, Object> serialize(Object object) {
        Bean bean = bean(object.getClass());
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, Method> getter : bean.getters.entrySet()) {
                result.put(getter.getKey(), Values.normalize(getter.getValue().invoke(object)));
            }
            for (Map.Entry<String, Field> field : bean.publicFields.entrySet()) {
                result.put(field.getKey(), Values.normalize(field.getValue().get(object)));
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Could not serialize object of type " + object.getClass().getName(), e);
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) {
        if (type instanceof ParameterizedType) {
            Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (value != null && Collection.class.isAssignableFrom(raw)) {
                List<Object> result = new ArrayList<>();
                for (Object element : (List<Object>) cast(value, List.class)) {
                    result.add(convert(element, arguments[0]));
                }
                return result;
            }
            if (value != null && Map.class.isAssignableFrom(raw)) {
                Map<String, Object> result = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) cast(value, Map.class)).entrySet()) {
                    result.put(entry.getKey(), convert(entry.getValue(), arguments[1]));
                }
                return result;
            }
            return convert(value, raw);
        }
        if (type instanceof WildcardType) {
            return convert(value, ((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return convert(value, ((TypeVariable<?>) type).getBounds()[0]);
        }
        if (!(type instanceof Class)) {
            throw new RuntimeException("Could not deserialize object. Type " + type + " is not supported");
        }
        Class<?> c = (Class<?>) type;
        if (value == null) {
            if (c.isPrimitive()) {
                throw new RuntimeException("Could not deserialize object. Failed to convert a null value to " + c.getName());
            }
            return null;
        }
        if (c == Object.class || c == List.class || c == Collection.class || c == Map.class) {
            return Values.copy(cast(value, c));
        }
        if (c == String.class || c == Timestamp.class || c == GeoPoint.class) {
            return cast(value, c);
        }
        if (c == Boolean.class || c == boolean.class) {
            return cast(value, Boolean.class);
        }
        if (c == Long.class || c == long.class) {
            return ((Number) cast(value, Number.class)).longValue();
        }
        if (c == Integer.class || c == int.class) {
            // A long outside the int range is truncated here, where Firestore throws a
            // deserialization error for a value out of 32-bit range.
            return ((Number) cast(value, Number.class)).intValue();
        }
        if (c == Double.class || c == double.class) {
            return ((Number) cast(value, Number.class)).doubleValue();
        }
        if (c == Float.class || c == float.class) {
            return ((Number) cast(value, Number.class)).floatValue();
        }
        if (c == Date.class) {
            return ((Timestamp) cast(value, Timestamp.class)).toDate();
        }
        if (c.isEnum()) {
            // Matches only the constant's Java name and fails with IllegalArgumentException for an
            // unknown one; Firestore also matches @PropertyName on constants and throws its own
            // deserialization error.
            return Enum.valueOf((Class) c, (String) cast(value, String.class));
        }
        return toBean((Map<String, Object>) cast(value, Map.class), c);
    }

    private static Object cast(Object value, Class<?> type) {
        if (!type.isInstance(value)) {
            throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                    + value.getClass().getName() + " to " + type.getSimpleName());
        }
        return value;
    }

    private static Object toBean(Map<String, Object> data, Class<?> type) {
        Bean bean = bean(type);
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object object = constructor.newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Method setter = bean.setters.get(entry.getKey());
                Field field = bean.fields.get(entry.getKey());
                // Data keys with neither setter nor field are skipped silently, where Firestore
                // logs a warning, or throws when the class carries @ThrowOnExtraProperties.
                if (setter != null) {
                    setter.invoke(object, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (field != null) {
                    field.set(object, convert(entry.getValue(), field.getGenericType()));
                }
            }
            return object;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor.", e);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Could not deserialize object of type " + type.getName(), e);
        }
    }

    private static Bean bean(Class<?> type) {
        Bean bean = BEANS.get(type);
        if (bean == null) {
            bean = new Bean(type);
            BEANS.put(type, bean);
        }
        return bean;
    }

    /** The properties of one class, by document field name. */
    private static final class Bean {
        final Map<String, Method> getters = new LinkedHashMap<>();
        final Map<String, Method> setters = new LinkedHashMap<>();
        final Map<String, Field> publicFields = new LinkedHashMap<>();
        final Map<String, Field> fields = new LinkedHashMap<>();

        Bean(Class<?> type) {
            for (Method method : type.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class
                        || method.isBridge() || method.isSynthetic()) {
                    continue;
                }
                String name = method.getName();
                if (method.getParameterTypes().length == 0 && method.getReturnType() != void.class
                        && (hasPrefix(name, "get") || hasPrefix(name, "is"))) {
                    // A later getter mapping to the same name is dropped, where Firestore throws
                    // for conflicting getters.
                    putIfAbsent(getters, propertyName(method), method);
                } else if (method.getParameterTypes().length == 1 && hasPrefix(name, "set")) {
                    putIfAbsent(setters, propertyName(method), method);
                }
            }
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    putIfAbsent(publicFields, propertyName(field), field);
                }
            }
            Set<String> properties = new HashSet<>(getters.keySet());
            properties.addAll(setters.keySet());
            properties.addAll(publicFields.keySet());
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    String name = propertyName(field);
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                            && properties.contains(name) && !fields.containsKey(name)) {
                        field.setAccessible(true);
                        fields.put(name, field);
                    }
                }
            }
        }

        private static <V> void putIfAbsent(Map<String, V> map, String name, V value) {
            if (!map.containsKey(name)) {
                map.put(name, value);
            }
        }

        private static boolean hasPrefix(String name, String prefix) {
            return name.length() > prefix.length() && name.startsWith(prefix);
        }

        private static String propertyName(Method method) {
            PropertyName annotation = method.getAnnotation(PropertyName.class);
            if (annotation != null) {
                return annotation.value();
            }
            String name = method.getName();
            String prefix = name.startsWith("is") ? "is" : name.substring(0, 3);
            char[] chars = name.substring(prefix.length()).toCharArray();
            for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
                chars[i] = Character.toLowerCase(chars[i]);
            }
            return new String(chars);
        }

        private static String propertyName(Field field) {
            PropertyName annotation = field.getAnnotation(PropertyName.class);
            return annotation != null ? annotation.value() : field.getName();
        }
    }
}
