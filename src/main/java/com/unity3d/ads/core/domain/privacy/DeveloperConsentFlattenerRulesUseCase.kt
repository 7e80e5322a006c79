/*
 * Implements FlattenerRulesUseCase; registered only under the "dev_consent_privacy_rules"
 * qualifier.
 */
package com.unity3d.ads.core.domain.privacy

class DeveloperConsentFlattenerRulesUseCase : FlattenerRulesUseCase
