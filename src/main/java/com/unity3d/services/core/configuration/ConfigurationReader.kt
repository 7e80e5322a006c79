/*
 * Declares ConfigurationReader, which the container builds once and shares by class.
 */
package com.unity3d.services.core.configuration

class ConfigurationReader
