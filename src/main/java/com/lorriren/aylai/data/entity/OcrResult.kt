/*
 * Serializable data holder for a text recognition response and its word entries.
 */
package com.lorriren.aylai.data.entity

import java.io.Serializable

data class OcrResult(
    val log_id: Long,
    val words_result: List<WordsResult>,
    val words_result_num: Int
) : Serializable
