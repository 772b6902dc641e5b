package provider

import com.chad.library.adapter.base.provider.BaseItemProvider

/** An item provider of a BaseProviderMultiAdapter, as the adapter long-click listener hands it long presses. */
typealias MultiItemProvider = BaseItemProvider<Any?>
