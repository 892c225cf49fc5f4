package com.selnodor.zipunzip.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.baseclasses.BaseActivity

/**
 * Shown once after the intro: accepting continues to home, declining leaves the app.
 */
class PolicyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        applySafePadding(ActivityCompat.requireViewById(this, android.R.id.content))
        ActivityCompat.requireViewById<View>(this, R.id.btnAccept).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        ActivityCompat.requireViewById<View>(this, R.id.btnDecline).setOnClickListener {
            finishAffinity()
        }
    }
}
