// Stand-in for an async result: a plain value the screens are handed.
package com.stripe.android.financialconnections.presentation;

public class Async {
}
