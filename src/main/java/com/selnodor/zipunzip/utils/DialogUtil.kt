package com.selnodor.zipunzip.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

/**
 * One dialog reused for every content view; a view shown before is detached from its old parent.
 */
class DialogUtil(context: Context) {
    private val dialog = Dialog(context)

    fun showDialog(view: View?, cancelable: Boolean = true) {
        view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    fun dismissDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
