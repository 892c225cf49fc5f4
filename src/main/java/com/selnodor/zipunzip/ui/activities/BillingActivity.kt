/*
 * Runs the premium purchase screen: it opens a billing connection, lets the user pick a weekly,
 * monthly or lifetime plan, and shows that plan's price once the billing helper reports prices.
 * One field, selectedPackageId, drives the screen: it sets tab highlighting and the price card in
 * updateUi, and which product id the buy button passes to the billing helper. Prices arrive
 * through the BillingCallBack into subs, and each arrival redraws the UI; a finished purchase
 * restarts the app at SplashActivity. The mTag launch extra decides where back leads: an
 * interstitial then MainActivity, PolicyActivity, or just closing.
 */
package com.selnodor.zipunzip.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.baseclasses.BaseActivity
import com.selnodor.zipunzip.billing.BillingCallBack
import com.selnodor.zipunzip.billing.BillingHelperNew
import com.selnodor.zipunzip.databinding.ActivityBillingBinding
import com.selnodor.zipunzip.dataclasses.ConfigParam
import com.selnodor.zipunzip.dataclasses.TabModel
import com.selnodor.zipunzip.utils.StoreLauncher
import com.obnevio.googleadssdk.SelnodorAd
import com.obnevio.googleadssdk.interfaces.AdCallBack
import org.koin.android.ext.android.inject

class BillingActivity : BaseActivity() {
    private lateinit var binding: ActivityBillingBinding
    private val mBillingHelper: BillingHelperNew by inject()
    private lateinit var tabs: List<TabModel>

    /**
     * Read from the launch extras on every access; a missing bundle or missing extra both give 1,
     * which takes the plain-finish branch of the back handler.
     */
    private val from: Int
        get() = intent.extras?.getInt("mTag", 1) ?: 1

    /**
     * Price entries reported by the billing helper, matched to tabs by id in updateUi; both
     * callbacks only append, and find returns the first entry for an id.
     */
    private val subs: MutableList<PricesMenu> = mutableListOf()
    private var selectedPackageId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applySafePadding(binding.root)
        // Only a launch with mTag 0 offers continuing with ads; that button goes through the same
        // back handler, which then shows the interstitial.
        if (from == 0) {
            binding.btnContinueWithAds.visibility = View.VISIBLE
            binding.btnContinueWithAds.setOnClickListener {
                this.onBackPressedDispatcher.onBackPressed()
            }
        }

        // Monthly is preselected, so the first updateUi highlights the monthly tab.
        selectedPackageId = getString(R.string.basemonth)

        // The first list carries the monthly and weekly product ids, the second the lifetime one;
        // onDestroy releases this connection.
        mBillingHelper.initConnection(
            listOf(getString(R.string.pmonth), getString(R.string.pweek)),
            listOf(getString(R.string.plife))
        )

        // setupData must run before updateUi, because tabs is lateinit and updateUi reads it;
        // reversing the order would throw.
        setupData()
        setupPins()

        setupClickListeners()
        updateUi()

        binding.tvTerms.setOnClickListener {
            StoreLauncher.openUrl(this, "https://app.example/terms-of-usage")
        }
        binding.tvPrivacy.setOnClickListener {
            StoreLauncher.openUrl(this, "https://app.example/home")
        }


