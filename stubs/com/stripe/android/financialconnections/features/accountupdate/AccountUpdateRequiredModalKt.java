// Stand-in for the account update modal: plain composables returning Unit.
package com.stripe.android.financialconnections.features.accountupdate;

public final class AccountUpdateRequiredModalKt {
    private AccountUpdateRequiredModalKt() {
    }

    public static Object b(com.stripe.android.financialconnections.features.notice.NoticeSheetState.NoticeSheetContent.UpdateRequired p0, functions.Painter p1, functions.Painter p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }
}
