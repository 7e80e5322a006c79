package com.unity3d.ads.core.data.model

/** The ad that an ad viewer shows. */
class AdObject(
    val opportunityId: String,
    val placementId: String,
    var trackingToken: String,
    var adData: String,
)
