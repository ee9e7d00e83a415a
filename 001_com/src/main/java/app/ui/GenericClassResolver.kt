package app.ui

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Finds the view-model class a page names as a type argument of its base class, walking up from
 * the concrete class, so that BaseViewModelActivity<MyViewModel, ...> gives MyViewModel.
 */
object GenericClassResolver {
    fun resolveClass(instance: Any): Class<*> {
        var type = instance.javaClass.genericSuperclass
        var cls: Class<*>? = instance.javaClass
        while (cls != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach { arg ->
                    val raw = (arg as? Class<*>) ?: ((arg as? ParameterizedType)?.rawType as? Class<*>)
                    if (raw != null && ViewModel::class.java.isAssignableFrom(raw)) return raw
                }
            }
            cls = cls.superclass
            type = cls?.genericSuperclass
        }
        throw IllegalStateException("${instance.javaClass.name} names no view model as a type argument")
    }

    @Suppress("UNCHECKED_CAST")
    fun <VM> getGenericClass(instance: Any): Class<VM> = resolveClass(instance) as Class<VM>
}
