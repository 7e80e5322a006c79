/*
 * Implements FlattenerRulesUseCase; registered only under the "legacy_privacy_rules" qualifier.
 */
package com.unity3d.ads.core.domain.privacy

class LegacyUserConsentFlattenerRulesUseCase : FlattenerRulesUseCase
