// Stand-in for the mobile session id module: the id of the session it was made in.
package com.stripe.android.common.di;

import java.util.UUID;

public final class MobileSessionIdModule {
    final String mobileSessionId = UUID.randomUUID().toString();
}
