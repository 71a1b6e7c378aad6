package com.sollalix.common;

public final class R {
    private R() {
    }
}
