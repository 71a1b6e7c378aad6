// Stand-in for the SNS SDK's face-liveness module (com.ixrevan.sns.prooface.SNSProoface), which
// the tree lacks; the app only passes it to SNSMobileSDK.Builder.withModules.
package com.ixrevan.sns.prooface

import com.ixrevan.sns.core.SNSMobileSDK

class SNSProoface : SNSMobileSDK.SNSModule
