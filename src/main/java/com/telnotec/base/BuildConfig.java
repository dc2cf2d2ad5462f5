package com.telnotec.base;

public final class BuildConfig {
}
