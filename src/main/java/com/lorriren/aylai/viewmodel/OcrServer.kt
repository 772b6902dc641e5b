package com.lorriren.aylai.viewmodel

/**
 * Where the OCR service and its token endpoint are: the real service unless the "ocr.url" system
 * property names another (the local stand-in in tests and runs).
 */
object OcrServer {
    /**
     * The property is read on each access, so a value set at runtime applies to the next request.
     */
    val baseUrl: String
        get() = System.getProperty("ocr.url") ?: "https://aip.baidubce.com"
}
