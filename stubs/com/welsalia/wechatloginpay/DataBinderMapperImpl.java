package com.welsalia.wechatloginpay;

/** Stand-in for the binding mapper of the maker's com.welsalia.wechatloginpay module (not served): it has no layouts here. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
