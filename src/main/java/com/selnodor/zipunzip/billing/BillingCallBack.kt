/*
 * Callbacks for price maps, which may be null, and for a completed purchase.
 */
package com.selnodor.zipunzip.billing

interface BillingCallBack {
    fun productsUpdate(price: Map<String, String>?)
    fun subscriptionUpdate(price: Map<String, String>?)
    fun onPurchaseDone()
}
