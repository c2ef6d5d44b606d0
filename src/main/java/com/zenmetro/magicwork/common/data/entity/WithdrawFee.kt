/*
 * Two charge amounts defaulting to zero; a plain class, so equality is by identity.
 */
package com.zenmetro.magicwork.common.data.entity

class WithdrawFee(val serviceCharge: Double = 0.toDouble(), val taxCharge: Double = 0.toDouble())
