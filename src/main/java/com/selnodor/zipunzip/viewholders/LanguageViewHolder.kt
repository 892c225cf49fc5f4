/*
 * Holds the bound views of one language list row; an adapter reaches them through binding, whose
 * root is the row's item view.
 */
package com.selnodor.zipunzip.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.selnodor.zipunzip.databinding.LanguageitemlayoutBinding

class LanguageViewHolder(val binding: LanguageitemlayoutBinding) : RecyclerView.ViewHolder(binding.root)
