/*
 * JSONObject subclass for building request parameters in a chained style. The Object, double and
 * int put overloads all go through putValue, which skips nulls, turns Lists and Java arrays into
 * JSONArrays and logs failures instead of throwing; doubles and ints become strings first.
 */
package com.telnotec.base.rest;

import android.util.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestParam extends JSONObject {

    private static final String TAG = RestParam.class.getSimpleName();

    public RestParam() {
    }

    /**
     * Elements are added in list order as they are; nested lists or arrays inside are not
     * converted.
     */
    private JSONArray listToJson(List v) {
        final JSONArray array = new JSONArray();
        for (Object o : v) {
            array.put(o);
        }
        return array;
    }

    private JSONArray arrayToJson(Object v) {
        final JSONArray array = new JSONArray();
        // The element type picks the branch, since each primitive array needs its own cast before
        // its elements can be read.
        final Class clazz = v.getClass().getComponentType();
        if (clazz.isPrimitive()) {
            if (boolean.class.isAssignableFrom(clazz)) {
                for (boolean b : (boolean[]) v) {
                    array.put(b);
                }
            } else if (double.class.isAssignableFrom(clazz)) {
                // JSONArray.put(double) throws on NaN or infinite values; the loop stops there,
                // keeping earlier elements, so {1.0, NaN, 2.0} yields [1.0].
                try {
                    for (double b : (double[]) v) {
                        array.put(b);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "putPrimitiveDoubleArray", e);
                }
            } else if (int.class.isAssignableFrom(clazz)) {
                for (int b : (int[]) v) {
                    array.put(b);
                }
            } else if (long.class.isAssignableFrom(clazz)) {
                for (long b : (long[]) v) {
                    array.put(b);
                }
            } else if (float.class.isAssignableFrom(clazz)) {
                try {
                    for (float b : (float[]) v) {
                        array.put(b);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "putPrimitiveFloatArray", e);
                }
            } else if (short.class.isAssignableFrom(clazz)) {
                for (short b : (short[]) v) {
                    array.put(b);
                }
            } else if (byte.class.isAssignableFrom(clazz)) {
                for (byte b : (byte[]) v) {
                    array.put(b);
                }
            } else if (char.class.isAssignableFrom(clazz)) {
                for (char b : (char[]) v) {
                    // Chars go in as one-letter strings: {'a','b'} becomes ["a","b"].
                    array.put(String.valueOf(b));
                }
            }
        } else {
            for (Object o : (Object[]) v) {
                array.put(o);
            }
        }
        return array;
    }

    public RestParam putDoubleAsString(String name, double value) {
        // Concatenation yields Java's decimal text: 2.0 becomes "2.0" and 1.5 becomes "1.5".
        return putValue(name, value + "");
    }

    public RestParam putIntAsString(String name, int value) {
        return putValue(name, value + "");
    }


    public RestParam putValue(String name, Object v) {
        // A null value changes nothing: the key is neither added nor removed.
        if (v != null) {
            if (v instanceof List) {
                v = listToJson((List) v);
            } else if (v.getClass().isArray()) {
                v = arrayToJson(v);
            }
            try {
                // This calls JSONObject's own Object overload rather than the override below, so
                // it does not loop back into putValue.
                super.put(name, v);
            } catch (Exception e) {
                Log.e(TAG, "put", e);
            }
        }
        return this;
    }

    /**
     * put(name, 2.5) stores the string "2.5" instead of a number; the long and boolean overloads
     * are not rerouted.
     */
    @Override
    public JSONObject put(String name, double value) {
        return putDoubleAsString(name, value);
    }

    @Override
    public JSONObject put(String name, int value) {
        return putIntAsString(name, value);
    }

    @Override
    public JSONObject put(String name, Object value) {
        return putValue(name, value);
    }

}
