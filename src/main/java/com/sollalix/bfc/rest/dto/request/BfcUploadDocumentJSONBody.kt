/*
 * Holds a document upload request, made of the file content as a Base64 string, its file name, a
 * beneficiary id and an integer document field. getGson hands this object to the inherited
 * assembleGson.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BfcUploadDocumentJSONBody(
    @field:SerializedName("upload-base64") val documentString: String,
    @field:SerializedName("upload-file-name") val uploadFileName: String,
    @field:SerializedName("beneficiary-id") val beneficiaryId: String,
    @field:SerializedName("upload-document") val uploadDocument: Int
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
