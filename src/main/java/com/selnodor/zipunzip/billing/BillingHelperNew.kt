/*
 * Wraps the Play Billing client to load store item prices, launch purchases and keep a stored
 * premium flag current. initConnection builds a client and, once setup reports OK, queries
 * subscription and one-time product details; each result becomes an id-to-price map for the
 * callback, and the details are kept in productDetails for launchBilling. setIsPremium builds a
 * client that reads existing purchases instead and writes IS_PREMIUM. Purchases made through
 * launchBilling reach purchaseUpdateListener and are acknowledged, and the acknowledge callback
 * sets IS_PREMIUM and calls onPurchaseDone. launchBilling only does anything after a details query
 * has filled productDetails.
 */
package com.selnodor.zipunzip.billing

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.selnodor.zipunzip.utils.TinyDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

/**
 * Takes the context used to build the billing client and show toasts, and the TinyDB store where
 * the IS_PREMIUM flag is written.
 */
class BillingHelperNew(private val context: Context, private val tiny: TinyDB) {

    private val TAG = "mPurchaseTag"

    /**
     * Replaced each time initConnection or setIsPremium runs, so every query, acknowledge and
     * launch goes through whichever client was built last; it is null until one of them is called.
     */
    var billingClient: BillingClient? = null

    /**
     * Receives price maps and purchase completion; every call site uses ?. so nothing is delivered
     * while it is null.
     */
    var mListener: BillingCallBack? = null

    fun setCallBack(listener: BillingCallBack) {
        mListener = listener
    }

    /**
     * Filled by both detail queries and read by launchBilling to find an item by product id. Items
     * are only appended, never cleared, so repeated queries add further entries and find returns
     * the first match.
     */
    var productDetails: MutableList<ProductDetails> = mutableListOf()



    /**
     * Pending purchases are enabled for one-time products only. Both id lists are captured for the
     * queries that run once setup succeeds; if setup fails, nothing is queried and no callback is
     * made.
     */
    fun initConnection(subscriptions: List<String>, products: List<String>) {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()
        startBillingConnection(subscriptions, products)
    }

    // Connects only to refresh the stored premium flag from existing purchases.
    fun setIsPremium() {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()

        startPremiumConnection()
    }

