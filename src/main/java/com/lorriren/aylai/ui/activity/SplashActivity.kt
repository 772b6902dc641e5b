/*
 * Splash screen built on AhzySplashActivity that supplies a layout, a splash ad unit and
 * interstitial and reward placements, then moves on to MainActivity. onCreate sets up the system
 * bars and locks a 0–100 progress bar. It then runs a timer that advances the bar one step per
 * splashDuration ms and calls navigateNext at the end. navigateNext sets isAdFinished, so once it
 * has run, the timer's end no longer navigates again. It either opens MainActivity and hands off
 * to wechatLogin, or finishes when isExiting is true.
 */
package com.lorriren.aylai.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.module.wechatlogin.wechatLogin
import com.welsalia.topon.TopOnGlobalCallBack
import com.lorriren.aylai.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import systembar.SystemBarUtils

class SplashActivity : AhzySplashActivity() {

    lateinit var progressText: TextView
    lateinit var seekBar: SeekBar
    var isAdFinished = false
    /**
     * Each AdConfig pairs a placement id and ad type with the scene keys served by that placement;
     * "photo_search_ad", used by SearchResultActivity, is in the interstitial list.
     */
    val splashAdConfigs: List<AhzySplashActivity.AdConfig> = listOf(
        AhzySplashActivity.AdConfig(
            "YOUR_INTERSTITIAL_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            arrayOf(
                "home_interstitial_ad",
                "welfare_close_ad",
                "text_search_ad",
                "photo_search_ad",
                "search_result_ad",
                "photo_search_back_ad",
                "course_back_ad",
                "text_search_ad",
                "answer_ad"
            )
        ),
        AhzySplashActivity.AdConfig(
            "YOUR_REWARD_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.REWARD,
            arrayOf(
                "task_reward_ad",
            )
        )
    )
    /**
     * Each progress step waits splashDuration ms, so 80 gives 80 ms per step. With 101 steps
     * (0..100) the full bar takes about 8.1 s.
     */
    val splashDuration = 80

    override fun getAdUnitId(): String {
        // The literal is non-empty, so the placement id is what gets returned.
        return if ("splash_ad".isEmpty()) "" else "YOUR_SPLASH_PLACEMENT_ID"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> {
        return splashAdConfigs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemBarUtils.setupWindow(this)
        SystemBarUtils.setupBars(this)
        progressText = findViewById(R.id.pb_text)
        seekBar = findViewById(R.id.sb_progress)

        seekBar.isEnabled = false // 禁止用户交互
        seekBar.max = 100
        seekBar.progress = 0
        // Fills the bar quickly while the splash ad runs; the timer below is the fallback.
        lifecycleScope.launch { SplashProgressCoroutine(this@SplashActivity).execute() }

        // 启动进度条倒计时
        lifecycleScope.launch {
            for (progress in 0..100) {
                delay(splashDuration.toLong())
                seekBar.progress = progress
                progressText.text = "$progress%"
            }
            // If navigateNext already ran, isAdFinished is true and this jump is skipped;
            // lifecycleScope cancels the loop if the activity is destroyed first.
            if (!isAdFinished) {
                navigateNext()
            }
        }
    }

    override fun navigateNext() {
        isAdFinished  = true
        if (!isExiting) {
            seekBar.progress = 100
            progressText.text = "100%"
            // 直接跳转到主界面
            ActivityRouter
                .from(this)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .startActivity(MainActivity::class.java, null)

            val enterAction = SplashFinishAction(this)
            val enterOk = SplashToMainAction(this)

            wechatLogin(this, enterOk, enterAction)
        } else {
            // 关闭闪屏
            finish()
        }
    }
}
