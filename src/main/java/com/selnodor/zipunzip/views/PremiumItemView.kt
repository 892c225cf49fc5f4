/*
 * A card view presents one premium option: a title, a price shown in two text views, and a
 * checkbox whose state also sets the card's stroke and the end price colour. In init, the three
 * properties are seeded from XML attributes. Each setter pushes its value into the inflated
 * layout, so later assignments from code refresh the view the same way.
 */
package com.selnodor.zipunzip.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.databinding.PremiumItemLayoutBinding
import com.google.android.material.card.MaterialCardView

class PremiumItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {
    /**
     * Declared before the properties and init, so it is ready when their setters run. Passing true
     * attaches the layout's views as children of this card.
     */
    private val binding =
        PremiumItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var premiumCheck = false
        set(value) {
            field = value
            updateCheckState()
        }

    var price = "$0"
        set(value) {
            field = value
            binding.tvBaseTag.text = field
            binding.tvEndPricesWithTag.text = field
        }

    var headerTitle = ""
        set(value) {
            field = value
            binding.tvTitlePremium.text = field
        }

    init {
        val styleAttrs = context.obtainStyledAttributes(attrs, R.styleable.PremiumItemView)
        premiumCheck = styleAttrs.getBoolean(R.styleable.PremiumItemView_isChecked, false)
        price = styleAttrs.getString(R.styleable.PremiumItemView_pricing)?:"$0"
        headerTitle = styleAttrs.getString(R.styleable.PremiumItemView_headerTitle)?:""
        // Forwards checkbox taps to the card's own click handling, so a listener set on the card
        // also receives them.
        binding.premiumCheck.setOnClickListener { performClick() }
        styleAttrs.recycle()
        setRadius(resources.getDimension(com.intuit.sdp.R.dimen._10sdp))
        cardElevation = 2f
        setCardBackgroundColor(resources.getColor(R.color.white, null))
    }

    private fun updateCheckState() {
        binding.premiumCheck.isChecked = premiumCheck
        if (premiumCheck) {
            strokeWidth = 5
            strokeColor = resources.getColor(R.color.primaryColorNew, null)
            binding.tvEndPricesWithTag.setTextColor(resources.getColor(R.color.primaryColorNew, null))
        } else {
            binding.tvEndPricesWithTag.setTextColor(resources.getColor(R.color.black, null))
            // With zero width the stroke is not drawn, so the stroke colour is left unchanged.
            strokeWidth = 0
        }
    }
}