    /**
     * Setup completes asynchronously, so the purchase queries run inside the callback rather than
     * after startConnection returns. A failed setup or a disconnect leaves IS_PREMIUM as it was,
     * and any exception thrown by startConnection is swallowed.
     */
    private fun startPremiumConnection(){
        try {

            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        querySubPurchases()
                        queryProdPurchases()
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })

        } catch (_: Exception) {
        }
    }

    /**
     * Called by the client for purchases made through launchBillingFlow. Only an OK result with a
     * non-null list is processed, so cancelled or failed flows produce no callback here.
     */
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        }
    }

    /**
     * Only purchases in the PURCHASED state are handled, so pending ones wait for a later update
     * that reports them purchased. An unacknowledged purchase is acknowledged, and the premium
     * flag is then set from the acknowledge callback rather than here.
     */
    private fun handlePurchase(purchase: Purchase?) {
        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient?.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener
                )
            }else
                showToast(context,"Already subscribe")
        }
    }

    /**
     * Runs after acknowledgePurchase completes. On OK it stores IS_PREMIUM as true before
     * notifying the listener, so the listener already sees the stored flag; a non-OK result
     * changes nothing.
     */
    private val acknowledgePurchaseResponseListener =
        AcknowledgePurchaseResponseListener { billing ->
            if (billing.responseCode == BillingClient.BillingResponseCode.OK) {
                tiny.putBoolean("IS_PREMIUM", true)
                mListener?.onPurchaseDone()
            }
        }

    private fun showToast(ctx: Context, message: String) {
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Same setup pattern as startPremiumConnection, but on OK it loads item details for the given
     * ids instead of reading purchases.
     */
    private fun startBillingConnection(subscriptions: List<String>, products: List<String>) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySubscriptionPurchases(subscriptions)
                    queryProductsPurchases(products)
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun querySubPurchases() {
        // The guard compares isReady with false rather than using !isReady, so a null client
        // passes it and the ?. calls below then do nothing.
        if (billingClient?.isReady == false) {
            return
        }

        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Each purchase overwrites IS_PREMIUM, so the last one in the list decides: for
                // the list [acknowledged, unacknowledged], the flag ends as false. An empty or
                // null list also writes false, and a non-OK result leaves the flag untouched.
                if (!list.isNullOrEmpty()) {
                    for (purchase in list) {
                        if (purchase != null && purchase.isAcknowledged) {
                            tiny.putBoolean("IS_PREMIUM", true)
                        } else {
                            tiny.putBoolean("IS_PREMIUM", false)
                        }
                    }
                } else {
                    tiny.putBoolean("IS_PREMIUM", false)
                }
            }
        }
    }

    /**
     * Mirrors querySubPurchases for one-time products and writes the same IS_PREMIUM key. Both
     * queries start together, so whichever callback finishes second decides the stored value.
     */
    private fun queryProdPurchases() {
        if (billingClient?.isReady == false) {
            return
        }

        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (!list.isNullOrEmpty()) {
                    for (purchase in list) {
                        if (purchase != null && purchase.isAcknowledged) {
                            tiny.putBoolean("IS_PREMIUM", true)
                        } else {
                            tiny.putBoolean("IS_PREMIUM", false)
                        }
                    }
                } else {
                    tiny.putBoolean("IS_PREMIUM", false)
                }
            }
        }
    }

    /**
     * Wraps the callback-based details query in a callbackFlow, so the result is collected on the
     * main thread and passed to subscriptionUpdate. Each id in subscriptions becomes one SUBS
     * product in a single request.
     */
    private fun querySubscriptionPurchases(subscriptions: List<String>) {
        if (billingClient?.isReady == false) {
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            callbackFlow {
                val queryBuilder = QueryProductDetailsParams.newBuilder()
                val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
                subscriptions.forEach {
                    val subProduct = QueryProductDetailsParams.Product.newBuilder().apply {
                        setProductId(it)
                        setProductType(BillingClient.ProductType.SUBS)
                    }.build()
                    productList.add(subProduct)
                }

                val productDetailsResponseListener =
                    ProductDetailsResponseListener { billingResult, productDetailsResult ->

                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            val productDetailsList =
                                productDetailsResult.productDetailsList
                            // A missing or empty list sends an empty map, so the listener is still
                            // called once, with no prices.
                            if (productDetailsList.isNullOrEmpty()) {
                                trySend(emptyMap())
                            } else {
                                val productsMap = mutableMapOf<String, String>()
                                for (productDetails in productDetailsList) {

                                    // Qualified with this@BillingHelperNew because the loop
                                    // variable has the same name as the field.
                                    this@BillingHelperNew.productDetails.add(productDetails)

                                    if (productDetails.productType == BillingClient.ProductType.SUBS) {
                                        // Only the first offer is read: its base plan id becomes
                                        // the map key, and the formatted price of its first
                                        // pricing phase becomes the value. For a first offer with
                                        // base plan "monthly", the map gets monthly mapped to that
                                        // price string. A product with no offers yields a null id
                                        // and is left out of the map.
                                        val subId = productDetails.subscriptionOfferDetails?.get(0)?.basePlanId

                                        val subPrice = productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

                                        subId?.let {
                                            productsMap[it] = subPrice!!
                                        }
                                    }
                                }
                                trySend(productsMap)
                            }
                        } else {
                            trySend(emptyMap())
                        }
                    }

                queryBuilder.setProductList(productList)

                billingClient?.queryProductDetailsAsync(
                    queryBuilder.build(), productDetailsResponseListener
                )

                // awaitClose suspends the producer so the channel stays open for the asynchronous
                // listener to send into; callbackFlow fails with an exception if its block returns
                // without it.
                awaitClose {
                    billingClient?.queryProductDetailsAsync(
                        queryBuilder.build(), productDetailsResponseListener
                    )
                }
            }.flowOn(Dispatchers.IO)
                .catch {
                    mListener?.subscriptionUpdate(emptyMap())
                }.collectLatest {
                    mListener?.subscriptionUpdate(it)
                }
        }
    }

    /**
     * Same flow as querySubscriptionPurchases, but for INAPP ids: entries are keyed by productId,
     * priced from the one-time offer and delivered to productsUpdate.
     */
    private fun queryProductsPurchases(products: List<String>) {
        if (billingClient?.isReady == false) {
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            callbackFlow {
                val queryBuilder = QueryProductDetailsParams.newBuilder()
                val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
                products.forEach {
                    val product = QueryProductDetailsParams.Product.newBuilder().apply {
                        setProductId(it)
                        setProductType(BillingClient.ProductType.INAPP)
                    }.build()
                    productList.add(product)
                }

                val productDetailsResponseListener =
                    ProductDetailsResponseListener { billingResult, productDetailsResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            val productDetailsList =
                                productDetailsResult.productDetailsList
                            if (productDetailsList.isNullOrEmpty()) {
                                trySend(emptyMap())
                            } else {
                                val productsMap = mutableMapOf<String, String>()
                                for (productDetails in productDetailsList) {
                                    this@BillingHelperNew.productDetails.add(productDetails)
                                    val productDetailsId = productDetails.productId

                                    var productDetailsPrice = productDetails
                                        .oneTimePurchaseOfferDetails?.formattedPrice

                                    // An item without one-time offer details still gets an entry,
                                    // with a fixed fallback string as its price, so every returned
                                    // id appears in the map.
                                    if (productDetailsPrice == null) {
                                        productDetailsPrice = "$0"
                                    }
                                    productsMap[productDetailsId] = productDetailsPrice
                                }
                               trySend(productsMap)
                            }
                        } else {
                            trySend(emptyMap())
                        }
                    }
                queryBuilder.setProductList(productList)

                billingClient?.queryProductDetailsAsync(
                    queryBuilder.build(), productDetailsResponseListener
                )

                awaitClose {
                    billingClient?.queryProductDetailsAsync(
                        queryBuilder.build(), productDetailsResponseListener
                    )
                }
            }.flowOn(Dispatchers.IO)
                .catch {
                    mListener?.productsUpdate(emptyMap())
                }.collectLatest {
                    mListener?.productsUpdate(it)
                }
        }
    }

    /**
     * Ends the connection of the most recently built client; the field keeps pointing at that
     * client afterwards.
     */
    fun terminateBillingConnection() {
        billingClient?.endConnection()
    }

    /**
     * id selects an item from productDetails by product id, and planId is used only for
     * subscriptions, to pick the offer whose base plan matches. An empty productDetails, meaning
     * no details query has returned yet, shows a toast; an id with no match does nothing.
     */
    fun launchBilling(activity: Activity, id:String, planId: String) {
        if(productDetails.isNotEmpty()){


            var selectedProductDetails: ProductDetails? = null
            try {
                selectedProductDetails = productDetails.find{
                    it.productId == id
                }
            } catch (_: Exception) {
            }

            if(selectedProductDetails != null){
                val productDetailsParamsList =
                    if(selectedProductDetails.productType == BillingClient.ProductType.SUBS){
                        val offerToken1 = selectedProductDetails.subscriptionOfferDetails?.find {
                            it.basePlanId == planId
                        }?.offerToken
                        if (offerToken1 != null) {
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(selectedProductDetails)
                                    .setOfferToken(offerToken1)
                                    .build()
                            )
                        }else
                            listOf(null)
                    }else
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(selectedProductDetails)
                                .build()
                        )

                // The launch result is not read; the outcome arrives later through
                // purchaseUpdateListener, which handles acknowledgement.
                if(productDetailsParamsList.isNotEmpty()){
                    try {
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()

                        billingClient?.launchBillingFlow(activity, billingFlowParams)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        }else{
            showToast(activity, "Products not found")
        }
    }
}
