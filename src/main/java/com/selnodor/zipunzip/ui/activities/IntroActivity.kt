/*
 * Runs a first-launch intro: a two-page ViewPager2 with a title above it, a row of dot indicators,
 * and Next and Skip buttons that both clear the "firstRun" flag and open BillingActivity with mTag
 * 2. onCreate reads two remote-config ad switches into fields before the pager and banner are set
 * up, and every later ad request reads those fields. The page-change callback sets the title, the
 * dots, the button text and which ad is shown. Page 0 shows the inline banner. Page 1 hides the
 * intro content and loads a full-screen native ad, returning to the content if that ad fails to
 * load or show.
 */
package com.selnodor.zipunzip.ui.activities

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.adaptors.ViewPagerAdaptor
import com.selnodor.zipunzip.baseclasses.BaseActivity
import com.selnodor.zipunzip.databinding.ActivityIntroBinding
import com.selnodor.zipunzip.dataclasses.ConfigParam
import com.selnodor.zipunzip.dataclasses.IntroDataClass
import com.selnodor.zipunzip.utils.beGone
import com.selnodor.zipunzip.utils.beVisible
import com.selnodor.zipunzip.utils.getMyColorStateList
import com.obnevio.googleadssdk.bannerAds.BannerAd
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.obnevio.googleadssdk.nativeAds.NativeAdsUtil

