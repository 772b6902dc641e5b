package com.rainy.dialog;

/** Stand-in for the binding mapper of the maker's com.rainy.dialog module (not served): it has no layouts here. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
