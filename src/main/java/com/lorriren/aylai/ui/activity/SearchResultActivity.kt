/*
 * Runs a search for a keyword passed in the intent and lists the results. Launcher.start stores
 * the keyword under the "keyword" extra, and the lazy keyword property reads it back. init hands
 * the keyword to SearchResultViewModel, starts recognition, attaches the adapter and shows an
 * interstitial ad. observeData shows the results, or a toast when none came back. The shared
 * appViewModel from MyApplication is bound to the layout and holds the search count, which each
 * successful search lowers once.
 */
package com.lorriren.aylai.ui.activity

import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.topon.InterstitialAdHelper
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.ActivitySearchResultBinding
import com.lorriren.aylai.ui.adapter.SearchResultAdapter
import com.lorriren.aylai.ui.base.BaseActivity
import com.lorriren.aylai.util.launchUpdate
import com.lorriren.aylai.viewmodel.SearchResultViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ToastUtils

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding, SearchResultViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * viewmodel
     */
    private val viewModel: SearchResultViewModel by viewModel()


    /**
     * appViewModel
     */
    private val appViewModel by lazy {
        MyApplication.getInstance().appViewModel
    }

    /**
     * adapter
     */
    private val adapter by lazy {
        SearchResultAdapter()
    }

    /**
     * 关键词
     */
    private val keyword by lazy {
        // Must use the same key as Launcher.start; a missing extra becomes an empty query rather
        // than null.
        intent.getStringExtra("keyword") ?: ""
    }

    /**
     * 广告加载
     */
    private val adLoader by lazy {
        InterstitialAdHelper(
            this@SearchResultActivity,
            "photo_search_ad"
        )
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun bindBinding() {
        binding.onClickListener = this
        binding.viewModel = viewModel
        binding.appViewModel = appViewModel
    }

    override fun init() {
        viewModel.query = keyword
        //识别问题
        viewModel.recognitionQuestion()
        binding.rvResult.adapter = adapter
        // The empty callback means nothing waits on the ad, and recognition was already started
        // above.
        InterstitialAdHelper.show(adLoader) {}
        // Only the "test" channel shows the raw keyword above the results; every other channel
        // hides that view.
        if (AppLoginHelper.getChannel(this@SearchResultActivity) == "test") {
            binding.tvResult.visibility = View.VISIBLE
            binding.tvResult.text = keyword
        } else {
            binding.tvResult.visibility = View.GONE
        }
    }

    override fun observeData() {
        viewModel.searchResults.observe(this) {
            // The count is reduced for the first non-empty emission only, so a result redelivered
            // to the screen recreated after a rotation uses no second search.
            if (it.isNotEmpty()) {
                //更新列表
                adapter.launchUpdate(it)
                //如果不是VIP减少搜索次数
                if (!viewModel.searchCounted) appViewModel.decreaseSearchCount()
                viewModel.searchCounted = true
            } else {
                // An empty result leaves the search count untouched and only shows a toast.
                ToastUtils.show(this, "未搜索到题目")
            }
        }
    }

    object Launcher {
        fun start(any: BaseActivity<*, *>, keyword: String) {
            ActivityRouter
                .from(any)
                .putExtra("keyword", keyword)
                .startActivity(SearchResultActivity::class.java, null)
        }
    }


}
