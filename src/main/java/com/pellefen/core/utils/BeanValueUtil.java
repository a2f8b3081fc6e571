/*
 * Fills null fields of a parsed bean with neutral defaults through reflection, so callers can read
 * them without null checks. setDefaultValue receives either a List, whose elements it feeds back
 * into itself one by one, or a single object, whose declared fields it walks and sorts by the
 * simple name of each field's type. Null String, Boolean, Float, Double, Long, Character and
 * BigDecimal fields get zero-like values, map-named types get a HashMap and list-named types get
 * an ArrayList. Non-null lists and Object-typed fields are descended into, and exceptions are
 * logged rather than thrown.
 */
package com.pellefen.core.utils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * 确保解析出来的javabean中的String类型的字段不为NULL，null with ""
 * 确保解析出来的javabean中的int类型的字段不为NULL，null with 0
 * 确保解析出来的javabean中的boolean类型的字段不为NULL，null with false
 * 确保解析出来的javabean中的float类型的字段不为NULL，null with float 0
 * 确保解析出来的javabean中的double类型的字段不为NULL，null with double 0
 * 确保解析出来的javabean中的long类型的字段不为NULL，null with long 0
 * 确保解析出来的javabean中的BigDecimal类型的字段不为NULL，null with BigDecimal 0
 * 嵌套的子对象、数组和List中的元素会递归处理
 */

public class BeanValueUtil {
    public static boolean BeanValueUtilTAG_SHOW = false;
    //设置默认value的TAG
    public static String TAG = BeanValueUtil.class.getSimpleName() ;

