package com.google.gson.internal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The day key of the free-search grants. */
public final class d_2 {
    /** Today as "yyyy-MM-dd". */
    public static String h() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
