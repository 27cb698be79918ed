/*
 * Holds a slot string together with its integer duration.
 */
package com.fenberex.models.physiciansModel

data class SlotWithDurationModel(
    var slot: String, var duration: Int
) : Comparable<SlotWithDurationModel> {

    /**
     * Orders by slot text only, lexicographically; the duration is ignored, so two models with
     * equal slots compare as 0.
     */
    override fun compareTo(other: SlotWithDurationModel): Int {
        return (slot.compareTo(other.slot))
    }

}
