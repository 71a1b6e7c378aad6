/*
 * Groups a list of services under an optional section label.
 */
package com.sollalix.efts.rest.dto.response

import com.sollalix.rest.dto.Service

data class SectionService(val sectionLabel: String?, val itemArrayList: List<Service>)
