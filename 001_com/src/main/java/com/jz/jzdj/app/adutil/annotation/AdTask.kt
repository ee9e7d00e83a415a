/*
 * Marker annotation with no members; SOURCE retention means nothing of it remains at runtime.
 */
package com.jz.jzdj.app.adutil.annotation

@Retention(AnnotationRetention.SOURCE)
annotation class AdTask
