package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorriren.aylai.util.PolicyPages
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.web.WebPageFragment

/**
 * Stand-in for the maker's common library (not served): a VIP page. Inflates layout s(), lists
 * the plans in w() with the matching item_ layout (plan bound as variable r()), and pays on
 * onPayClick; t() shows the agreement link, in colour u(), v() re-checks VIP in colour x(), and
 * z() is called once the user is VIP.
 */
abstract class AhzyVipFragment : Fragment() {

    private lateinit var binding: ViewDataBinding
    private val vipViewModel get() = l() as AhzyVipViewModel

    fun e(): ViewDataBinding = binding

    abstract fun l(): BaseViewModel
    abstract fun o(vipGoodRecyclerView: RecyclerView)
    abstract fun z()
    abstract fun r(): Int
    abstract fun s(): Int
    abstract fun t(): TextView
    abstract fun w(): RecyclerView?
    abstract fun u(): Int
    abstract fun v(): TextView
    abstract fun x(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, s(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        w()?.let { list ->
            list.layoutManager = GridLayoutManager(requireContext(), 3)
            o(list)
            list.adapter = GoodsAdapter(itemLayout(), vipViewModel.goods.value.orEmpty())
        }
        val link = "《用户协议》"
        t().text = SpannableString("开通即表示同意$link").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = WebPageFragment.Launcher.start(this@AhzyVipFragment, PolicyPages.USER_AGREEMENT, "用户协议")
            }, length - link.length, length, 0)
        }
        t().setTextColor(u())
        t().movementMethod = LinkMovementMethod.getInstance()
        v().setTextColor(x())
        v().setOnClickListener { showVipState(vipViewModel.checkVip(), "") }
    }

    /** The pay button. */
    fun onPayClick(view: View) {
        vipViewModel.pay(requireActivity()) { vip, message -> showVipState(vip, message) }
    }

    private fun showVipState(vip: Boolean, message: String) {
        if (!isAdded) return
        Toast.makeText(requireContext(), if (vip) "会员已开通" else message.ifEmpty { "未查询到会员，请稍后再试" }, Toast.LENGTH_SHORT).show()
        if (vip) z()
    }

    /** item_vip_number for fragment_vip_number, and so on. */
    private fun itemLayout(): Int {
        val name = resources.getResourceEntryName(s()).replace("fragment_", "item_")
        return resources.getIdentifier(name, "layout", requireContext().packageName)
    }

    private inner class GoodsAdapter(private val layout: Int, private val goods: List<GoodInfoWrap>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false).root
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!
            item.setVariable(r(), goods[position])
            item.executePendingBindings()
            holder.itemView.setOnClickListener { vipViewModel.select(goods[position]) }
        }
    }

    /**
     * Kept on the host's lifecycle with the login observer; nothing in this app opens the VIP page
     * for a result, so it only holds the registry.
     */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver
}
