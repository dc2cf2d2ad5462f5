package com.telnotec.venezia;

public final class BuildConfig {
}
