/*
 * Non-instantiable holder that nests an empty AccountItem type.
 */
package com.telnotec.base.utils;

public final class AccountUtils {
    private AccountUtils() {
    }

    public static class AccountItem {
    }

}
