package app.common

/**
 * RUNTIME retention keeps the marker visible to reflection on annotated classes.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RuntimeTypeMarker
