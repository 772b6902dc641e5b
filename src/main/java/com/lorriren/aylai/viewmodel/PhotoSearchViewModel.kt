package com.lorriren.aylai.viewmodel

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PhotoSearchViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Fetches the OCR access token once per run, before a photo reaches the crop screen (which
     * refuses to recognise without it). A failed fetch leaves the token empty.
     */
    fun fetchAccessToken(appViewModel: AppViewModel) {
        // Once a token is held, no further fetch is made in this run.
        if (appViewModel.accessToken.isNotEmpty()) return
        launch(this) {
            val request = Request.Builder()
                .url("${OcrServer.baseUrl}/oauth/2.0/token?grant_type=client_credentials")
                .post(ByteArray(0).toRequestBody())
                .build()
            // use closes the response. A null body becomes "{}".
            val body = OkHttpClient().newCall(request).execute().use { it.body?.string() }
            // A missing access_token field gives an empty string, so the next call fetches again.
            appViewModel.accessToken = JSONObject(body ?: "{}").optString("access_token")
        }
    }
}
