package com.ixrevan.sns.core.theme

/**
 * Each constant's value is its key string. Renaming a constant leaves keys unchanged, but editing
 * a value changes the key it stands for.
 */
enum class MetricElementName(val value: String) {
    COMMON_STATUS_BAR_STYLE("commonStatusBarStyle"),

    /**
     * The style of all common loading indicators
     */
    ACTIVITY_INDICATOR_STYLE("activityIndicatorStyle"),

    /**
     * Side blank margins for screen content
     */
    SCREEN_HORIZONTAL_MARGIN("screenHorizontalMargin"),

    /**
     * Common button height
     */
    BUTTON_HEIGHT("buttonHeight"),

    /**
     * Common button corner radius
     */
    BUTTON_CORNER_RADIUS("buttonCornerRadius"),

    /**
     * Common button border width
     */
    BUTTON_BORDER_WIDTH("buttonBorderWidth"),
    CAMERA_STATUS_BARSTYLE("cameraStatusBarStyle"),

    /**
     * Common field height
     */
    FIELD_HEIGHT("fieldHeight"),

    /**
     * Common field corner radius
     */
    FIELD_CORNER_RADIUS("fieldCornerRadius"),

    /**
     * Common field border width
     */
    FIELD_BORDER_WIDTH("fieldBorderWidth"),

    /**
     * Common viewport border width
     */
    VIEWPORT_BORDER_WIDTH("viewportBorderWidth"),

    /**
     * Corner radius for the bottom sheet
     */
    BOTTOM_SHEET_CORNER_RADIUS("bottomSheetCornerRadius"),

    /**
     * Height / Width of upper handle
     */
    BOTTOM_SHEET_HANDLE_SIZE("bottomSheetHandleSize"),

    /**
     * Style for verification step row
     */
    VERIFICATION_STEP_CARD_STYLE("verificationStepCardStyle"),
    SUPPORT_ITEM_CARD_STYLE("supportItemCardStyle"),
    DOCUMENT_TYPE_CARD_STYLE("documentTypeCardStyle"),
    SELECTED_COUNTRY_CARDSTYLE("selectedCountryCardStyle"),

    /**
     * Common card corner radius
     */
    CARD_CORNER_RADIUS("cardCornerRadius"),

    /**
     * Common card border width
     */
    CARD_BORDER_WIDTH("cardBorderWidth"),

    LIST_SECTION_TITLE_ALIGNMENT("listSectionTitleAlignment");

    companion object {
        /**
         * Keys of all constants in declaration order, built once when the companion is first
         * accessed. New constants appear here without edits.
         */
        val names: List<String> = values().map { it.value }
    }
}