class IntroActivity : BaseActivity() {
    lateinit var binding: ActivityIntroBinding
    private var mAdaptor: ViewPagerAdaptor? = null
    /**
     * Both flags start as true but are overwritten in onCreate before any ad call reads them.
     */
    private var fullNativeAdAllowed = true
    private var isInLineBannerAllowed = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applySafePadding(binding.root)
        // These are read before initViewPager and bindBanner, so the first banner and the native
        // ad see the remote values rather than the defaults.
        fullNativeAdAllowed = remoteConfig.isAdEnable(ConfigParam.FULL_INTRO_NATIVE)
        isInLineBannerAllowed = remoteConfig.isAdEnable(ConfigParam.NATIVE_BANNER)
        initViewPager()
        binding.btnSkip.setOnClickListener {
            // Skip works from any page and leaves the same way Next does on the last page: the
            // flag is cleared, then the activity finishes so Back does not return to the intro.
            mTinyDb.putBoolean("firstRun", false)

            startActivity(Intent(this, BillingActivity::class.java).apply {
                putExtra("mTag", 2)
            })
            finish()
        }
        // Closing the ad brings the intro content back and empties fullAdLayout. The native ad is
        // populated again only when page 1 is selected again.
        binding.btnCloseNative.setOnClickListener {
            beGone(binding.adContainer)
            beVisible(binding.contentLayout)
            binding.fullAdLayout.removeAllViews()
        }
        binding.btnNext.setOnClickListener {
            // getIntroData has two entries, so the last index is 1. On page 0, Next smooth-scrolls
            // to page 1. On page 1, it leaves the intro.
            if (binding.mViewPager.currentItem == getIntroData().size - 1) {
                mTinyDb.putBoolean("firstRun", false)


                startActivity(Intent(this, BillingActivity::class.java).apply {
                    putExtra("mTag", 2)
                })
                finish()
            } else {
                binding.mViewPager.setCurrentItem(binding.mViewPager.currentItem + 1, true)
            }

        }
        bindBanner()

    }

    private fun initViewPager() {
        mAdaptor = ViewPagerAdaptor(this)
        binding.mViewPager.adapter = mAdaptor
        mAdaptor?.setData(getIntroData())
        addDots()
        // The title for page 0 is set here directly, because the callback below updates it only
        // when a page is selected.
        binding.tvTitle.text = getIntroData()[0].title
        binding.mViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tvTitle.text = getIntroData()[position].title
                selectDot(position)
                // On the last page the button reads "get started", matching the exit branch in the
                // Next click handler.
                if (position == getIntroData().size - 1) {
                    binding.btnNext.text = getString(R.string.getstarted)

                } else {
                    binding.btnNext.text = getString(R.string.next)
                }
                if (position == 0) {
                    bindBanner()
                } else {
                    // Any page other than 0 drops the banner views. Going back to page 0 requests
                    // the banner again.
                    binding.adLayout.removeAllViews()
                }
                // The second page swaps the intro content for a full-screen native ad
                if (position == 1) {
                    beGone(binding.contentLayout)
                    beVisible(binding.adContainer)
                    // The container is emptied before populating so a native ad view from an
                    // earlier visit does not stay stacked in it.
                    binding.fullAdLayout.removeAllViews()
                    NativeAdsUtil.populateNativeAd(
                        fullNativeAdAllowed,
                        com.obnevio.googleadssdk.R.layout.inter_ad_loading_layout,
                        R.layout.full_native,
                        binding.fullAdLayout,
                        getString(R.string.introFullNative),
                        this@IntroActivity,
                        object : AdCallBack() {
                            // If the ad fails to load, the full-screen container is hidden and the
                            // intro content shows again, the same as pressing the close button.
                            override fun onAdFailToLoad(exception: Exception) {
                                super.onAdFailToLoad(exception)
                                beGone(binding.adContainer)
                                beVisible(binding.contentLayout)
                                binding.fullAdLayout.removeAllViews()
                            }

                            override fun onAdFailToShow(exception: Exception) {
                                super.onAdFailToShow(exception)
                                beGone(binding.adContainer)
                                beVisible(binding.contentLayout)
                                binding.fullAdLayout.removeAllViews()
                            }

                        },
                    )
                } else {
                    // Every page except 1 makes sure the content is visible and the ad container
                    // hidden, which undoes the page 1 swap after swiping away.
                    beVisible(binding.contentLayout)
                    beGone(binding.adContainer)
                }
            }
        })

        // Highlights the first dot. This relies on addDots having already created one child per
        // page.
        selectDot(0)
    }

    private fun bindBanner() {
        BannerAd.showBanner(
            isInLineBannerAllowed,
            binding.adLayout,
            getString(R.string.bannerIntro),
            this,
            object : AdCallBack() {},
        )
    }

    /**
     * Builds a new list on each call. Its size of 2 sets the dot count and the last-page index,
     * and each entry's title is shown for that page.
     */
    private fun getIntroData(): List<IntroDataClass> {
        return listOf(
            IntroDataClass(R.drawable.intro_ic1, "Manage All Files Easily"),
            IntroDataClass(R.drawable.intro_ic2, "Compress & Extract Files")
        )
    }

    /**
     * The selected dot becomes a 24sdp × 10sdp blue pill on roundbox. Every other dot returns to a
     * 10sdp light-blue square on eclips. An idx with no matching child highlights nothing, but all
     * the dots are still reset.
     */
    fun selectDot(idx: Int) {
        (binding.dotsLayout.getChildAt(idx) as? LinearLayout)?.let {
            val lp = LinearLayout.LayoutParams(
                it.resources.getDimension(com.intuit.sdp.R.dimen._24sdp).toInt(),
                it.resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt()
            ).apply {
                val m = it.resources.getDimension(com.intuit.sdp.R.dimen._3sdp).toInt()
                setMargins(m, m, m, m)
            }
            it.layoutParams = lp
            it.background = ContextCompat.getDrawable(this, R.drawable.roundbox)
            it.backgroundTintList = getMyColorStateList(this, R.color.blue)
            TransitionManager.beginDelayedTransition(it)
            it.invalidate()
        }

        binding.dotsLayout.children.forEachIndexed { i, it ->
            if (i != idx && it is LinearLayout) {
                val lp = LinearLayout.LayoutParams(
                    it.resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt(),
                    it.resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt()
                ).apply {
                    val m = it.resources.getDimension(com.intuit.sdp.R.dimen._3sdp).toInt()
                    setMargins(m, m, m, m)
                }
                it.layoutParams = lp
                it.background = ContextCompat.getDrawable(this, R.drawable.eclips)
                it.backgroundTintList = getMyColorStateList(this, R.color.lightBlue)
                TransitionManager.beginDelayedTransition(it)
                it.invalidate()
            }
        }
    }

    /**
     * Dots are added in page order, so child index i matches pager position i. selectDot depends
     * on that match.
     */
    private fun addDots() {
        for (i in 0 until getIntroData().size) {
            val dot = LinearLayout(this)
            val layoutParams = LinearLayout.LayoutParams(
                dot.resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt(),
                dot.resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt()
            ).apply {
                val m = dot.resources.getDimension(com.intuit.sdp.R.dimen._3sdp).toInt()
                setMargins(m, m, m, m)
            }
            dot.layoutParams = layoutParams
            dot.background = ContextCompat.getDrawable(this, R.drawable.eclips)
            dot.backgroundTintList = getMyColorStateList(this, R.color.lightBlue)

            binding.dotsLayout.addView(dot)
        }

    }

}
