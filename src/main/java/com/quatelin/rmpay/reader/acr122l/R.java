package com.quatelin.rmpay.reader.acr122l;

public final class R {
    /* Private Constructor */
    private R() {
        super();
    }
}
