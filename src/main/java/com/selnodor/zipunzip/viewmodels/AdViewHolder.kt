/*
 * Wraps a FrameLayout so ad content can sit in a RecyclerView list.
 */
package com.selnodor.zipunzip.viewmodels

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

class AdViewHolder(val view: FrameLayout) : RecyclerView.ViewHolder(view)
