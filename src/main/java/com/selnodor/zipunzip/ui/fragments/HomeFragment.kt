/*
 * Shows the home screen of a file browser: storage usage, category buttons, a side drawer, and
 * five proportional bars that split the loaded files by category. Data comes from the shared view
 * model. loadAllData runs only when storage permission is present: on create, on swipe-refresh, or
 * after a permission result. The collector started in onStart routes each DataState either to the
 * refresh spinner or to bindData. Every category button and most drawer entries share one gate:
 * with permission they go through showEvenAndGo, which may show an interstitial before navigating,
 * and without it they open the permission dialog.
 */
package com.selnodor.zipunzip.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.baseclasses.BaseFragment
import com.selnodor.zipunzip.databinding.FragmentHomeBinding
import com.selnodor.zipunzip.databinding.PermissiondialoglayoutBinding
import com.selnodor.zipunzip.dataclasses.ConfigParam
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.sealdclasses.DataState
import com.selnodor.zipunzip.ui.activities.BillingActivity
import com.selnodor.zipunzip.ui.activities.LanguageActivity
import com.selnodor.zipunzip.utils.DialogUtil
import com.selnodor.zipunzip.utils.PermissionUtil
import com.selnodor.zipunzip.utils.StoreLauncher
import com.selnodor.zipunzip.utils.getSizeFormat
import com.selnodor.zipunzip.utils.showToast
import com.obnevio.googleadssdk.SelnodorAd
import com.obnevio.googleadssdk.googleads.InterstitialAdHelper
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.obnevio.googleadssdk.openAd.OpenAdConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class HomeFragment : BaseFragment(R.layout.fragment_home) {
    lateinit var mainBinding: FragmentHomeBinding
    /**
     * Created in onViewCreated; every use goes through ?. so a dialog request before that point
     * does nothing.
     */
    private var mDialogUtil: DialogUtil? = null
    /**
     * Handle to the current DataState collector, kept so onStart can cancel the previous one
     * before starting another.
     */
    private var dataObserver: Job? = null
    /**
     * Holds the most recently inflated permission dialog; each showPermissionDialog call replaces
     * it with a fresh inflation.
     */
    private var permissiondialoglayoutBinding: PermissiondialoglayoutBinding? = null
    /**
     * Resolved from the Koin scope on first use, so the lookup waits until the first permission
     * check.
     */
    private val permissionUtil: PermissionUtil by lazy { getKoinScope().get() }
    /**
     * Receives the return from an activity started through permissionUtil; the resume-ad switch is
     * then reapplied and the data reloads only if permission is now granted.
     */
    private val requestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            toggleOpenAd()
            if (permissionUtil.isPermissionGranted())
                mSharedViewModel.loadAllData()
        }
    private val permissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The map pairs each requested permission with its outcome, and one denied entry ends
            // the callback without loading; a null or empty map skips the loop and still reaches
            // loadAllData.
            if (!it.isNullOrEmpty())
                for (i in it) {
                    if (!i.value)
                        return@registerForActivityResult
                }

            mSharedViewModel.loadAllData()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts here, before the view is bound, so it is already under way when the
        // collector attaches in onStart.
        if (permissionUtil.isPermissionGranted())
            mSharedViewModel.loadAllData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainBinding = FragmentHomeBinding.bind(view)
        mDialogUtil = DialogUtil(requireContext())
        // The third argument is the remote-config switch for the home native slot.
        showLargeNative(
            mainBinding.adLayout,
            getString(R.string.homeNative),
            remoteConfig.isAdEnable(ConfigParam.HOME_NATIVE)
        )
        mainBinding.btnNoAds.setOnClickListener {
            requireActivity().run {
                startActivity(Intent(requireActivity(), BillingActivity::class.java))
            }
        }
        // Recent and file manager use the default home interstitial unit and key, while the other
        // category buttons pass their own ad unit and config key.
        mainBinding.btnRecent.setOnClickListener {
            if (permissionUtil.isPermissionGranted())
                showEvenAndGo { findNavController().navigate(R.id.recentFragment, it) }
            else
                showPermissionDialog()
        }
        mainBinding.btnFileManager.setOnClickListener {
            if (permissionUtil.isPermissionGranted())
                showEvenAndGo { findNavController().navigate(R.id.fileManagerFragment, it) }
            else
                showPermissionDialog()
        }
        mainBinding.btnDocuments.setOnClickListener {
            if (permissionUtil.isPermissionGranted())
                showEvenAndGo(R.string.inter_document, ConfigParam.DOCUMENT_INTER) {
                    findNavController().navigate(
                        R.id.action_homeFragment_to_documentFragment,
                        it
                    )
                }
            else
                showPermissionDialog()

        }
        mainBinding.btnMedia.setOnClickListener {
            if (permissionUtil.isPermissionGranted())
                showEvenAndGo(R.string.inter_media, ConfigParam.MEDIA_INTER) {
                    findNavController().navigate(R.id.action_homeFragment_to_mediaFragment, it)
                }
            else
                showPermissionDialog()

        }
        mainBinding.btnCompressedFiles.setOnClickListener {
            if (permissionUtil.isPermissionGranted())
                showEvenAndGo(R.string.inter_compress, ConfigParam.COMPRESS_INTER) {
                    findNavController().navigate(
                        R.id.action_homeFragment_to_compressFragment,
                        it
                    )
                }
            else
                showPermissionDialog()

        }
        mainBinding.btnExtractedFiles.setOnClickListener {
            if (permissionUtil.isPermissionGranted())
                showEvenAndGo(R.string.inter_extracter, ConfigParam.EXTRACTED_INTER) {
                    findNavController().navigate(
                        R.id.action_homeFragment_to_extractedFragment,
                        it
                    )
                }
            else
                showPermissionDialog()

        }
        mainBinding.btnPhotos.setOnClickListener {
            if (permissionUtil.isPermissionGranted())
                showEvenAndGo(R.string.inter_photo, ConfigParam.PHOTO_INTER) {
                    findNavController().navigate(R.id.action_homeFragment_to_imageFragment, it)
                }
            else
                showPermissionDialog()

        }
        mainBinding.btnDrawar.setOnClickListener {
            mainBinding.mDrawer.openDrawer(Gravity.END)
        }
        // Without permission the spinner is switched off at once, since no load will run to clear
        // it through the collector.
        mainBinding.mSwipeToRefresh.setOnRefreshListener {
            if (!permissionUtil.isPermissionGranted()) {
                mainBinding.mSwipeToRefresh.isRefreshing = false
                showPermissionDialog()
            } else mSharedViewModel.loadAllData()
        }
        // getStorage returns available bytes first and total bytes second, so second - first is
        // the used space; for example, block size 4096 with 1,000 available and 3,000 total blocks
        // gives 4,096,000 and 12,288,000 bytes, shown as 8,192,000 used of 12,288,000 after
        // getSizeFormat.
        getStorage().run {
            mainBinding.tvStorage.text =
                getSizeFormat(second - first) + getString(R.string.of) + " " + getSizeFormat(second) + getString(
                    R.string.used
                )
        }

        // Each drawer entry closes the drawer first so it is not left open behind the next screen
        // or dialog.
        mainBinding.mDrawerIncludeLayout.apply {
            btnCompress.setOnClickListener {
                closeDrawer()
                if (permissionUtil.isPermissionGranted())
                    showEvenAndGo(R.string.inter_compress, ConfigParam.COMPRESS_INTER) {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_compressFragment,
                            it
                        )
                    }
                else
                    showPermissionDialog()
            }
            btnRecent.setOnClickListener {
                closeDrawer()
                if (permissionUtil.isPermissionGranted())
                    showEvenAndGo {
                        findNavController().navigate(R.id.recentFragment)
                    }
                else
                    showPermissionDialog()
            }
            btnLanguages.setOnClickListener {
                closeDrawer()

                requireActivity().run {
                    val intent = Intent(requireActivity(), LanguageActivity::class.java)
                    intent.putExtra("mTag", 1)
                    startActivity(intent)
                }

            }

            btnFileManager.setOnClickListener {
                closeDrawer()
                if (permissionUtil.isPermissionGranted())
                    showEvenAndGo { findNavController().navigate(R.id.fileManagerFragment) }
                else
                    showPermissionDialog()
            }
            btnExtractedFiles.setOnClickListener {
                closeDrawer()
                if (permissionUtil.isPermissionGranted())
                    showEvenAndGo(R.string.inter_extracter, ConfigParam.EXTRACTED_INTER) {
                        findNavController().navigate(
                            R.id.action_homeFragment_to_extractedFragment,
                            it
                        )
                    }
                else
                    showPermissionDialog()
            }
            btnPrivacyPolicy.setOnClickListener {
                closeDrawer()
                StoreLauncher.openUrl(
                    requireContext(),
                    "https://privacy-policy.example/home"
                )
            }
            // Opens the store listing for this app's own package id through openUrl, which turns a
            // missing handler into a toast.
            btnRateUs.setOnClickListener {
                closeDrawer()
                openUrl("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
            }
            btnShareApp.setOnClickListener {
                closeDrawer()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                )
                shareIntent.type = "text/plain"
                startActivity(shareIntent)
            }
        }
        // Checked again after all listeners are wired, so the dialog appears on each view creation
        // while permission is missing.
        if (!permissionUtil.isPermissionGranted())
            showPermissionDialog()
    }

    override fun onStart() {
        super.onStart()
        // The view outlives a stop, so the collector of an earlier start is cancelled first.
        dataObserver?.cancel()
        dataObserver = lifeCycleObserver()
    }

    /**
     * The defaults are the home interstitial unit and HOME_INTER. The bundle marks the destination
     * as opened from home, and premium users skip the ad branch entirely. The ad call does not
     * block: work(bundle) runs as soon as it returns, and the empty onAdDismiss override means
     * nothing waits for the ad to close.
     */
    private fun showEvenAndGo(
        @StringRes adId: Int = R.string.home_interstitial,
        configParam: ConfigParam = ConfigParam.HOME_INTER,
        work: (Bundle) -> Unit
    ) {
        val bundle = Bundle().also {
            it.putBoolean("fromHome", true)
        }
        if (!remoteConfig.isPremium()) {
            // The interstitial is requested only once the helper's timer has completed; the call
            // also passes the remote-config switch for this slot and the interval between
            // interstitials.
            if(InterstitialAdHelper.isTimerComplete){
                SelnodorAd.showInterstitial(
                    getString(adId),
                    remoteConfig.isAdEnable(configParam),
                    true,
                    true,
                    remoteConfig.getInterInterval(),
                    requireActivity(),
                    object : AdCallBack() {
                        override fun onAdDismiss() {
                            super.onAdDismiss()
                        }
                    }
                )
            }else{
                startActivity(Intent(requireContext(), BillingActivity::class.java))
            }

        }
        // Reached on every path, premium or not, so navigation never depends on the ad outcome.
        work(bundle)
    }

    /**
     * ActivityNotFoundException is caught so a device with no handler for the URI shows a toast
     * instead of crashing.
     */
    private fun openUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))

        } catch (e: ActivityNotFoundException) {
            //app not found
            showToast(requireContext(), "Application not found")
        }

    }

    private fun closeDrawer() {
        mainBinding.mDrawer.closeDrawer(Gravity.END)
    }

    /**
     * Reapplies the resume-ad switch from remote config; it runs each time requestLauncher
     * delivers a result.
     */
    private fun toggleOpenAd() {
        if (remoteConfig.isAdEnable(ConfigParam.OPEN_AD))
            OpenAdConfig.enableResumeAd()
        else
            OpenAdConfig.disableResumeAd()
    }

    /**
     * Inflates a new dialog view on each call and shows it through DialogUtil before filling in
     * the text and listeners; the binding returned by run is what gets stored. The message depends
     * on whether the device runs Android 11 (API 30, R) or later.
     */
    private fun showPermissionDialog() {
        permissiondialoglayoutBinding = PermissiondialoglayoutBinding.inflate(layoutInflater).run {
            mDialogUtil?.showDialog(this.root, false)
            tvPermissionText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                getString(R.string.eleven_permission)
            else getString(R.string.ppp)

            btnNotNow.setOnClickListener {
                mDialogUtil?.dismissDialog()

            }
            btnAllow.setOnClickListener {
                mDialogUtil?.dismissDialog()
                // Both launchers are handed over so that whichever request path PermissionUtil
                // takes, its result lands in one of the callbacks above, and both of them reload
                // the data on success.
                permissionUtil.requestPermission(requestLauncher, permissionRequestLauncher)
            }
            this
        }
    }

    /**
     * Launched in the view lifecycle scope, so the collector is cancelled when the view is
     * destroyed, and the returned Job lets onStart cancel it sooner. collectLatest abandons
     * unfinished handling of an older state when a newer one arrives. Initial changes nothing,
     * Loading shows the spinner and Error hides it. A Result is treated as a list of files and
     * drawn by bindData.
     */
    private fun lifeCycleObserver() =
        with(mSharedViewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                data.collectLatest {
                    when (it) {
                        is DataState.Initial -> {}

                        is DataState.Loading -> {
                            mainBinding.mSwipeToRefresh.isRefreshing = true
                        }

                        is DataState.Error -> {
                            mainBinding.mSwipeToRefresh.isRefreshing = false

                        }

                        is DataState.Result<*> -> it.result.run {
                            this as List<FileDataClass>
                            bindData(this)

                        }
                    }

                }

            }
        }


    /**
     * Counts files per category by exact baseType string and turns each count into a share of the
     * total between 0 and 1; multiplying and then dividing by 100 leaves that share unchanged. For
     * example, 2 documents, 3 images, 5 media and no others give a total of 10 and weights of 0.2,
     * 0.3, 0.5, 0 and 0. Files with any other baseType are not counted.
     */
    fun bindData(data: List<FileDataClass>) {
        mainBinding.mSwipeToRefresh.isRefreshing = false
        HashMap<String, Int>().apply {
            put("d", data.filter { it.baseType == "Document" }.size)
            put("p", data.filter { it.baseType == "IMAGE" }.size)
            put("m", data.filter { it.baseType == "MEDIA" }.size)
            put("e", data.filter { it.baseType == "EXTRACTED" }.size)
            put("c", data.filter { it.baseType == "Compressed" }.size)
            val multiplier = 100
            val total = values.sum()
            // With no categorised files the method returns before touching the bars, so they keep
            // their previous weights; the spinner was already cleared above.
            if (total == 0) return

            val docPerce = multiplier * ((get("d")?.toFloat() ?: 0f) / total) / multiplier
            val photoPerce = multiplier * ((get("p")?.toFloat() ?: 0f) / total) / multiplier
            val mediaPerce = multiplier * ((get("m")?.toFloat() ?: 0f) / total) / multiplier
            val extracterPerce = multiplier * ((get("e")?.toFloat() ?: 0f) / total) / multiplier
            val compressPerce = multiplier * ((get("c")?.toFloat() ?: 0f) / total) / multiplier
            invalidateProgress(mainBinding.documentBar, docPerce)
            invalidateProgress(mainBinding.photosBar, photoPerce)
            invalidateProgress(mainBinding.mediaBar, mediaPerce)
            invalidateProgress(mainBinding.extractedBar, extracterPerce)
            invalidateProgress(mainBinding.compressedBar, compressPerce)
        }
    }

    /**
     * The fraction becomes the bar's layout weight inside its LinearLayout parent, so the bars
     * split the row in proportion to their counts; reassigning layoutParams requests a new layout.
     * TransitionManager is then asked to animate changes under the bar over 500 ms with an
     * ease-in-out curve.
     */
    private fun invalidateProgress(mBar: RelativeLayout, fileStorage: Float) {
        (mBar.layoutParams as LinearLayout.LayoutParams).apply {
            weight = fileStorage
            mBar.layoutParams = this
        }
        TransitionManager.beginDelayedTransition(
            mBar,
            AutoTransition().apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
            }
        )
        mBar.invalidate()

    }

    /**
     * Reads the data partition through StatFs. Each value is a block count times the block size,
     * in bytes, returned as available first and total second.
     */
    private fun getStorage(): Pair<Long, Long> {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        val totalBlocks = stat.blockCountLong
        return Pair(blockSize * availableBlocks, blockSize * totalBlocks)
    }
}
