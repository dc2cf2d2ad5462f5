package com.telnotec.base;

public final class R {
}
