/*
 * A function object that maps each WorkerType to its id field.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import com.zenmetro.magicwork.common.data.entity.WorkerType

private object WorkerTypeIdMapper : (WorkerType) -> String {

  override fun invoke(it: WorkerType) = it.id
}