    /**
     * Entry point and recursion step. A null argument fails at getClass and ends in the outer
     * catch as a log line, so a null element inside a list is logged and skipped without stopping
     * the loop over the rest.
     */
    public static void setDefaultValue(Object object) {

        try {
            Class cls = object.getClass();
            String name = cls.getSimpleName();

            // Matches any object whose runtime class implements List; its elements are
            // processed in turn.
            if (java.util.List.class.isAssignableFrom(cls)) {//判断object是否为List集合
                try {
                    List<Object> list = (List<Object>) object;
                    // Each element gets its own call with its own try, so one bad element does not
                    // stop the others, and an element that is itself a List is walked the same
                    // way.
                    for (Object ob : list) {
                        setDefaultValue(ob);
                    }
                } catch (Exception exception1) {
                    LogUtil.INSTANCE.e(TAG, "List<Object> list = (List<Object>) object;==>Exception" + exception1);
                    exception1.printStackTrace();
                }
            } else {
                Field[] field = cls.getDeclaredFields(); // 本类声明的属性
                if (field.length > 0) {
                    for (int j = 0; j < field.length; j++) {

                        Field d = field[j];
                        String name1 = d.getName();
                        // getDeclaredFields also returns static fields, and those are filled in
                        // the same way as instance fields.
                        Class<?> type = d.getType();
                       String  name2 = type.getSimpleName();

                        // 任何反射异常都会结束整个处理
                        Field f = cls.getDeclaredField(name1);
                        f.setAccessible(true);
                        Object ret = f.get(object);
                        // BaseResponse.data 为Object类型且为null时不处理
                        if (ret == null && f.toString().contains("com.pellefen.core.base.BaseResponse.data") &&  "object".equalsIgnoreCase(name2)) {
                            continue;
                        }

                        // Types are matched by simple name, ignoring case. So "boolean" matches
                        // both boolean and Boolean, but "int" does not match Integer, so Integer
                        // fields stay null (FeedItemBean.itemHeight relies on that).
                        // Primitive fields are read back boxed and are never null, so only
                        // wrapper-typed fields get a default.
                        if (name2 != null) {
                                // Every branch reads the field again and writes only while it is
                                // still null, so a field that already holds a value is never
                                // replaced.
                                if ("string".equalsIgnoreCase(name2)) {
                                    if (f.get(object) == null) {
                                        try {
                                            f.set(object, "");
                                        } catch (Exception exception1) {
                                            exception1.printStackTrace();
                                            LogUtil.INSTANCE.e(TAG, "string===设置默认值失败====");
                                        }
                                    }
                                } else if ("int".equalsIgnoreCase(name2)) {
                                    if (f.get(object) == null) {
                                        try {
                                            f.set(object, 0);

                                        } catch (Exception exception1) {
                                            exception1.printStackTrace();
                                            LogUtil.INSTANCE.e(TAG, "int===设置默认值失败====");
                                        }
                                    }

                                } else if ("boolean".equalsIgnoreCase(name2)) {
                                    if (f.get(object) == null) {
                                        try {
                                            f.set(object, false);
                                        } catch (Exception exception1) {
                                            exception1.printStackTrace();
                                            LogUtil.INSTANCE.e(TAG, "boolean===设置默认值失败====");
                                        }
                                    }
                                } else if ("float".equalsIgnoreCase(name2)) {
                                    if (f.get(object) == null) {
                                        try {
                                            f.set(object, 0f);
                                        } catch (Exception exception1) {
                                            exception1.printStackTrace();
                                            LogUtil.INSTANCE.e(TAG, "float===设置默认值失败====");
                                        }
                                    }

                                } else if ("double".equalsIgnoreCase(name2)) {
                                    if (f.get(object) == null) {
                                        try {
                                            f.set(object, 0d);
                                        } catch (Exception exception1) {
                                            exception1.printStackTrace();
                                            LogUtil.INSTANCE.e(TAG, "double===设置默认值失败====");
                                        }
                                    }

                                } else if ("long".equalsIgnoreCase(name2)) {
                                    if (f.get(object) == null) {
                                        try {
                                            f.set(object, 0L);
                                        } catch (Exception exception1) {
                                            exception1.printStackTrace();
                                            LogUtil.INSTANCE.e(TAG, "double===设置默认值失败====");
                                        }
                                    }

                                } else if ("bigdecimal".equalsIgnoreCase(name2)) {
                                    if (f.get(object) == null) {
                                        try {
                                            // new BigDecimal(0) has scale 0, so the filled value
                                            // prints as 0, not 0.00.
                                            f.set(object, new BigDecimal(0));
                                        } catch (Exception exception1) {
                                            exception1.printStackTrace();
                                            LogUtil.INSTANCE.e(TAG, "BigDecimal===设置默认值失败====");
                                        }
                                    }

                                } else if ("char".equalsIgnoreCase(name2) || "character".equalsIgnoreCase(name2)) {
                                    if (f.get(object) == null) {
                                        try {
                                            // The default here is the digit character '0', not the
                                            // zero code point.
                                            f.set(object, '0');
                                        } catch (Exception exception1) {
                                            exception1.printStackTrace();
                                            LogUtil.INSTANCE.e(TAG, "char===设置默认值失败====");
                                        }
                                    }

                                } else if (name2.toLowerCase(Locale.ROOT).contains("map")) {
                                    if (f.get(object) == null) {
                                        try {
                                            f.set(object, new HashMap());
                                        } catch (Exception exception1) {
                                            exception1.printStackTrace();
                                            LogUtil.INSTANCE.e(TAG, "map===设置默认值失败====");
                                        }
                                    }

                                } else if (type.isAssignableFrom(java.util.List.class) || type.isAssignableFrom(java.util.ArrayList.class) || type.isAssignableFrom(java.util.LinkedList.class)) {
                                    // Object类型的字段也会进入这里
                                    if (f.get(object) == null) {//List类型的值为null时将new ArrayList赋值给它
                                        try {
                                            // A null field only receives an ArrayList when its
                                            // type name contains list, so null Object or
                                            // Collection fields stay null.
                                            if (name2.toLowerCase(Locale.ROOT).contains("list")) {
                                                f.set(object, new ArrayList());
                                            }
                                        } catch (Exception exception1) {
                                            exception1.printStackTrace();
                                            LogUtil.INSTANCE.e(TAG, "list===设置默认值失败====");
                                        }
                                    } else {
                                        // A non-null Object field is handled by its runtime value:
                                        // a List is walked element by element, and any other value
                                        // has its own declared fields filled.
                                        if (name2.equalsIgnoreCase("Object")) {//就是Object类型的
                                            setDefaultValue(f.get(object));
                                        } else if (type.isArray()==true) {
                                            try {
                                                Object[] as = (Object[]) f.get(object);
                                                for (Object obg : as) { //逐个处理数组中的元素
                                                    setDefaultValue(obg);
                                                }

                                            } catch (Exception exception1) {
                                                LogUtil.INSTANCE.e(TAG, "type1.isArray()==true--->(List<Object>) d.get(object)===Exception===>" + exception1.toString());
                                                exception1.printStackTrace();
                                            }
                                        } else if (name2.toLowerCase(Locale.ROOT).contains("list")) {
                                            try {
                                                List<Object> ooo = (List<Object>) f.get(object);
                                                for (Object obg : ooo) { //逐个处理List中的元素
                                                    setDefaultValue(obg);
                                                }
                                            } catch (Exception exception1) {
                                                LogUtil.INSTANCE.e(TAG, "(List<Object>) d.get(object)===Exception===>" + exception1.toString());
                                                exception1.printStackTrace();
                                            }
                                        }

                                    }
                                } else {
                                    // Every other field type, nested bean classes included, is
                                    // left untouched and only logged, so the null fields of those
                                    // nested objects are not filled.
                                    LogUtil.INSTANCE.e(TAG, "其它类型===设置默认值====不管了==type.getSimpleName()===>" + name2);
                                }
                        }
                    }
                }
            }
        } catch (Exception exception1) {
            // Also catches the NullPointerException raised by a null argument, so such a call logs
            // a line and returns.
            LogUtil.INSTANCE.e(TAG, "setValue==Exception=====>" + exception1.toString());
            exception1.printStackTrace();
        }
    }
}
