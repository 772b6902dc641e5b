package com.welsalia.topon;

/** Stand-in for the binding mapper of the maker's com.welsalia.topon module (not served): it has no layouts here. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
