package com.tormeno.donut.pops.maker;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
