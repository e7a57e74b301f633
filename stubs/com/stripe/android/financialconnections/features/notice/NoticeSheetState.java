// Stand-in for the notice sheet state: a plain value the screens are handed.
package com.stripe.android.financialconnections.features.notice;

public class NoticeSheetState {
    public static class NoticeSheetContent {
        public static class UpdateRequired extends NoticeSheetContent {
        }
    }
}
