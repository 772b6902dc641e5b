package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.welsalia.common.R
import com.welsalia.common.module.base.AhzyViewModel

/**
 * Stand-in for the maker's WeChat login module (not served): the login page. It shows the app's
 * activity_login layout; its WeChat button signs in once the agreement box is ticked, and the
 * page closes with RESULT_OK when the user is signed in.
 */
abstract class AhzyLoginActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewBinding: B
    private val loginViewModel by lazy { ViewModelProvider(this)[AhzyLoginViewModel::class.java] }

    abstract fun setAgreementText()

    abstract fun getTvUser(): TextView

    fun viewModel() = loginViewModel

    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        mViewBinding.lifecycleOwner = this
        initView(savedInstanceState)
        setAgreementText()
    }

    /** The WeChat button. */
    fun login() {
        if (loginViewModel.agree.value != true) {
            Toast.makeText(this, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show()
            return
        }
        wechatLogin(this, {
            setResult(Activity.RESULT_OK)
            finish()
        }, {
            Toast.makeText(this, "微信登录未完成", Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Opens the login page for a result; [launch]'s callback gets whether the user signed in.
     * Add it to a lifecycle before that lifecycle starts.
     */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        private lateinit var launcher: ActivityResultLauncher<Intent>
        private var callback: ((Boolean) -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_login", owner, ActivityResultContracts.StartActivityForResult()) {
                callback?.invoke(it.resultCode == Activity.RESULT_OK)
                callback = null
            }
        }

        fun launch(context: Context, callback: (Boolean) -> Unit) {
            this.callback = callback
            launcher.launch(Intent(context, WeChatLoginActivity::class.java))
        }
    }
}

/** Stand-in for the maker's WeChat login module (not served): the login page's state. */
class AhzyLoginViewModel(app: Application) : AhzyViewModel(app) {
    /** Whether the user ticked the agreement box. */
    val agree = MutableLiveData(false)
}
