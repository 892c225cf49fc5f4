/*
 * Prepares the application process at startup. On Android P and newer it gives each non-main
 * process its own WebView data directory. It then initializes Firebase and starts Koin with three
 * modules, and only afterwards touches the injected helpers, because their `by inject()` delegates
 * need Koin running. Next it refreshes remote config values and premium status, registers the
 * app-open ad, and picks the ad network from the stored language.
 */
package com.selnodor.zipunzip.appclass

import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.adaptors.DataAdaptor
import com.selnodor.zipunzip.adaptors.RecentAdaptor
import com.selnodor.zipunzip.billing.BillingHelperNew
import com.selnodor.zipunzip.repositories.DataBaseRepository
import com.selnodor.zipunzip.repositories.DataRepository
import com.selnodor.zipunzip.repositories.FileManagerRepository
import com.selnodor.zipunzip.utils.PermissionUtil
import com.selnodor.zipunzip.utils.RemoteConfigHelper
import com.selnodor.zipunzip.utils.TinyDB
import com.selnodor.zipunzip.viewmodels.FileManagerViewModel
import com.selnodor.zipunzip.viewmodels.LanguageViewModel
import com.selnodor.zipunzip.viewmodels.MainViewModel
import com.selnodor.zipunzip.viewmodels.SharedViewModel
import com.obnevio.googleadssdk.SelnodorAd
import com.obnevio.googleadssdk.SelnodorAdsConfig
import com.obnevio.googleadssdk.openAd.OpenApp
import com.obnevio.googleadssdk.yandaxAds.YandexIds
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module

class ApplicationClass : MultiDexApplication() {
    /**
     * These `by inject()` delegates resolve lazily on first access, so they must not be read
     * before startKoin in onCreate.
     */
    private val billingHelper: BillingHelperNew by inject()
    private val remoteConfigHelper: RemoteConfigHelper by inject()


    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A process whose name differs from the package name is a secondary process, and on P
            // and newer such processes cannot share the main process's WebView data directory.
            val processName = MultiDexApplication.getProcessName()
            if (packageName != processName) {
                // Secondary processes get their own WebView data directory
                WebView.setDataDirectorySuffix(processName)
            }
        }
        FirebaseApp.initializeApp(this)

        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@ApplicationClass)
            modules(
                listOf(
                    singleModule,
                    mainModule,
                    languageModule
                )
            )
        }
        // This is the first access of the injected helpers, so it must stay after startKoin.
        remoteConfigHelper.checkRemoteConfigValues()
        billingHelper.setIsPremium()
        
        OpenApp(this, getString(R.string.app_open_id), true)
        initAds()
    }

    protected val mTinyDb: TinyDB by inject()

    // True when the stored app language is Russian
    fun isRussian(): Boolean {
        // If "mLang" was never stored, the default "en" makes this false, so Google ads are
        // chosen.
        return mTinyDb.getString("mLang", "en") == "ru"
    }

    private fun initAds() {

        // Only one ad network is enabled, and there is no fallback to Yandex when a Google ad
        // fails. The language is read only when initAds runs, so a later language change does not
        // alter this config.
        val adsConfig = SelnodorAdsConfig.Builder()
            .setIsDebugged(false)
            .setIsGoogleAdsAllowed(!isRussian()) // google ads only when the app language is not Russian
            .setIsYandexAllowed(isRussian()) // yandex ads only when the app language is Russian
            .setShowYandexOnGoogleAdFail(false)
            .setYandexAdIds(
                YandexIds(

                    getString(R.string.y_banner),
                    getString(R.string.y_inter),
                    getString(R.string.y_native),
                    null,
                    getString(R.string.y_open)
                )
            )
            .build()

        SelnodorAd.initAds(adsConfig, this)
    }

    private val mainModule = module {
        factory {
            MainViewModel()
        }
        // Each resolution builds fresh repositories, and their get() arguments come from the other
        // definitions at request time.
        factory {
            SharedViewModel(
                DataRepository(
                    androidContext(),
                    get()
                ), DataBaseRepository(androidContext(), get())
            )
        }
        factory {
            FileManagerViewModel(FileManagerRepository(androidContext()))
        }
        // This is a parameterized factory, so callers pass the Context with parametersOf instead
        // of receiving the application context.
        factory { (context: Context) -> DataAdaptor(context) }

        factory { (context: Context) ->
            RecentAdaptor(context, get())
        }
        // This is declared single, so the premium state that setIsPremium sets in onCreate is the
        // one every injection sees.
        single { BillingHelperNew(androidContext(), get()) }
    }

    private val singleModule = module {
        single { TinyDB(androidContext()) }
        single { PermissionUtil(androidContext()) }
        single { RemoteConfigHelper(get(), FirebaseRemoteConfig.getInstance()) }
    }
    private val languageModule = module {
        factory {
            LanguageViewModel()
        }
    }

}
