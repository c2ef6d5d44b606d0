/*
 * Text view that fills a circle behind its centered text, using a fill color and a radius read
 * from styled attributes or set later. onDraw borrows the view's own text Paint to draw the
 * circle. It then sets that Paint back to the text color captured at construction before the
 * parent draws the text.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity

import com.zenmetro.magicwork.R

class RoundedTextView @JvmOverloads constructor(context: Context,attrs: AttributeSet?= null):SmartTextView(context,attrs){
    private var fillColor = Color.RED
    private var radius: Float = 0f
    private var mPaint: Paint? = null

    private var mTextColor: Int = 0

    init {

        gravity = Gravity.CENTER

        if (attrs != null) {
            // Index 0 is the fill color and index 1 the radius, in the order of the
            // RoundedTextView styleable; without attrs the fill stays red and the radius is
            // computed at draw time.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedTextView, 0, 0)
            fillColor = typedArray.getColor(0, Color.RED)
            radius = typedArray.getDimension(1, 0f)
            typedArray.recycle()
        }


        // This is the same Paint the text is drawn with, so a color set on it here carries into
        // the text drawing.
        mPaint = paint

        if (textColors != null) {
            mTextColor = textColors.defaultColor
        }
        autoTextSize = true
    }

    fun setFillColor(fillColor: Int) {
        this.fillColor = fillColor
    }

    override fun onDraw(canvas: Canvas) {

        val width = width
        val height = height

        // Without an explicit radius, draw the largest circle that fits
        if (radius <= 0)
            // The value is stored, not recomputed: for a 200x80 px view the radius becomes 40 and
            // stays 40 even if the view is resized later.
            radius = (if (width > height) height / 2 else width / 2).toFloat()

        val paint = mPaint
        paint!!.color = fillColor
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), radius, paint)

        paint.color = mTextColor

        super.onDraw(canvas)
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }
}
