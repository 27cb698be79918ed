package com.fenberex.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored profile record, keyed by its id.
 */
@Entity
data class ProfileRecords(
    @PrimaryKey val id: Int
)
