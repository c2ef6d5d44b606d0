/*
 * Bundles a JobReceiving, a count kept as a string, and a nullable list of OrderList entries.
 */
package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

data class OrderReceiving(val job: JobReceiving?, val count: String?, val list: ArrayList<OrderList>?)
