/*
 * Collects the picker options through chained setters and, on show, copies them into a new
 * CityPickerDialog fragment. The dialog builds one flat list of the located city, the hot cities
 * and the parsed asset lines, and shows it in a plain full-screen RecyclerView. A tapped row
 * reports its position in that flat list to the listener and closes the dialog.
 */
package com.zenmetro.magicwork.mvp.ui.widget.city

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.mvp.ui.widget.city.adapter.OnPickListener
import com.zenmetro.magicwork.mvp.ui.widget.city.adapter.decoration.DividerItemDecoration
import com.zenmetro.magicwork.mvp.ui.widget.city.model.City
import com.zenmetro.magicwork.mvp.ui.widget.city.model.LocatedCity
import org.jetbrains.anko.dip

/**
 * 选择城市：全屏列表，依次为定位城市、热门城市和全部城市（assets/cities.txt，每行“名称,代码”），
 * 点一项回调 OnPickListener.onPick(位置, 城市) 并关闭
 */
class CityPicker private constructor() {
    private var fragmentManager: FragmentManager? = null
    private var enableAnimation = false
    @StyleRes
    private var animationStyle = 0
    private var locatedCity: LocatedCity? = null
    private var hotCities: List<City> = emptyList()
    private var onPickListener: OnPickListener? = null

    /**
     * Each setter returns this picker, so calls chain from getInstance and end in show.
     */
    fun setFragmentManager(fragmentManager: FragmentManager) = apply { this.fragmentManager = fragmentManager }

    fun enableAnimation(enable: Boolean) = apply { enableAnimation = enable }

    fun setAnimationStyle(@StyleRes style: Int) = apply { animationStyle = style }

    fun setLocatedCity(city: LocatedCity?) = apply { locatedCity = city }

    /**
     * A null list is stored as empty, so the dialog never handles null hot cities.
     */
    fun setHotCities(cities: List<City>?) = apply { hotCities = cities ?: emptyList() }

    fun setOnPickListener(listener: OnPickListener?) = apply { onPickListener = listener }

    fun show() {
        val dialog = CityPickerDialog()
        dialog.located = locatedCity
        dialog.hotCities = hotCities
        dialog.listener = onPickListener
        // With animation disabled, the style is passed as 0, which the dialog treats as no window
        // animation.
        dialog.animationStyle = if (enableAnimation) animationStyle else 0
        // setFragmentManager must be called before show, or the !! throws.
        dialog.show(fragmentManager!!, TAG)
    }

    companion object {
        private const val TAG = "CityPicker"

        @JvmStatic
        fun getInstance() = CityPicker()
    }

    /**
     * The options arrive as plain properties that show sets before the fragment is shown.
     */
    class CityPickerDialog : AppCompatDialogFragment() {
        internal var located: LocatedCity? = null
        internal var hotCities: List<City> = emptyList()
        internal var listener: OnPickListener? = null
        internal var animationStyle = 0

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val context = requireContext()
            val cities = ArrayList<City>()
            // Positions count across the whole list: with a located city and 3 hot cities, the
            // first city from the file is at position 4.
            located?.let { cities.add(it) }
            cities.addAll(hotCities)
            // Each line is split at its first comma, so "A,1" gives name A and code 1, and "A,1,2"
            // gives code "1,2". Lines with no comma, blank ones included, are skipped.
            context.assets.open("cities.txt").bufferedReader(Charsets.UTF_8).useLines { lines ->
                lines.filter { it.contains(",") }.forEach {
                    cities.add(City(it.substringBefore(","), it.substringAfter(",")))
                }
            }
            val list = RecyclerView(context)
            list.layoutManager = LinearLayoutManager(context)
            list.addItemDecoration(DividerItemDecoration(context))
            list.setBackgroundColor(context.getColorByRes(R.color.white))
            list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val text = TextView(parent.context)
                    text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.context.dip(48))
                    text.gravity = Gravity.CENTER_VERTICAL
                    text.setPadding(parent.context.dip(15), 0, parent.context.dip(15), 0)
                    text.setTextColor(parent.context.getColorByRes(R.color.black_33))
                    return object : RecyclerView.ViewHolder(text) {}
                }

                override fun getItemCount() = cities.size

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val city = cities[position]
                    (holder.itemView as TextView).text = if (city is LocatedCity) "当前：${city.name ?: ""}" else city.name
                    holder.itemView.onSingleClick {
                        // adapterPosition is read at click time, not at bind time.
                        listener?.onPick(holder.adapterPosition, city)
                        dismiss()
                    }
                }
            }
            val dialog = Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
            dialog.setContentView(list)
            // Style 0 keeps the window's default animations.
            if (animationStyle != 0) {
                dialog.window?.setWindowAnimations(animationStyle)
            }
            return dialog
        }
    }
}
