/*
 * Delete-beneficiary response that adds no fields beyond those inherited from BaseResponse.
 */
package com.sollalix.nec.rest.dto.response

import com.sollalix.rest.dto.response.BaseResponse

class DeleteNecBeneficiaryResponse : BaseResponse()
