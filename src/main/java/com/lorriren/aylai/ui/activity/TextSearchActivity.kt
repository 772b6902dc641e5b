/*
 * Text search screen. On init it shows a search ad through a lazily built TopOnSearchAdHelper,
 * passing an empty callback. The layout is bound to both this screen's view model and the app-wide
 * view model. On destroy it may flag the app to show a back ad.
 */
package com.lorriren.aylai.ui.activity

import com.welsalia.common.topon.TopOnSearchAdHelper
import com.welsalia.common.util.VipStatusHelper
import com.lorriren.aylai.app.MyApplication
import com.lorriren.aylai.databinding.ActivityTextSearchBinding
import com.lorriren.aylai.ui.base.BaseActivity
import com.lorriren.aylai.viewmodel.TextSearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextSearchActivity : BaseActivity<ActivityTextSearchBinding, TextSearchViewModel>() {
    private val viewModel by viewModel<TextSearchViewModel>()

    override fun provideViewModel() = viewModel

    /**
     * Resolved on first access, which happens in bindBinding.
     */
    private val appViewModel by lazy {
        MyApplication.getInstance().getAppViewModel()
    }

    override fun init() {
        TopOnSearchAdHelper.show(
            adHelper,
            object : (() -> Unit) { override fun invoke() {}  } )
    }


    override fun onDestroy() {
        super.onDestroy()
        // showBackAd on the shared app view model becomes true only when this operation is
        // enabled; otherwise it is left untouched.
        if (VipStatusHelper.isOperationEnabled("text_search_back_ad")){
            MyApplication.getInstance().getAppViewModel().showBackAd.value = true
        }
    }

    override fun observeData() {
    }

    override fun bindBinding() {
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
        binding.appViewModel = appViewModel
    }


    private val adHelper by lazy {
        TopOnSearchAdHelper(this,"text_search_ad")
    }

    companion object {
        const val NO_FLAG = 0

    }

}
