package com.app.pinoyfitness.feature.dashboard.badge

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The shrunk names the badge screen calls its lifecycle scope's launches by.

/** LifecycleCoroutineScope.launchWhenCreated. */
fun LifecycleCoroutineScope.c(block: suspend CoroutineScope.() -> Unit): Job = launchWhenCreated(block)

/** LifecycleCoroutineScope.launchWhenStarted. */
fun LifecycleCoroutineScope.d(block: suspend CoroutineScope.() -> Unit): Job = launchWhenStarted(block)
