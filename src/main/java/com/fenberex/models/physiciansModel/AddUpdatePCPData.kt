/*
 * Gson-mapped record tying a doctor and a patient by integer ids, with status and timestamps as
 * strings.
 */
package com.fenberex.models.physiciansModel

import com.google.gson.annotations.SerializedName

data class AddUpdatePCPData(
	@SerializedName("created_at")
	val createdAt: String,
	val doctor: Int,
	val id: Int,
	val patient: Int,
	val status: String,
	@SerializedName("updated_at")
	val updatedAt: String
)
