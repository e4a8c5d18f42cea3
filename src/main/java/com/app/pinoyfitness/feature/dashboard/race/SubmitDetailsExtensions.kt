package com.app.pinoyfitness.feature.dashboard.race

import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The shrunk names the submit screen calls: d is launchWhenStarted. */
@Suppress("DEPRECATION")
internal fun LifecycleCoroutineScope.d(block: suspend CoroutineScope.() -> Unit): Job = launchWhenStarted(block)

/** i: the run photo's preview is cropped to fill its view. */
internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = centerCrop()
