/*
 * Builds its views in code and reads the stored user only when the view is created; sign-out
 * finishes the whole host activity.
 */
package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welsalia.common.AppLoginHelper

/**
 * Stand-in for the maker's common library (not served): account settings, showing the signed-in
 * user, with a button that signs out and closes the page.
 */
class AccountSettingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val user = AppLoginHelper.getUser(context)
        val logout = Button(context).apply { text = "退出登录" }
        logout.setOnClickListener {
            AppLoginHelper.setUser(context, null)
            Toast.makeText(context, "已退出登录", Toast.LENGTH_SHORT).show()
            requireActivity().finish()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = "昵称：" + (user?.nickName ?: "") })
            addView(TextView(context).apply { text = "会员：" + if (user?.mStatus == true) "已开通" else "未开通" })
            addView(logout)
        }
    }
}
