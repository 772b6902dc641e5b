package com.lorriren.aylai.app;

import android.app.Application;

import com.lorriren.aylai.viewmodel.AppViewModel;
import com.welsalia.common.util.VipStatusHelper;

import org.koin.core.context.GlobalContext;

import logging.Logger;

/**
 * The application: plants a printing log tree, starts Koin with the view model module and holds
 * the app-wide AppViewModel.
 */
public class MyApplication extends Application {

    private static MyApplication INSTANCE;

    private AppViewModel appViewModel;

    /**
     * Null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything below can reach it through getInstance.
        INSTANCE = this;
        // Replaces any trees planted before, so logs go to standard output only.
        Logger.trees = new Logger.Tree[]{new PrintTree()};
        // Each Robolectric test makes a new Application, while Koin's context is global.
        GlobalContext.INSTANCE.stop();
        AppModuleKt.startAppKoin(this);
        // Keep this order: Koin, then the VIP status, then the app view model and its first
        // refresh.
        VipStatusHelper.init(this);
        appViewModel = new AppViewModel(this);
        AppViewModel.refresh(appViewModel);
    }

    public AppViewModel getAppViewModel() {
        return appViewModel;
    }
}
