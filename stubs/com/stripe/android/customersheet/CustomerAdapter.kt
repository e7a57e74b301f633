// Stand-in for the customer adapter: its Result, whose success keeps the value.
package com.stripe.android.customersheet

interface CustomerAdapter {
    sealed class Result {
        class Success(@JvmField val value: Any?) : Result()

        companion object {
            fun success(value: Any?): Result = Success(value)
        }
    }
}
