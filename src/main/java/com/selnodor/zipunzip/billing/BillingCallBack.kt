package com.selnodor.zipunzip.billing

/**
 * Receives product and subscription price maps, and a signal when a purchase completes.
 */
abstract class BillingCallBack {
    abstract fun productsUpdate(price: Map<String, String>)
    abstract fun subscriptionUpdate(price: Map<String, String>)
    abstract fun onPurchaseDone()
}
