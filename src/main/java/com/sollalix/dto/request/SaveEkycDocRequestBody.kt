/*
 * Pairs an eKYC document file with its type; both are mutable and default to null.
 */
package com.sollalix.dto.request

import com.sollalix.dto.BaseRequest
import java.io.File

data class SaveEkycDocRequestBody(
    var file: File? = null,
    var type: Int? = null
): BaseRequest()
