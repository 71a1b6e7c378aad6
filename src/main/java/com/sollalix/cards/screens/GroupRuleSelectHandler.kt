/*
 * Handles picking a group rule: it stores the rule on the view model and builds the
 * comma-separated id list that results from toggling that group. It then either shows the disable
 * dialog or loads the rule's data.
 */
package com.sollalix.cards.screens

import androidx.compose.runtime.MutableState
import com.sollalix.cards.viewmodels.FeaturesVM
import com.sollalix.dto.response.CardRulesResponse

class GroupRuleSelectHandler(
    private val featureVM: FeaturesVM,
    private val groupList: MutableState<List<CardRulesResponse.Groups>>,
) : (CardRulesResponse.Groups) -> Unit {
    override fun invoke(groupRule: CardRulesResponse.Groups) {
        featureVM.selectedGroupRule = groupRule
        // Comma-separated ids of the other mapped groups, plus the selected one if it is not mapped yet
        var groupIds =
            groupList.value
                .filter { card ->
                    card.id != groupRule.id && card.mapped == 1
                }
                .joinToString(",") { it.id.toString() }
        // first throws if no group in the list has the selected id. A mapped selection is left out
        // of the list, and an unmapped one is appended.
        groupList.value.first { it.id == groupRule.id }.let {
            if (it.mapped == 0) {
                groupIds = "$groupIds,${groupRule.id}"
            }
        }
        // With no other mapped groups and group 2 unmapped, the list is ",2"; this trims it to
        // "2".
        if (groupIds.isNotEmpty() && groupIds[0] == ',') {
            groupIds = groupIds.replaceFirst(",", "")
        }

        featureVM.selectedGroupRuleId = groupIds
        // Unmapped groups open the disable dialog instead of loading rule data now.
        if (groupRule.mapped == 0) {
            featureVM.showGroupDisableDialog.value = true
        } else {
            featureVM.selectedGroupRule?.let { featureVM.setCardRuleData(it) }
        }
    }
}
