package app.ui

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Finds the view-model class a page names as a type argument of its base class, walking up from
 * the concrete class, so that BaseViewModelActivity<MyViewModel, ...> gives MyViewModel.
 */
object GenericClassResolver {
    fun resolveClass(obj: Any): Class<*> {
        var type = obj.javaClass.genericSuperclass
        var cls: Class<*>? = obj.javaClass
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
        throw IllegalStateException("${obj.javaClass.name} names no view model as a type argument")
    }

    @Suppress("UNCHECKED_CAST")
    fun <VM> getGenericClass(obj: Any): Class<VM> = resolveClass(obj) as Class<VM>
}
