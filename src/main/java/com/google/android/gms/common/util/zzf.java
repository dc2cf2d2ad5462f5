/*
 * Builds small read-only sets and maps from explicit arguments, wrapping each result so callers
 * cannot add or remove entries. The varargs set builder dispatches on argument count to the
 * fixed-arity overloads for zero to four elements. Above four it picks zza or HashSet by a
 * 32-element threshold. The zero- and one-element cases use the library's empty and singleton
 * sets. Maps come either from a six-pair ArrayMap or from a single-entry singleton map.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class zzf {
    /**
     * The ArrayMap is sized for six entries up front. Equal keys are not rejected: a later put
     * overwrites an earlier one, so two equal keys give a five-entry map. The unmodifiable view
     * makes put and remove throw UnsupportedOperationException.
     */
    public static Map a(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, Object key4, Object value4, Object key5, Object value5, Object key6, Object value6) {
        Map arrayMap = new ArrayMap(6);
        arrayMap.put(key1, value1);
        arrayMap.put(key2, value2);
        arrayMap.put(key3, value3);
        arrayMap.put(key4, value4);
        arrayMap.put(key5, value5);
        arrayMap.put(key6, value6);
        return Collections.unmodifiableMap(arrayMap);
    }

    public static Set a() {
        return Collections.emptySet();
    }

    public static Set a(Object element) {
        return Collections.singleton(element);
    }

    /**
     * Elements are added to a Set, so equal arguments collapse into a single entry rather than
     * failing.
     */
    public static Set a(Object element1, Object element2) {
        Set set = new zza(2);
        set.add(element1);
        set.add(element2);
        return Collections.unmodifiableSet(set);
    }

    public static Set a(Object element1, Object element2, Object element3) {
        Set set = new zza(3);
        set.add(element1);
        set.add(element2);
        set.add(element3);
        return Collections.unmodifiableSet(set);
    }

    public static Set a(Object element1, Object element2, Object element3, Object element4) {
        Set set = new zza(4);
        set.add(element1);
        set.add(element2);
        set.add(element3);
        set.add(element4);
        return Collections.unmodifiableSet(set);
    }

    /**
     * A null array throws NullPointerException at elements.length. For example, three arguments go
     * to the three-element overload, ten go to zza, and forty go to HashSet.
     */
    public static Set a(Object... elements) {
        switch (elements.length) {
            case 0:
                return a();
            case 1:
                return a(elements[0]);
            case 2:
                return a(elements[0], elements[1]);
            case 3:
                return a(elements[0], elements[1], elements[2]);
            case 4:
                return a(elements[0], elements[1], elements[2], elements[3]);
            default:
                return Collections.unmodifiableSet(elements.length <= 32 ? new zza(Arrays.asList(elements)) : new HashSet(Arrays.asList(elements)));
        }
    }

    /**
     * Gives an immutable map holding exactly this one key and value.
     */
    public static Map b(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }
}
