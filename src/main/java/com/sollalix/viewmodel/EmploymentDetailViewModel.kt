/*
 * Backs an employment-details form. A loaded VirtualCardRequiredDataResponse supplies the pick
 * lists, which the four getters turn into BottomSheetItem lists for selection sheets. loadData
 * prefills the form from an existing CreateVirtualCardJSONBody. Each chosen entry is kept twice:
 * its display name in a LiveData and its id in a plain field. requiredDataResponse and
 * isSelfEmployed must be set before loadData, since both decide what it can match.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollalix.cards.debitcards.rest.dto.response.BusinessIndustry
import com.sollalix.cards.debitcards.rest.dto.response.EmploymentIndustry
import com.sollalix.cards.debitcards.rest.dto.response.EmploymentLevel
import com.sollalix.cards.debitcards.rest.dto.response.OccupationFamily
import com.sollalix.cards.virtualcards.dto.request.CreateVirtualCardJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardRequiredDataResponse
import com.sollalix.rest.dto.BottomSheetItem
import javax.inject.Inject

class EmploymentDetailViewModel @Inject constructor(

) : ViewModel() {
    /**
     * Source of every pick list; while it is null, the getters return empty lists and loadData
     * fills only the name.
     */
    var requiredDataResponse: VirtualCardRequiredDataResponse? = null
    val name: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds either a business or an employment industry name; which list it came from depends on
     * isSelfEmployed.
     */
    val industry: MutableLiveData<String> = MutableLiveData()
    var industryId: String? = null
    val employerLevel: MutableLiveData<String> = MutableLiveData()
    var levelId: String? = null
    val occupation: MutableLiveData<String> = MutableLiveData()
    var occupationId: String? = null
    val isSelfEmployed: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Maps each occupation family to an item with its name as title, its id, no icon and the
     * original object as data, keeping list order. A null response or list gives an empty list.
     * The three getters below follow the same mapping.
     */
    fun getOccupationFamilyList(): ArrayList<BottomSheetItem> {
        val occupationFamilyList = arrayListOf<BottomSheetItem>()
        requiredDataResponse?.occupationFamilyList?.forEach {
            val occupationFamily = BottomSheetItem(
                itemTitle = it.name,
                itemIcon = null,
                id = it.id,
                data = it
            )

            occupationFamilyList.add(occupationFamily)
        }
        return occupationFamilyList
    }

    fun getEmploymentLevelList(): ArrayList<BottomSheetItem> {
        val employmentLevelList = arrayListOf<BottomSheetItem>()
        requiredDataResponse?.employmentLevelList?.forEach {
            val occupationFamily = BottomSheetItem(
                itemTitle = it.name,
                itemIcon = null,
                id = it.id,
                data = it
            )

            employmentLevelList.add(occupationFamily)
        }
        return employmentLevelList
    }

    fun getBusinessIndustryList(): ArrayList<BottomSheetItem> {
        val businessIndustryList = arrayListOf<BottomSheetItem>()
        requiredDataResponse?.businessIndustryList?.forEach {
            val occupationFamily = BottomSheetItem(
                itemTitle = it.name,
                itemIcon = null,
                id = it.id,
                data = it
            )

            businessIndustryList.add(occupationFamily)
        }
        return businessIndustryList
    }

    fun getEmploymentIndustryList(): ArrayList<BottomSheetItem> {
        val employmentIndustryList = arrayListOf<BottomSheetItem>()
        requiredDataResponse?.employmentIndustryList?.forEach {
            val occupationFamily = BottomSheetItem(
                itemTitle = it.name,
                itemIcon = null,
                id = it.id,
                data = it
            )

            employmentIndustryList.add(occupationFamily)
        }
        return employmentIndustryList
    }

    /**
     * Copies the work name, then looks up each saved id in its list and, on a match, sets both the
     * id field and the displayed name.
     */
    fun loadData(createVirtualCardJSONBody: CreateVirtualCardJSONBody) {
        name.value = createVirtualCardJSONBody.workName
        // There is no break, so if two entries share the id, the last one wins; with no match,
        // earlier values stay as they were.
        requiredDataResponse?.occupationFamilyList?.forEach { occupationFamily ->
            if (occupationFamily.id == createVirtualCardJSONBody.occupationFamily) {
                occupationId = occupationFamily.id
                occupation.value = occupationFamily.name
            }
        }

        requiredDataResponse?.employmentLevelList?.forEach { employmentLevel ->
            if (employmentLevel.id == createVirtualCardJSONBody.employmentLevel) {
                levelId = employmentLevel.id
                employerLevel.value = employmentLevel.name
            }
        }

        // A null isSelfEmployed counts as false, so the employment list is searched. With true and
        // businessIndustry "7", only the business list is checked for "7".
        if (isSelfEmployed.value == true) {
            requiredDataResponse?.businessIndustryList?.forEach { businessIndustry ->
                if (businessIndustry.id == createVirtualCardJSONBody.businessIndustry) {
                    industryId = businessIndustry.id
                    industry.value = businessIndustry.name
                }
            }
        } else {
            requiredDataResponse?.employmentIndustryList?.forEach { employeeIndustry ->
                if (employeeIndustry.id == createVirtualCardJSONBody.employmentIndustry) {
                    industryId = employeeIndustry.id
                    industry.value = employeeIndustry.name
                }
            }
        }
    }
}