        binding.tvRestore.setOnClickListener {
            restorePurchase()
        }
        binding.ivClose.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }

        binding.btnBuyNow.setOnClickListener {
            // Maps the selection to a product id: the lifetime id maps to itself, the monthly id
            // to the monthly product, and anything else, including the weekly id, to the weekly
            // product. Example: with the weekly tab selected, the weekly product is sent with the
            // weekly id as the second argument.
            val productId = when (selectedPackageId) {
                getString(R.string.plife) -> getString(R.string.plife)
                getString(R.string.basemonth) -> getString(R.string.pmonth)
                else -> getString(R.string.pweek)
            }
            mBillingHelper.launchBilling(this, productId, selectedPackageId)
        }
        mBillingHelper.setCallBack(object : BillingCallBack {
            override fun productsUpdate(price: Map<String, String>?) {
                // A null map adds nothing but still redraws, so a plan without a reported price
                // keeps showing 0.
                subs.addAll(price?.map {
                    PricesMenu(it.key, it.value)
                } ?: emptyList())
                updateUi()
            }

            override fun subscriptionUpdate(price: Map<String, String>?) {
                subs.addAll(price?.map {
                    PricesMenu(it.key, it.value)
                } ?: emptyList())
                updateUi()
            }

            override fun onPurchaseDone() {
                // The UI work is posted to the main thread; finishAffinity also closes the
                // activities below this one in the task, so the splash starts with no paywall
                // behind it.
                runOnUiThread {
                    startActivity(Intent(this@BillingActivity, SplashActivity::class.java))
                    finish()
                    finishAffinity()
                }
            }

        })

        // Enabled from the start, so the system back action, the close icon and the
        // continue-with-ads button all end up here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (from == 0) {
                    // Every outcome of the interstitial (dismissed, failed to show or failed to
                    // load) opens MainActivity and finishes; the remote config flag decides
                    // whether the ad is enabled.
                    SelnodorAd.showInterstitial(
                        getString(R.string.splash_interstitial),
                        remoteConfig.isAdEnable(ConfigParam.PREMIUM_CLOSE_INTER),
                        this@BillingActivity,
                        object : AdCallBack() {
                            override fun onAdDismiss() {
                                super.onAdDismiss()
                                startActivity(
                                    Intent(
                                        this@BillingActivity,
                                        MainActivity::class.java
                                    )
                                )
                                finish()
                            }


                            override fun onAdFailToShow(exception: Exception) {
                                super.onAdFailToShow(exception)
                                startActivity(
                                    Intent(
                                        this@BillingActivity,
                                        MainActivity::class.java
                                    )
                                )
                                finish()
                            }


                            override fun onAdFailToLoad(exception: Exception) {
                                super.onAdFailToLoad(exception)
                                startActivity(
                                    Intent(
                                        this@BillingActivity,
                                        MainActivity::class.java
                                    )
                                )
                                finish()
                            }
                        },
                    )
                } else if (from == 2) {
                    // A launch with mTag 2 continues to PolicyActivity and passes mTag 0 onward.
                    startActivity(
                        Intent(
                            this@BillingActivity,
                            PolicyActivity::class.java
                        ).apply {
                            putExtra("mTag", 0)
                        })
                    finish()
                } else {
                    finish()
                }
            }
        })
    }

    private fun setupData() {
        // Tab ids match the ids used by the click listeners and updateTab, so updateUi can find
        // the current tab; title and period label feed the premium card.
        tabs = listOf(
            TabModel(
                getString(R.string.weekly),
                "Weekly",
                getString(R.string.baseweekly)
            ),
            TabModel(
                getString(R.string.monthly),
                "Monthly",
                getString(R.string.basemonth)
            ),
            TabModel(
                "LIFE TIME",
                "LifeTime",
                getString(R.string.plife)
            )
        )

    }

    private fun setupClickListeners() {
        binding.tabWeekly.setOnClickListener { onCardClick(getString(R.string.baseweekly)) }
        binding.tabMonthly.setOnClickListener { onCardClick(getString(R.string.basemonth)) }
        binding.tabLifeTime.setOnClickListener { onCardClick(getString(R.string.plife)) }
    }

    private fun setupPins() {

        binding.pin4.pinIcon.setImageResource(R.drawable.p4)
        binding.pin4.pinText.text = "Smooth user experience"
    }

    private fun onCardClick(packageId: String) {
        selectedPackageId = packageId
        updateUi()
    }

    private fun updateUi() {
        updateTab(binding.tabWeekly, getString(R.string.baseweekly))
        updateTab(binding.tabMonthly, getString(R.string.basemonth))
        updateTab(binding.tabLifeTime, getString(R.string.plife))

        // Both lookups use the selected id. Example: with monthly selected and no price yet, the
        // card shows the monthly title, 0/Monthly and 0; once a price keyed by that id arrives, it
        // replaces both zeros.
        val currentTab = tabs.find { it.id == selectedPackageId }
        val currentPrice = subs.find { it.id == selectedPackageId }
        if (currentTab != null) {
            binding.premiumCard.tvTitle.text = currentTab.title
            binding.premiumCard.tvPricePerSub.text = "${currentPrice?.price ?: "0"}/${currentTab.sub}"
            binding.premiumCard.tvPrice.text = "${currentPrice?.price ?: "0"}"
        } else {
            // No tab matches the selected package
            binding.premiumCard.tvTitle.text = ""
            binding.premiumCard.tvPricePerSub.text = ""
            binding.premiumCard.tvPrice.text = ""
        }
    }

    private fun updateTab(textView: TextView, packageId: String) {
        // The tab whose id equals the selection gets the selected background and white text; the
        // others lose their background and turn black.
        if (selectedPackageId == packageId) {
            textView.setBackgroundResource(R.drawable.tab_selected_background)
            textView.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            textView.background = null
            textView.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
    }


    private fun restorePurchase() {
        try {
            // Opens this package's subscription page in the Play Store app; any exception from
            // starting it, such as no app handling the intent, is ignored, so the tap then does
            // nothing.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName")
                `package` = "com.android.vending"
            }
            startActivity(intent)
        } catch (_: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the connection opened in onCreate once the activity is destroyed.
        mBillingHelper.terminateBillingConnection()
    }
}
