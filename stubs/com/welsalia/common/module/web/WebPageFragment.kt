/*
 * Launcher opens this fragment with "url" and "title" extras; onCreateView shows the "title"
 * argument above a WebView loading the "url" argument.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.ActivityRouter

/** Stand-in for the maker's common library (not served): a page that shows a titled web address. */
class WebPageFragment : Fragment() {

    object Launcher {
        @JvmStatic
        fun start(fragment: Fragment, url: String, title: String) {
            ActivityRouter.startFragment(
                ActivityRouter.from(fragment).putExtra("url", url).putExtra("title", title),
                WebPageFragment::class.java
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = args.getString("title")
                textSize = 17f
                setPadding(48, 36, 48, 36)
            })
            addView(WebView(context).apply { loadUrl(args.getString("url") ?: "") })
        }
    }
}
