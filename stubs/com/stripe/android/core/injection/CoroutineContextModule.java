// Stand-in for the coroutine context module: no state of its own.
package com.stripe.android.core.injection;

public final class CoroutineContextModule {
}
