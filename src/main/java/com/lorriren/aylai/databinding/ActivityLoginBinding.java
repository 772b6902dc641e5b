/*
 * Declares the login layout's tvUser view and its two variables, the LoginActivity whose login()
 * the button calls and the AhzyLoginViewModel whose agree value the box mirrors. The setters are
 * abstract; ActivityLoginBindingImpl stores each value, marks it dirty and requests a rebind.
 * inflate and bind resolve it from R.layout.activity_login.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lorriren.aylai.ui.activity.LoginActivity;
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorriren.aylai.R;

/**
 * Base binding for the login page: the WeChat login button, the agreement box and its text.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The only view with an id; the checkbox and login button are kept in ActivityLoginBindingImpl.
   */
  @NonNull
  public final TextView tvUser;

  /**
   * BR id 12, onClickListener; viewModel below is 17.
   */
  @Bindable
  protected LoginActivity mOnClickListener;

  @Bindable
  protected AhzyLoginViewModel mViewModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUser = tvUser;
  }

  public abstract void setOnClickListener(@Nullable LoginActivity onClickListener);

  @Nullable
  public LoginActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable AhzyLoginViewModel viewModel);

  @Nullable
  public AhzyLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, like the three-argument form with null and false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
