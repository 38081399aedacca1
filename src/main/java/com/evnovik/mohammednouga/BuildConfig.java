package com.evnovik.mohammednouga;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
