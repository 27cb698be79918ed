package com.fenberex.views.listeners

/**
 * Lets an adapter hand the tapped row's position back to its screen.
 */
interface IGetAdapterPosition {
    fun getPosition(position: Int)
}
