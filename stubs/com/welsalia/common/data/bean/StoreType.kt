package com.welsalia.common.data.bean

/** Stand-in for the maker's common library (not served): keys of the values the server stores for the app; NJCLX is the contact e-mail. */
enum class StoreType { NJCLX }
