/*
 * An item view that shows an asking user and an answering user, each with an icon and a text. The
 * values are read from the AskOthersItemView XML attributes when the view is constructed.
 */
package com.yl.accessibilityapp.app.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.yl.accessibilityapp.R
import app.binding.VipItemAskOthersBinding

class VipAskOthersItemView @JvmOverloads constructor(
    context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0): FrameLayout(context,attrs,defStyleAttr) {
    private val binding by lazy {
        VipItemAskOthersBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        if (isInEditMode) {
            inflate(context, R.layout.view_vip_item_ask_others, this)
        } else {
            // Attributes missing from the XML come back as null drawables and strings and leave
            // those views empty. Any exception stops the remaining assignments and is swallowed.
            var ta: TypedArray? = null
            try {
                ta = context.obtainStyledAttributes(attrs, R.styleable.AskOthersItemView)
                val askIcon = ta.getDrawable(R.styleable.AskOthersItemView_ask_icon)
                val answerIcon = ta.getDrawable(R.styleable.AskOthersItemView_answer_icon)
                val askText = ta.getString(R.styleable.AskOthersItemView_ask_content)
                val answerText = ta.getString(R.styleable.AskOthersItemView_answer_content)
                binding.askUserIcon.setImageDrawable(askIcon)
                binding.answerUserIcon.setImageDrawable(answerIcon)
                binding.askText.text = askText
                binding.answerText.text = answerText
            }catch (e: Exception){

            }finally {
                // Runs even when reading fails. The null check covers the case where
                // obtainStyledAttributes itself throws.
                ta?.recycle()
            }
        }
    }

    fun setItemData(itemData: ItemData) {
        val askUserIcon = binding.askUserIcon
        // ItemData carries nothing to bind, so this always fails
        throw NullPointerException()
    }

    abstract class ItemData
}
