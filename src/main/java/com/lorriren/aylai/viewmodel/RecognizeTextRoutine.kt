/*
 * Turns a cropped bitmap into a short keyword through a remote OCR call. The image is PNG-encoded,
 * Base64-encoded and URL-encoded into a form body, then posted with the access token, and the JSON
 * reply is parsed with Moshi. The recognized words are joined, stripped of leading markers, cut to
 * seven characters and posted to recognizedText. RecognizeTextRoutine wraps the routine as a
 * coroutine launch block.
 */
package com.lorriren.aylai.viewmodel

import android.graphics.Bitmap
import android.util.Base64
import com.lorriren.aylai.data.entity.OcrResult
import com.lorriren.aylai.util.MoshiProvider
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import logging.Logger
import util.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

private suspend fun CropPhotoViewModel.recognizeTextRoutine(bitmap: Bitmap, bdAccessToken: String) {
    // postValue is used because the routine may run off the main thread, and loading is never
    // cleared in this function.
    loading.postValue(true)
    Logger.forest.debug("开始请求。。。。。。")
    val mediaType = "application/x-www-form-urlencoded".toMediaTypeOrNull() ?: return
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    val imageStr = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    // 文本必须拼接urlencoding
    val paramValue = "image=" + URLEncoder.encode(imageStr, "UTF-8")
    val body = RequestBody.create(mediaType, paramValue)
    val request: Request = Request.Builder()
        .url("${OcrServer.baseUrl}/rest/2.0/ocr/v1/general_basic?access_token=$bdAccessToken")
        .method("POST", body)
        .addHeader("Content-Type", "application/x-www-form-urlencoded")
        .addHeader("Accept", "application/json")
        .build()
    // execute() blocks the calling thread, so this must run off the main thread, and network
    // failures throw out of the routine.
    val response: Response = OkHttpClient().newBuilder().build().newCall(request).execute()
    // A missing body becomes the text "null", which the Moshi adapter parses to null, leading to
    // the toast branch.
    val result = response.body?.string().toString()
    Logger.forest.debug("result = $result")
    val moshi =MoshiProvider.moshi
    val adapter = moshi.adapter(OcrResult::class.java)
    val ocrResult = adapter.fromJson(result)
    if (ocrResult != null) {
        var text = ""
        // Words are joined with no separator, so breaks between OCR lines vanish.
        for (item in ocrResult.words_result) {
            text += item.words
        }
        Logger.forest.debug("ocrResult =$text")
        // 去除前面的所有字符（数字、标点和特殊）及如图所示，如图所示中文逗号
        text = Regex("^\\s*\\([^)]*\\)|\\[[^\\]]*\\]|\\{[^}]*\\}|\\s*").replaceFirst(text, "")
        // Drops a leading run of ASCII punctuation or digits, such as a question number like "12."
        // before the text.
        text = Regex("^\\s*[\\p{Punct}\\d]+").replaceFirst(text, "").trim()
            .removePrefix("如图所示，").removePrefix("如图所示")
        // Keeps at most seven characters: a 10-character text yields its first 7, and a
        // 4-character one stays whole.
        val keyword = text.substring(
            0, if (text.length > 6) {
                7
            } else {
                text.length
            }
        )
        Logger.forest.debug("formatResult =$keyword")
        recognizedText.postValue(keyword)
    } else {
        // 未识别到文字：在主线程提示
        withContext(Dispatchers.Main) {
            ToastUtils.show(context, "未识别到文字，请重新裁剪图片")
        }
    }
}

/** The recognition as the launch block the crop screen's binding starts. */
class RecognizeTextRoutine(
    private val model: CropPhotoViewModel,
    private val bitmap: Bitmap,
    private val bdAccessToken: String,
    continuation: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope is unused, and each call runs the recognition with the stored bitmap and token.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.recognizeTextRoutine(bitmap, bdAccessToken)
}
