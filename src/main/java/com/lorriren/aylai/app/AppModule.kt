/*
 * Wires the app's dependencies and logging: appModule declares one view model factory per screen
 * model, startAppKoin starts Koin with it and the application as Android context, and PrintTree
 * turns Logger calls into lines on standard output. MyApplication.onCreate stops the global Koin
 * context before calling startAppKoin, since Koin can be started only once per context.
 */
package com.lorriren.aylai.app

import com.lorriren.aylai.ui.free.FreeViewModel
import com.lorriren.aylai.viewmodel.*
import logging.Logger
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** Every view model the screens get `by viewModel`. */
val appModule = module {
    // androidApplication() resolves the Application handed to androidContext in startAppKoin, so
    // none of these factories can run before that call.
    viewModel { AboutAppViewModel(androidApplication()) }
    viewModel { CommonProblemViewModel(androidApplication()) }
    viewModel { CropPhotoViewModel(androidApplication()) }
    viewModel { ExamQuestionViewModel(androidApplication()) }
    viewModel { ExamViewModel(androidApplication()) }
    viewModel { ExerciseDetailViewModel(androidApplication()) }
    viewModel { ExerciseViewModel(androidApplication()) }
    viewModel { FreeViewModel(androidApplication()) }
    viewModel { HomeViewModel(androidApplication()) }
    viewModel { MineViewModel(androidApplication()) }
    viewModel { PhotoSearchViewModel(androidApplication()) }
    viewModel { RelevantPolicyViewModel(androidApplication()) }
    viewModel { SearchHistoryViewModel(androidApplication()) }
    viewModel { SearchResultViewModel(androidApplication()) }
    viewModel { SearchTutorialViewModel(androidApplication()) }
    viewModel { TaskViewModel(androidApplication()) }
    viewModel { TextSearchViewModel(androidApplication()) }
    viewModel { VipNumberViewModel(androidApplication()) }
    viewModel { VipTimeViewModel(androidApplication()) }
    viewModel { VipViewModel(androidApplication()) }
    viewModel { WrongQuestionViewModel(androidApplication()) }
}

fun startAppKoin(app: MyApplication) {
    startKoin {
        androidContext(app)
        modules(appModule)
    }
}

/** Prints every log call to standard output. */
class PrintTree : Logger.Tree() {
    /**
     * Formats only when args are given, so a message with a literal % and no args prints
     * unchanged; debug("ad source loaded: %s", "p1") prints D/aylai: ad source loaded: p1, and a
     * null message prints null.
     */
    private fun print(level: String, message: String?, args: Array<out Any>) =
        println("$level/aylai: " + if (args.isEmpty()) message else message?.format(*args))

    override fun verbose(message: String?, vararg args: Any) = print("V", message, args)
    override fun debug(message: String?, vararg args: Any) = print("D", message, args)
    override fun info(message: String?, vararg args: Any) = print("I", message, args)
    override fun warn(message: String?, vararg args: Any) = print("W", message, args)
    override fun error(t: Throwable?) = print("E", t?.stackTraceToString(), emptyArray())
    /**
     * The message line is printed first, then the throwable's stack trace as its own E line.
     */
    override fun errorWithMessage(t: Throwable?, message: String?, vararg args: Any) {
        print("E", message, args)
        error(t)
    }
}
