package telmetec

/**
 * Marks a bean that Gson fills by reflection, so that its class and fields keep their names.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class GsonKeep

// The same marker under the names the beans use.
typealias KeepMembers = GsonKeep
typealias KeepGson = GsonKeep
typealias GsonMarker = GsonKeep
typealias GsonBean = GsonKeep
typealias JsonBean = GsonKeep
typealias GsonModel = GsonKeep
typealias GsonEntity = GsonKeep
typealias JsonModel = GsonKeep
