package com.selnodor.zipunzip.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnodor.zipunzip.R

/**
 * The progress sheet: one bottom sheet reused for every content view.
 */
class BottomDialogUtil(context: Context) {
    private val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)

    fun showDialog(view: View?, cancelable: Boolean = true) {
        view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)
        dialog.show()
    }

    fun dismissDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun isShowing(): Boolean = dialog.isShowing
}
