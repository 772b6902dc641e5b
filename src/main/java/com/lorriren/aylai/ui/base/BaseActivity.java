package com.lorriren.aylai.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.arch.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's screens: inflates the binding named by the first type argument (or the layout
 * of getLayoutId() when that is not 0), sets this activity as its lifecycle owner, takes the view
 * model from provideViewModel() and then runs bindBinding(), init() and observeData() in order.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected B binding;
    /**
     * The same object as binding, under a second name.
     */
    protected B mViewBinding;
    protected VM mViewModel;

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    /**
     * Return a layout id to inflate through DataBindingUtil instead of by reflection.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected abstract BaseViewModel provideViewModel();

    protected void bindBinding() {
    }

    protected void init() {
    }

    protected void observeData() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            binding = inflateBinding(getClass(), BaseActivity.class, getLayoutInflater());
            setContentView(binding.getRoot());
        }
        mViewBinding = binding;
        // Without an owner, LiveData used in the layout's expressions does not update the views.
        binding.setLifecycleOwner(this);
        // Unchecked cast: provideViewModel must return a VM, or the error surfaces later, where
        // mViewModel is used.
        mViewModel = (VM) provideViewModel();
        bindBinding();
        // The order matters: bindBinding sets the layout's variables before init runs, and
        // observeData runs last, once the screen is built.
        init();
        observeData();
    }

    /**
     * Calls the static inflate(LayoutInflater) of the binding class given as the first type
     * argument to base, as the subclass declares it.
     */
    @SuppressWarnings("unchecked")
    static <B> B inflateBinding(Class<?> type, Class<?> base, LayoutInflater inflater) {
        Type superType = type.getGenericSuperclass();
        // Walks up past intermediate subclasses. base must appear among the ancestors with its
        // type arguments written out.
        while (!(superType instanceof ParameterizedType) || ((ParameterizedType) superType).getRawType() != base) {
            type = type.getSuperclass();
            superType = type.getGenericSuperclass();
        }
        // The first argument must be a concrete class, not a type variable, or this cast throws.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0];
        try {
            // inflate is static, so the receiver is null.
            return (B) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure becomes an unchecked error that names the binding class.
            throw new IllegalStateException("Cannot inflate " + bindingClass, e);
        }
    }
}
