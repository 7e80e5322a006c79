/*
 * Declares MeasurementsService, built by KoinModule.provideMeasurementsService and shared as a
 * single.
 */
package com.unity3d.services.ads.measurements

class MeasurementsService
