/*
 * Builds the login screen's agreement line from plain text and two colored link spans for the user
 * agreement and privacy policy, and binds the login view model to the layout.
 */
package com.lorriren.aylai.ui.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.lorriren.aylai.util.PolicyPages
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.ActivityLoginBinding
import helper.ActivityHelper
import span.LinkSpanHelper

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun setAgreementText() {
        getTvUser().apply {
            // Without LinkMovementMethod, taps on the clickable spans appended below would not be
            // handled.
            movementMethod = LinkMovementMethod.getInstance()
            // The text is cleared first so that calling this again rebuilds the line instead of
            // appending a second copy.
            text = ""
            append("我已阅读并同意")
            append(
                LinkSpanHelper.create(
                    this@LoginActivity,
                    getColor(R.color.appMainColor),
                    "《用户协议》",
                    PolicyPages.USER_AGREEMENT
                )
            )
            append("和")
            append(
                LinkSpanHelper.create(
                    this@LoginActivity,
                    getColor(R.color.appMainColor),
                    "《隐私政策》",
                    PolicyPages.PRIVACY_POLICY
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ActivityHelper.init(this)
        mViewBinding.setOnClickListener(this)
        mViewBinding.viewModel = viewModel()
    }

    override fun getTvUser(): TextView {
        return mViewBinding.tvUser
    }
}
