package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.Terminal

/** Terminals, kiosks or ATMs, as terminals/query and its siblings answer. */
class TerminalsResponse(@SerializedName("terminals") var terminals: List<Terminal>? = null) : BaseResponse()
