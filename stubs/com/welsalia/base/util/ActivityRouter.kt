package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Stand-in for the maker's base library (not served): starts an activity with flags and extras,
 * or shows a fragment, with the same extras as its arguments, in [FragmentHostActivity].
 */
class ActivityRouter private constructor(private val context: Context) {

    var flags = 0
    private val extras = Bundle()

    fun putExtra(key: String, value: Any?): ActivityRouter {
        when (value) {
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
        }
        return this
    }

    /** Starts [cls]; a request code is not supported by this stand-in, so it must be null. */
    fun startActivity(cls: Class<*>, requestCode: Int?) {
        val intent = Intent(context, cls).putExtras(extras)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(flags)
        context.startActivity(intent)
    }

    companion object {
        const val FRAGMENT_CLASS = "fragmentClass"

        @JvmStatic
        fun from(context: Context) = ActivityRouter(context)

        @JvmStatic
        fun from(fragment: Fragment) = ActivityRouter(fragment.requireContext())

        @JvmStatic
        fun with(context: Context) = from(context)

        @JvmStatic
        fun of(fragment: Fragment) = from(fragment)

        /** A fragment class is shown in the host activity; any other class is started as an activity. */
        @JvmStatic
        fun start(router: ActivityRouter, cls: Class<*>) {
            if (Fragment::class.java.isAssignableFrom(cls)) {
                router.putExtra(FRAGMENT_CLASS, cls.name)
                router.startActivity(FragmentHostActivity::class.java, null)
            } else {
                router.startActivity(cls, null)
            }
        }

        @JvmStatic
        fun startFragment(router: ActivityRouter, cls: Class<out Fragment>) = start(router, cls)
    }
}

/** Stand-in host for [ActivityRouter.startFragment]: shows the named fragment full screen. */
class FragmentHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.view.View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(ActivityRouter.FRAGMENT_CLASS) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
    }
}
