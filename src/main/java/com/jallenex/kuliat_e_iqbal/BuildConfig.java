package com.jallenex.kuliat_e_iqbal;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
