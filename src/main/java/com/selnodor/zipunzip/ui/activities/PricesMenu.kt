package com.selnodor.zipunzip.ui.activities

/**
 * A price from the billing callbacks: id is the base plan id of a subscription or the product id of
 * a one-time product.
 */
data class PricesMenu(val id: String, val price: String)
