/*
 * Robolectric tests of the app's shared pieces: the free search count in the app view model, which
 * is backed by Room; ActivityRouter's extras, flags and fragment hosting; and the list click
 * listeners with and without adapter listeners set. Asynchronous results are awaited by idling the
 * main looper, and the view model is reached through the application instance.
 */
package com.lorriren.aylai.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import adapter.AdapterLongClickListener
import adapter.HolderClickListener
import adapter.HolderLongClickListener
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorriren.aylai.R
import com.lorriren.aylai.databinding.LayoutHeadBarBinding
import com.lorriren.aylai.room.FreeTime
import com.lorriren.aylai.room.RoomManager
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.ActivityRouter
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.data.bean.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedBaseTest {
    private val app = MyApplication.getInstance()
    private val appViewModel = app.getAppViewModel()

    /** Waits for the asynchronous refresh (a Room count on the IO thread) to show [expected]. */
    private fun assertLeft(expected: Int) {
        // Runs up to 100 rounds of idling the main looper and sleeping 20 ms, about 2 s in all;
        // the final assertEquals reports the last value seen.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (appViewModel.leftSearchTime.value == expected) return
            Thread.sleep(20)
        }
        assertEquals(expected, appViewModel.leftSearchTime.value)
    }

    @Test
    fun searchesLeftCountGrantsAndOnlyNonVipSearchesUseThemUp() {
        // Expects 3 searches left before any use.
        assertLeft(3)
        appViewModel.decreaseSearchCount()
        assertLeft(2)
        // A granted row written directly to Room shows only after refresh, which brings the count
        // back to 3.
        runBlocking { RoomManager.getInstance().freeTimeDao().insert(FreeTime(3, "2026-01-01", 1)) }
        com.lorriren.aylai.viewmodel.AppViewModel.refresh(appViewModel)
        assertLeft(3)
        // A non-VIP user sees the remaining-count text.
        assertEquals(true, appViewModel.showTimeText.value)

        // As a VIP user, a search leaves searchTimes at 2, and the count text is hidden after
        // refresh.
        AppLoginHelper.setUser(app, User("vip", null, mStatus = true))
        appViewModel.decreaseSearchCount()
        assertEquals(2, appViewModel.searchTimes)
        com.lorriren.aylai.viewmodel.AppViewModel.refresh(appViewModel)
        assertEquals(false, appViewModel.showTimeText.value)
    }

    /**
     * Empty, so only the hosted fragment's class and arguments are checked.
     */
    class ArgsFragment : Fragment()

    @Test
    fun routerHandsOnExtrasAndFlagsAndHostsFragments() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        /**
         * putExtra returns the router, so extras chain before the flags are set.
         */
        val router = ActivityRouter.from(activity).putExtra("keyword", "光合作用").putExtra("count", 2)
        router.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        router.startActivity(AppCompatActivity::class.java, null)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("光合作用", started.getStringExtra("keyword"))
        assertEquals(2, started.getIntExtra("count", 0))
        /**
         * Only this bit is compared, so any other flags on the intent do not matter.
         */
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)

        /**
         * Starting a fragment class goes through FragmentHostActivity, whose intent carries the
         * extras that become the fragment's arguments.
         */
        ActivityRouter.start(ActivityRouter.with(activity).putExtra("keyword", "细胞"), ArgsFragment::class.java)
        val hostIntent = shadowOf(activity).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, hostIntent.component!!.className)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, hostIntent).setup().get()
        /**
         * single() fails if there are no fragments or more than one.
         */
        val fragment = host.supportFragmentManager.fragments.single()
        assertEquals(ArgsFragment::class.java, fragment.javaClass)
        assertEquals("细胞", fragment.requireArguments().getString("keyword"))
    }

    @Test
    fun listClickListenersReachTheAdapterListenersOnlyWhenSet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = LayoutHeadBarBinding.inflate(activity.layoutInflater)
        val adapter = BaseAdapter(R.layout.layout_head_bar, 0)
        val holder = BaseViewHolder(binding)
        val clicked = View(activity)
        // With no adapter listeners set, a click does nothing and a long click is not consumed.
        HolderClickListener(adapter, holder, "item").onClick(clicked)
        assertFalse(HolderLongClickListener(adapter, holder, "item").onLongClick(clicked))

        val clicks = mutableListOf<Triple<View, View, Any?>>()
        adapter.onItemClickListener = BaseAdapter.OnItemClickListener { itemView, view, item -> clicks += Triple(itemView, view, item) }
        var longPressed: View? = null
        // This listener returns nothing, and onLongClick still reports false after calling it.
        adapter.onItemLongClickListener = BaseAdapter.OnItemLongClickListener { _, view -> longPressed = view }
        HolderClickListener(adapter, holder, "item").onClick(clicked)
        // The click passes on the holder's root view, the clicked view and the item.
        assertEquals(Triple(binding.root, clicked, "item"), clicks.single())
        assertFalse(HolderLongClickListener(adapter, holder, "item").onLongClick(clicked))
        assertEquals(clicked, longPressed)
        // A null last argument also leaves the long press unconsumed.
        assertFalse(AdapterLongClickListener(0, adapter, holder, null).onLongClick(clicked))

        val unbound = com.chad.library.adapter.base.viewholder.BaseViewHolder(FrameLayout(activity))
        // A holder never attached to a RecyclerView has no adapter position.
        assertEquals(RecyclerView.NO_POSITION, unbound.bindingAdapterPosition)
        val provider = object : BaseItemProvider<Any?>() {
            override val itemViewType = 0
            override val layoutId = 0
            override fun convert(helper: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: Any?) = Unit
            // The provider reports every long press as consumed.
            override fun onLongClick(helper: com.chad.library.adapter.base.viewholder.BaseViewHolder, view: View, data: Any?, position: Int) = true
        }
        val multiAdapter = object : BaseProviderMultiAdapter<Any?>() {
            override fun getItemType(data: List<Any?>, position: Int) = 0
        }
        // A holder no longer bound to a position leaves the long press unconsumed, whatever the provider says.
        assertFalse(AdapterLongClickListener(1, unbound, multiAdapter, provider).onLongClick(clicked))
    }
}
