package com.welsalia.statistics;

/** Stand-in for the binding mapper of the maker's com.welsalia.statistics module (not served): it has no layouts here. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
