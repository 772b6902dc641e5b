package com.welsalia.common.module.mine

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.R
import com.welsalia.common.data.MakerServer
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Stand-in for the maker's common library (not served): the mine page. It shows the app's
 * fragment_mine layout, the version in n(), and the signed-in user each time it is resumed.
 */
abstract class AhzyMineFragment : Fragment() {

    private lateinit var binding: ViewDataBinding

    /** The view model from l(). */
    val mViewModel: AhzyMineViewModel
        get() = l() as AhzyMineViewModel

    fun e(): ViewDataBinding = binding

    abstract fun l(): BaseViewModel

    /** The text view that shows the app's version. */
    abstract fun n(): TextView

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewLifecycleOwner.lifecycleScope.launch(block = block)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        n().text = "v" + versionName(requireContext())
    }

    override fun onResume() {
        super.onResume()
        mViewModel.oUser.value = AppLoginHelper.getUser(requireContext())
    }
}

internal fun versionName(context: android.content.Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

/** Stand-in for the maker's common library (not served): the mine page's state. */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    val oUser = MutableLiveData<User>()
    val hasNewVersion = MutableLiveData(MakerServer.newVersion(versionName(app)) != null)

    /** A value the server keeps for the app, e.g. the contact e-mail. */
    fun getStoreValue(type: StoreType) = MakerServer.storeValue(type)
}

/**
 * Stand-in for the maker's common library (not served): asks the update server for a newer
 * version and tells the user what it answered.
 */
class CheckUpdateCoroutine(private val fragment: AhzyMineFragment, continuation: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val newer = withContext(Dispatchers.IO) { MakerServer.newVersion(versionName(context)) }
        Toast.makeText(context, if (newer == null) "当前已是最新版本" else "发现新版本 v$newer", Toast.LENGTH_SHORT).show()
    }
}
