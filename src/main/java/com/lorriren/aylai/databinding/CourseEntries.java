package com.lorriren.aylai.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The entries of the four help pages: the view in binding slot i + 1 opens course courses[i]. */
final class CourseEntries {

    private CourseEntries() {
    }

    /** Clears the tags of the root (slot 0) and of the entries after it, and returns the entries. */
    static View[] take(Object[] bindings, int count) {
        ((View) bindings[0]).setTag(null);
        View[] entries = new View[count];
        for (int i = 0; i < count; i++) {
            entries[i] = (View) bindings[i + 1];
            entries[i].setTag(null);
        }
        return entries;
    }

    /** Each entry opens its course through openCourse; a null openCourse takes the clicks away. */
    static void bind(View[] entries, int[] courses, @Nullable Function1<Integer, Unit> openCourse) {
        for (int i = 0; i < entries.length; i++) {
            // courses must be at least as long as entries. Each lambda captures its own course
            // value.
            final int course = courses[i];
            Function0<Unit> click = openCourse == null ? null : () -> openCourse.invoke(course);
            binding.ViewClickBinder.bindClick(entries[i], click);
        }
    }
}
