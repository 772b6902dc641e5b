package com.welsalia.base;

/** Stand-in for the binding mapper of the maker's com.welsalia.base module (not served): it has no layouts here. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
