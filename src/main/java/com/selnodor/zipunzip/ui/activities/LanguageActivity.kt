package com.selnodor.zipunzip.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnevio.googleadssdk.interfaces.AdCallBack
import com.obnevio.googleadssdk.nativeAds.NativeAdsUtil
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.adaptors.LanguageAdaptor
import com.selnodor.zipunzip.baseclasses.BaseActivity
import com.selnodor.zipunzip.databinding.ActivityLanguageBinding
import com.selnodor.zipunzip.dataclasses.ConfigParam
import com.selnodor.zipunzip.viewmodels.LanguageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageActivity : BaseActivity() {
    private lateinit var binding: ActivityLanguageBinding
    private val mViewModel: LanguageViewModel by viewModel()
    private lateinit var mAdaptor: LanguageAdaptor

    /**
     * 0 on the first run, which continues to the intro; 1 from the drawer, which returns home.
     */
    private val from: Int
        get() = intent.getIntExtra("mTag", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applySafePadding(binding.root)

        mAdaptor = LanguageAdaptor(this)
        binding.languageRecycler.layoutManager = LinearLayoutManager(this)
        binding.languageRecycler.adapter = mAdaptor
        mAdaptor.onItemClick = { _, previous, selected ->
            mViewModel.selectLanguage(previous, selected)
            mAdaptor.submitList(mAdaptor.mList)
        }
        mViewModel.languages.observe(this) { mAdaptor.submitList(it) }
        // The stored language starts checked.
        mViewModel.loadLanguages(-1)
        val stored = mTinyDb.getString("mLang", "en")
        mViewModel.languages.value?.indexOfFirst { it.languageCode == stored }
            ?.takeIf { it != -1 }?.let { mViewModel.selectLanguage(-1, it) }

        NativeAdsUtil.populateNativeAd(
            remoteConfig.isAdEnable(ConfigParam.LANG_AD), R.layout.small_shimmer, R.layout.small_native,
            binding.adLayout, getString(R.string.langNative), this, object : AdCallBack() {}
        )

        binding.btnDone.setOnClickListener {
            mAdaptor.mList.getOrNull(mAdaptor.getSelectedItemIndex())?.let {
                mTinyDb.putString("mLang", it.languageCode)
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it.languageCode))
            }
            if (from == 0) {
                startActivity(Intent(this, IntroActivity::class.java))
            } else {
                startActivity(
                    Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
            finish()
        }
    }
}
