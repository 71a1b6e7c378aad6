// Stand-in for the Ixrerex SDK's data-center choice (com.ixrerex.sdk.enums.IxrerexDataCenter),
// which the tree lacks. The app passes its toString() form in the launch intent.
package com.ixrerex.sdk.enums

enum class IxrerexDataCenter { EU, US, SG }
