/*
 * Serializable holder for one recognized text line within an OcrResult.
 */
package com.lorriren.aylai.data.entity

import java.io.Serializable

data class WordsResult(
    val words: String
) : Serializable
