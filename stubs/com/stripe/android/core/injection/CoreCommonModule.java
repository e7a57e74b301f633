// Stand-in for the core common module: no state of its own.
package com.stripe.android.core.injection;

public final class CoreCommonModule {
}
