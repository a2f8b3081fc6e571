package com.pellefen.core.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.lang.reflect.ParameterizedType

/**
 * The ViewModel class a screen names as a type argument of its base class (`BaseActivity<VM, VB>`).
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewModel::class.java.isAssignableFrom(it)) return it as Class<VM>
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("No ViewModel type argument on ${obj.javaClass.name}")
}

/**
 * The screen's view binding, inflated from its layout on first use.
 */
inline fun <reified VB : ViewBinding> Activity.viewBindings(): Lazy<VB> = lazy(LazyThreadSafetyMode.NONE) {
    VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
}

/**
 * True in the app's main process (the one named after the package).
 */
fun isMainProcess(context: Context): Boolean {
    val pid = android.os.Process.myPid()
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val name = manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    return name == null || name == context.packageName
}

/**
 * Counts down from [total] seconds in [scope]: [onTick] gets each remaining second, [onFinish] runs at
 * the end or when the job is cancelled.
 */
fun countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope
): Job {
    return flow {
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onEach { onTick(it) }
        .onCompletion { onFinish() }
        .launchIn(scope)
}

/**
 * Hides the soft keyboard of this activity.
 */
fun Activity.closeInputMethod() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus ?: window.decorView
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Options (enter/exit animation) the screens start each other with.
 */
val getDefaultOptions: Context.() -> Bundle? = {
    ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
}
