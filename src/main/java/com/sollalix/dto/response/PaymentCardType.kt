/*
 * Ties each payment card kind to a numeric code and to the string resources shown for its saved
 * cards: titles, button text, a two-part empty-state message, and save success or failure
 * messages. Each constant overrides every abstract property, so callers read these values without
 * branching on the type.
 */
package com.sollalix.dto.response

enum class PaymentCardType {
    /**
     * Code 100 identifies debit cards; every resource ID comes from the dto module's R class.
     */
    DEBIT {
        override val value: Int = 100
        override val saveCardTitle: Int = com.sollalix.dto.R.string.saved_debit_cards
        override val saveCardHeader: Int = com.sollalix.dto.R.string.my_saved_debit_cards
        override val buttonText: Int = com.sollalix.dto.R.string.add_new_debit_card
        override val emptyCardTextTitle: Int = com.sollalix.dto.R.string.no_saved_debit_card
        override val emptyCardTextDesc: Int = com.sollalix.dto.R.string.save_debit_cards_desc_start
        override val emptyCardTextDescEnd: Int = com.sollalix.dto.R.string.save_debit_cards_desc_end
        override val addCardFailureTitle: Int = com.sollalix.dto.R.string.debit_card_not_saved
        override val cardSaveSuccessHeader: Int = com.sollalix.dto.R.string.debit_card_saved
        override val cardSaveSuccessDesc: Int = com.sollalix.dto.R.string.debit_card_saved_succes_desc
    },
    /**
     * Code 200 identifies credit cards, with the credit counterpart of each debit resource.
     */
    CREDIT {
        override val value: Int = 200
        override val saveCardTitle: Int = com.sollalix.dto.R.string.saved_credit_cards
        override val saveCardHeader: Int = com.sollalix.dto.R.string.my_saved_credit_cards
        override val buttonText: Int = com.sollalix.dto.R.string.add_new_credit_card
        override val emptyCardTextTitle: Int = com.sollalix.dto.R.string.no_saved_credit_card
        override val emptyCardTextDesc: Int = com.sollalix.dto.R.string.save_credit_cards_desc_start
        override val emptyCardTextDescEnd: Int = com.sollalix.dto.R.string.save_credit_cards_desc_end
        override val addCardFailureTitle: Int = com.sollalix.dto.R.string.credit_card_not_saved
        override val cardSaveSuccessHeader: Int = com.sollalix.dto.R.string.credit_card_saved
        override val cardSaveSuccessDesc: Int = com.sollalix.dto.R.string.credit_card_saved_succes_desc
    };
    /**
     * Numeric code for the card kind, distinct per constant.
     */
    abstract val value: Int
    abstract val saveCardTitle: Int
    abstract val saveCardHeader: Int
    abstract val buttonText: Int
    abstract val emptyCardTextTitle: Int
    /**
     * First part of the empty-state description; its closing part is emptyCardTextDescEnd.
     */
    abstract val emptyCardTextDesc: Int
    abstract val emptyCardTextDescEnd: Int
    abstract val addCardFailureTitle: Int
    abstract val cardSaveSuccessHeader: Int
    abstract val cardSaveSuccessDesc: Int
}
