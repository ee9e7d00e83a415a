// Replacement for BRV's BindingAdapter (com.drake.brv, not served): binds models to item layouts by data binding.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.reflect.TypeList
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to */
    var rv: RecyclerView? = null

    /** Models whose exact class is the key, mapped to a block giving the layout for a position */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Models that are instances of the key (interfaces, super classes) */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** The data binding variable id that each item's model is set to, when the layout declares it */
    var modelId: Int = 0

    lateinit var context: Context

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        context = recyclerView.context
    }

    inline fun <reified M> addType(layout: Int) {
        if (M::class.java.isInterface) interfacePool[typeOf<M>()] = { layout }
        else typePool[typeOf<M>()] = { layout }
    }

    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        if (M::class.java.isInterface) interfacePool[typeOf<M>()] = block as Any.(Int) -> Int
        else typePool[typeOf<M>()] = block as Any.(Int) -> Int
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Click on the views with these ids, at most once in [clickThrottle] ms */
    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to true
    }

    /** The id-first form: R.id.x.onClick { } */
    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    /** Click on the views with these ids, with no throttle */
    fun onFastClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to false
    }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    // <editor-fold desc="models">
    var _data: MutableList<Any?>? = null

    /** The models; setting them replaces the list, clears the checked positions and redraws */
    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = when (value) {
                null -> null
                is ArrayList -> value
                else -> value.toMutableList()
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The models as a mutable list, created empty when there are none */
    val mutable: ArrayList<Any?>
        get() {
            if (_data == null) _data = ArrayList()
            @Suppress("UNCHECKED_CAST")
            return _data as? ArrayList<Any?> ?: ArrayList(_data!!).also { _data = it }
        }

    val modelCount: Int get() = _data?.size ?: 0

    @JvmOverloads
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation && list.size > models.size) notifyItemRangeInserted(at, models.size)
        else notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _data!![position] as M

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? = _data?.getOrNull(position) as? M

    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = _data!![position] ?: throw NullPointerException("model at $position is null")
        typePool.entries.firstOrNull { it.key.sameType(model) }?.let { return it.value.invoke(model, position) }
        interfacePool.entries.firstOrNull { it.key.instanceType(model) }?.let { return it.value.invoke(model, position) }
        throw NoSuchElementException("please add item model type : addType<${model.javaClass.name}>(R.layout.item)")
    }

    private fun KType.sameType(other: Any): Boolean {
        val c = ((classifier as? KClass<*>) ?: return false).java
        return if (other is TypeList<*>) c == other.javaClass && arguments == other.type.arguments else c == other.javaClass
    }

    private fun KType.instanceType(other: Any): Boolean {
        val c = ((classifier as? KClass<*>) ?: return false).java
        return if (other is TypeList<*>) c.isInstance(other) && arguments == other.type.arguments else c.isInstance(other)
    }
    // </editor-fold>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding? = try {
            DataBindingUtil.inflate(inflater, viewType, parent, false)
        } catch (e: RuntimeException) {
            null
        }
        val itemView = binding?.root ?: inflater.inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        holder.viewBinding = binding
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(_data!![position])
    }

    // <editor-fold desc="checked and toggle">
    /** Positions of the checked models */
    val checkedPosition = mutableListOf<Int>()

    /** Only one model may be checked: checking one unchecks the other */
    var singleMode = false

    val checkedCount: Int get() = checkedPosition.size

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPosition.size == modelCount

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedPosition.map { _data!![it] as M }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked) {
            if (singleMode) {
                checkedPosition.toList().forEach { setChecked(it, false) }
            }
            checkedPosition.add(position)
        } else {
            checkedPosition.remove(position)
        }
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedSwitch(position: Int) = setChecked(position, !checkedPosition.contains(position))

    /** Checks (or unchecks) every model; with [singleMode] set, checking all does nothing */
    @JvmOverloads
    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (i in 0 until modelCount) if (!checkedPosition.contains(i)) setChecked(i, true)
        } else {
            checkedPosition.toList().forEach { setChecked(it, false) }
        }
    }

    /** Edit (toggle) mode: each item is told of a change through onToggle */
    var toggleMode = false
        set(value) {
            if (value == field) return
            field = value
            val count = itemCount
            for (i in 0 until count) onToggle?.invoke(i, value, i == count - 1)
        }

    fun setToggle(toggleMode: Boolean) {
        this.toggleMode = toggleMode
    }

    fun toggle() = setToggle(!toggleMode)
    // </editor-fold>

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The model bound to this item */
        var _data: Any? = null
            private set

        /** The item's binding, a data binding made when the view was inflated or the one [getBinding] made */
        var viewBinding: ViewBinding? = null

        val modelPosition: Int get() = layoutPosition

        init {
            for ((id, listener) in clickListeners) {
                val view = (if (itemView.id == id) itemView else itemView.findViewById<View>(id)) ?: continue
                var last = 0L
                view.setOnClickListener {
                    val now = SystemClock.elapsedRealtime()
                    if (listener.second && last != 0L && now - last < clickThrottle) return@setOnClickListener
                    last = now
                    listener.first.invoke(this, id)
                }
            }
            for ((id, listener) in longClickListeners) {
                val view = (if (itemView.id == id) itemView else itemView.findViewById<View>(id)) ?: continue
                view.setOnLongClickListener {
                    listener.invoke(this, id)
                    true
                }
            }
        }

        internal fun bind(model: Any?) {
            _data = model
            val binding = viewBinding
            if (binding is ViewDataBinding && modelId != 0) binding.setVariable(modelId, model)
            onBind?.invoke(this)
            if (binding is ViewDataBinding) binding.executePendingBindings()
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        /** The item's binding as [B]: the data binding made at inflation, else B.bind(itemView) */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val existing = viewBinding
            if (existing is B) return existing
            val bound = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = bound
            return bound
        }

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? = try {
            getBinding<B>()
        } catch (e: Exception) {
            null
        }

        fun <V : View> findView(id: Int): V = itemView.findViewById(id)
    }

    companion object {
        /** Minimum time between two onClick calls on one view, in ms */
        @JvmStatic
        var clickThrottle: Long = 500
    }
}
