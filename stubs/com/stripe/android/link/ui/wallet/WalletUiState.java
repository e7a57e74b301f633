// Stand-in for the wallet screen state: a plain value the screens are handed.
package com.stripe.android.link.ui.wallet;

public class WalletUiState {
}
