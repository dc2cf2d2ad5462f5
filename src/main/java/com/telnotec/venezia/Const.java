/*
 * An uninstantiable holder class whose private constructor blocks creating instances.
 */
package com.telnotec.venezia;

public final class Const
{
    private Const()
    {
    }
}
