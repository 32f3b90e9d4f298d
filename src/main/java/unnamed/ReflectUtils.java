/*
 * Reads field values by reflection from an object's own class, its superclass or its grandparent
 * class, plus one helper that stores a response through the ad pool cache. Each lookup calls
 * getDeclaredField on exactly one class, so a field declared at any other level of the hierarchy
 * is not found. Any failure returns null, which callers cannot tell apart from a field whose value
 * is null.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectUtils {

    /**
     * 获取父类的父类的字段值
     *
     * @param name       字段名称
     * @param fromObject 来源对象
     */
    public static Object getSuperSuperFieldValue(String name, Object fromObject) {
        if (fromObject == null) return null;
        try {
            Field field = null;
            if (fromObject.getClass() != null && fromObject.getClass().getSuperclass() != null && fromObject.getClass().getSuperclass().getSuperclass() != null) {

                // For an object of class C extending B extending A, only fields declared directly
                // in A are searched.
                Class superSuperClass = fromObject.getClass().getSuperclass().getSuperclass();
                if (superSuperClass == null) return null;
                field = superSuperClass.getDeclaredField(name);
                field.setAccessible(true);
                // Primitive field values come back boxed.
                Object value = field.get(fromObject);
                return value;

            }

        } catch (Exception e) {

        }
        return null;
    }


    /**
     * 以缓存请求类型保存响应
     */
    public static void saveToCache(String key, String type, String response) {

        // Stores the response under the given key and type with the CACHE_REQUEST request kind and
        // null for the two remaining arguments.
        AdPoolManager.cacheAdResponse(key, type, AdSlotInfo.CACHE_REQUEST, response, null, null);
    }

    /**
     * 获取父类的字段值
     *
     * @param name       字段名称
     * @param fromObject 来源对象
     */
    public static Object getSuperFieldValue(String name, Object fromObject) {
        if (fromObject == null) return null;
        try {
            Field field = null;
            if (fromObject.getClass() != null && fromObject.getClass().getSuperclass() != null) {
                Class<?> superClass = fromObject.getClass().getSuperclass();
                if (superClass == null) return null;
                field = superClass.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(fromObject);
                return value;
            }

        } catch (Exception e) {

        }
        return null;
    }


    /**
     * 获取字段值
     */
    public static Object getFieldValue(String name, Object fromObject) {
        if (fromObject == null) return null;
        try {
            Field field = null;
            Class<?> mClass = fromObject.getClass();
            if (mClass == null) return null;
            // Only fields declared directly in the runtime class are found; an inherited field
            // throws NoSuchFieldException, which ends in null.
            field = mClass.getDeclaredField(name);


            field.setAccessible(true);
            Object value = field.get(fromObject);
            return value;
        } catch (Exception e) {

        }
        return null;
    }

}
