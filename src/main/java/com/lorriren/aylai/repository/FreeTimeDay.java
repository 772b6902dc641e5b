package com.lorriren.aylai.repository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The day key of the free-search grants. */
public final class FreeTimeDay {
    /** Today as "yyyy-MM-dd". */
    public static String today() {
        // Locale.US keeps ASCII digits whatever the device language. The default time zone is
        // used, so the key changes at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
