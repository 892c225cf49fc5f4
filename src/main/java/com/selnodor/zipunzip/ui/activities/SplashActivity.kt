package com.selnodor.zipunzip.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import com.obnevio.googleadssdk.openAd.OpenAdConfig
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.baseclasses.BaseActivity
import com.selnodor.zipunzip.dataclasses.ConfigParam

class SplashActivity : BaseActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private val route = Runnable {
        // A first run starts with the language choice; later runs offer premium to non-premium
        // users, and premium users go straight home.
        val next = when {
            mTinyDb.getBoolean("firstRun", true) ->
                Intent(this, LanguageActivity::class.java).putExtra("mTag", 0)

            !remoteConfig.isPremium() ->
                Intent(this, BillingActivity::class.java).putExtra("mTag", 0)

            else -> Intent(this, MainActivity::class.java)
        }
        startActivity(next)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        applySafePadding(ActivityCompat.requireViewById(this, android.R.id.content))
        // The app-open ad follows its remote flag, which is off for premium users.
        if (remoteConfig.isAdEnable(ConfigParam.OPEN_AD)) OpenAdConfig.enableResumeAd() else OpenAdConfig.disableResumeAd()
        handler.postDelayed(route, SPLASH_MILLIS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(route)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_MILLIS = 2000L
    }
}
