// Stand-in for the account update modal: plain composables returning Unit.
package com.stripe.android.financialconnections.features.accountupdate;

public final class AccountUpdateRequiredModalKt {
    private AccountUpdateRequiredModalKt() {
    }

    public static Object b(com.stripe.android.financialconnections.features.notice.NoticeSheetState.NoticeSheetContent.UpdateRequired updateRequired, functions.Painter painter, functions.Painter painter2, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
