// Stand-in for the state flow helpers: g combines three state flows into one whose value is the transform of theirs.
@file:JvmName("StateFlowsKt")
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)
package com.stripe.android.uicore.utils

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

fun g(transform: Function3<Any?, Any?, Any?, Any?>, first: StateFlow<Any?>, second: StateFlow<Any?>, third: StateFlow<Any?>): StateFlow<Any?> =
    object : StateFlow<Any?> {
        override val value: Any?
            get() = transform.invoke(first.value, second.value, third.value)

        override val replayCache: List<Any?>
            get() = listOf(value)

        // Its sources are state flows, which never complete, so neither does this.
        override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
            combine(first, second, third) { a, b, c -> transform.invoke(a, b, c) }.distinctUntilChanged().collect(collector)
            awaitCancellation()
        }
    }
