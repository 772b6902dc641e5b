/*
 * Runs a login prompt inside a headless fragment shared through one static instance. newInstance
 * sets onReadyAction to show the dialog. Once the fragment is added and its activity is created,
 * it registers the login and VIP result observers on its lifecycle and runs that action. Each
 * dialog path calls the config callbacks and then dismissAfterDelay, which removes the fragment
 * after 200 ms and clears the instance so that the next request builds a fresh fragment.
 */
package com.lorriren.aylai.util

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CheckLoginAndVip {

    enum class CheckLoginAndVipFailType {
        failOnLogin,
        failOnVip
    }

    class CheckLoginAndVipFragment : Fragment() {
        /**
         * Lazy because requireActivity fails before attachment; it is first read in
         * onActivityCreated.
         */
        val loginObserver by lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }
        val vipObserver by lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        object InstanceHolder {
            fun getInstance(): CheckLoginAndVipFragment {
                if (instance == null) {
                    instance = CheckLoginAndVipFragment()
                }

                return instance!!
            }
        }

        object EmptyAction : () -> Unit {
            override fun invoke() {

            }
        }

        companion object {
            private var instance: CheckLoginAndVipFragment? = null
            /**
             * This is the simple name of InstanceHolder rather than of the fragment, and
             * dismissAfterDelay removes the fragment only when it is found under this tag.
             */
            val TAG = InstanceHolder::class.java.simpleName
            /**
             * With EmptyAction, onActivityCreated does nothing unless newInstance has set an
             * action.
             */
            var onReadyAction: () -> Unit = EmptyAction

            /** What the next login check shows and runs. */
            var config: LoginDialogConfig? = null

            /** The shared fragment, set to show the login dialog once it is added. */
            fun newInstance(): CheckLoginAndVipFragment {
                onReadyAction = { InstanceHolder.getInstance().showLoginDialog() }
                return InstanceHolder.getInstance()
            }
        }

        /** Asks the user to sign in; signing in runs the config's onSuccess. */
        fun showLoginDialog() {
            // Without a config the fragment removes itself and shows nothing.
            val config = config ?: return dismissAfterDelay()
            AlertDialog.Builder(requireContext())
                .setMessage(config.message)
                .setCancelable(config.cancelable)
                .setPositiveButton("去登录") { _, _ ->
                    loginObserver.launch(requireContext()) { signedIn ->
                        if (signedIn) config.onSuccess() else config.onCancel?.invoke()
                        // Removal follows the login result whether or not sign-in succeeded.
                        dismissAfterDelay()
                    }
                }
                .setNegativeButton("取消") { _, _ ->
                    config.onCancel?.invoke()
                    dismissAfterDelay()
                }
                .show()
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            lifecycle.addObserver(loginObserver)
            lifecycle.addObserver(vipObserver)
            onReadyAction.invoke()
        }

        fun dismissAfterDelay() {
            // If either check fails, nothing is scheduled and instance stays set, so the same
            // fragment is reused.
            if (instance != null && requireActivity().supportFragmentManager.findFragmentByTag(TAG) != null) {
                MainScope().launch {
                    delay(200)
                    // A fragment detached in the meantime has nothing left to remove it from.
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.remove(InstanceHolder.getInstance())
                        ?.commitNowAllowingStateLoss()
                    // Clearing the instance makes InstanceHolder create a new fragment on the next
                    // request.
                    instance = null
                }
            }
        }
    }
}
