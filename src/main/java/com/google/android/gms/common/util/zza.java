package com.google.android.gms.common.util;

import java.util.Collection;
import java.util.HashSet;

/**
 * The small set that zzf fills.
 */
public class zza<E> extends HashSet<E> {

    public zza(int capacity) {
        super(capacity);
    }

    public zza(Collection<E> elements) {
        super(elements);
    }
}
