/*
 * A click listener that dismisses the SelectOrderPicker it holds and ignores the view that was
 * clicked.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.view.View
import com.zenmetro.magicwork.mvp.ui.widget.SelectOrderPicker

private class DismissPickerListener(private val picker: SelectOrderPicker) : View.OnClickListener {

  override fun onClick(it: View) {
    picker.dismiss()
  }
}
