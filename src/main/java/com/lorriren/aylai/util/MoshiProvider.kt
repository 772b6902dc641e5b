/*
 * Holds one shared Moshi instance for JSON.
 */
package com.lorriren.aylai.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiProvider {
    /**
     * The reflection factory lets Moshi read Kotlin classes.
     */
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
