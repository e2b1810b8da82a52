/*
 * Small coroutine helpers: they pair a Job with a lifecycle owner or a view, and fire one-off
 * actions on the IO dispatcher or the main thread without the caller holding a scope.
 */
package com.callaro.fsutils.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 用 owner 包装此 Job
 */
fun Job.lifecycleJob(owner: LifecycleOwner): OwnerLifecycleJob {
    return OwnerLifecycleJob(owner, this)
}

/**
 * Pairs this Job with the given view in a ViewLifecycleJob.
 */
fun Job.viewLifecycleJob(view: View): ViewLifecycleJob {
    return ViewLifecycleJob(view, this)
}

/** The same, in the form callers use: viewLifecycleJob(job, view). */
@JvmName("viewLifecycleJobOf")
fun viewLifecycleJob(job: Job, view: View): ViewLifecycleJob = job.viewLifecycleJob(view)

/**
 * 在IO线程上执行
 */
fun runOnIO(action: () -> Unit) {
    // GlobalScope binds the coroutine to no lifecycle, so it lives until action returns.
    GlobalScope.launch(Dispatchers.IO) { action.invoke() }
}

/**
 * 在主线程上执行
 */
fun runOnMain(action: () -> Unit) {
    // A fresh MainScope is built on each call and not kept, so nothing here can cancel the
    // launched action.
    MainScope().launch { action.invoke() }
}

/** The other names callers give viewLifecycleJob: the job is cancelled when the view detaches. */
fun Job.bindToView(view: View): ViewLifecycleJob = viewLifecycleJob(view)

fun Job.bindView(view: View): ViewLifecycleJob = viewLifecycleJob(view)

fun Job.bindViewLifecycle(view: View): ViewLifecycleJob = viewLifecycleJob(view)

fun Job.cancelOnViewDetached(view: View): ViewLifecycleJob = viewLifecycleJob(view)

fun Job.cancelOnDetach(view: View): ViewLifecycleJob = viewLifecycleJob(view)

fun Job.autoDispose(view: View): ViewLifecycleJob = viewLifecycleJob(view)

/** The other names callers give lifecycleJob: the job is cancelled when the owner is destroyed. */
fun Job.bindLifecycle(owner: LifecycleOwner): OwnerLifecycleJob = lifecycleJob(owner)

fun LifecycleOwner.bindToLifecycle(job: Job): OwnerLifecycleJob = job.lifecycleJob(this)

/** runOnIO under the name some callers use. */
fun runInBackground(action: () -> Unit) = runOnIO(action)
