/*
 * An abstract callback declares a drag contract (capture, clamping, position and state changes,
 * release and cancel), where a few members default to zero or to no action. Its companion object
 * holds separate static helpers: Android attribute id arrays for vector drawables and animators,
 * multipart form-part builders on OkHttp, a network availability check, and log wrappers. Every
 * log wrapper first passes the tag through truncateTag and then through shouldLog, so the mutable
 * logLevel decides what is printed. createFormDataPart builds a Content-Disposition header and
 * hands it to newPart, which refuses Content-Type and Content-Length headers.
 */
package viewdrag

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody

abstract class ViewDragCallback {

    abstract val isDragEnabled: Boolean

    abstract fun clampViewPositionHorizontal(view: View, left: Int): Int

    abstract fun clampViewPositionVertical(view: View, top: Int): Int

    /**
     * Subclasses that don't override this report a horizontal drag range of zero.
     */
    open fun getViewHorizontalDragRange(view: View): Int {
        return 0
    }

    /**
     * Does nothing by default, so overriding it is optional.
     */
    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {
    }

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    abstract fun onDragCancelled()

    /**
     * Recomputed on each read. It stays 0 unless a subclass overrides it.
     */
    open val scrollRange: Int
        get() = 0

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun instantiate(clazz: Class<*>): Any?


    companion object{
        @JvmField
        var cachedInstance: AppUpdateManager? = null

        @JvmField
        var logLevel = 3

        @JvmField
        val vectorDrawableAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )

        @JvmField
        val vectorGroupAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
        )

        @JvmField
        val vectorPathAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
        )

        @JvmField
        val clipPathAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType
        )

        @JvmStatic
        fun checkInstantiable(clazz: Class<*>) {
            val modifiers: Int = clazz.modifiers
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.name)
            }
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.name)
            }
        }

        @JvmStatic
        fun newPart(headers: Headers?, body: RequestBody): MultipartBody.Part {
            if (headers?.get("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            require(headers?.get("Content-Length") == null) { "Unexpected header: Content-Length" }
            return MultipartBody.Part.create(headers, body)
        }

        @JvmStatic
        fun createFormDataPart(
            name: String,
            filename: String?,
            body: RequestBody
        ): MultipartBody.Part {
            val disposition = buildString {
                append("form-data; name=")
                // The form media type is read here; its value is not used.
                MultipartBody.FORM
                appendQuoted(name)

                if (filename != null) {
                    append("; filename=")
                    appendQuoted(filename)
                }
            }

            // The list only ever holds one name and value pair; the capacity of 20 is just
            // preallocated space.
            val namesAndValues = ArrayList<String>(20)
            namesAndValues.add("Content-Disposition")
            namesAndValues.add(disposition.trim())
            // headersOf reads its arguments as alternating names and values.
            return newPart(Headers.headersOf(*namesAndValues.toTypedArray()), body)
        }

        // Quotes a form-data value the way multipart headers need it.
        private fun StringBuilder.appendQuoted(value: String) {
            append('"')
            // Line breaks and double quotes are percent-encoded so the value cannot close the
            // quoted string or break the header line; for example my"file is written as
            // "my%22file".
            for (ch in value) {
                when (ch) {
                    '\n' -> append("%0A")
                    '\r' -> append("%0D")
                    '"' -> append("%22")
                    else -> append(ch)
                }
            }
            append('"')
        }

        // A single entry, read at index 0.
        @JvmField
        val drawableAttrs = intArrayOf(
            android.R.attr.drawable
        )

        @JvmField
        val animatedVectorAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.animation
        )

        @JvmField
        val animatorAttrs = intArrayOf(
            android.R.attr.interpolator,
            android.R.attr.duration,
            android.R.attr.startOffset,
            android.R.attr.repeatCount,
            android.R.attr.repeatMode,
            android.R.attr.valueFrom,
            android.R.attr.valueTo,
            android.R.attr.valueType
        )

        @JvmField
        val orderingAttrs = intArrayOf(
            android.R.attr.ordering
        )

        @JvmField
        val propertyValuesAttrs = intArrayOf(
            android.R.attr.valueFrom,
            android.R.attr.valueTo,
            android.R.attr.valueType,
            android.R.attr.propertyName
        )

        @JvmField
        val keyframeAttrs = intArrayOf(
            android.R.attr.value,
            android.R.attr.interpolator,
            android.R.attr.valueType,
            android.R.attr.fraction
        )

        @JvmField
        val pathMorphAttrs = intArrayOf(
            android.R.attr.propertyName,
            android.R.attr.pathData,
            android.R.attr.propertyXName,
            android.R.attr.propertyYName
        )

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            // The truncated tag is used both for the check and for the output, so the per-tag
            // platform setting is looked up under the name that is actually logged.
            val truncateTag = truncateTag(tag)
            if (shouldLog(truncateTag, Log.DEBUG)) {
                Log.d(truncateTag, message)
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            val truncateTag = truncateTag(tag)
            if (shouldLog(truncateTag, Log.ERROR)) {
                Log.e(truncateTag, message)
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String, e: Throwable) {
            val truncateTag = truncateTag(tag)
            if (shouldLog(truncateTag, Log.ERROR)) {
                Log.e(truncateTag, message, e)
            }
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false

                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else {
                // Below API 23, the legacy active network info is used. A missing network gives
                // false, and a NullPointerException from the framework is turned into false.
                try {
                    connectivityManager.activeNetworkInfo?.isConnected == true
                } catch (e: NullPointerException) {
                    false
                }
            }
        }

        @JvmStatic
        fun isLoggable(tag: String): Boolean {
            return shouldLog(truncateTag(tag), Log.DEBUG)
        }

        @JvmStatic
        fun shouldLog(tag: String, priority: Int): Boolean {
            return logLevel <= priority || Log.isLoggable(tag, priority)
        }

        // Tags longer than 23 characters are cut on API 25 and below.
        @JvmStatic
        fun truncateTag(tag: String): String {
            // A 30-character tag keeps its first 23 characters. A tag of 23 characters or fewer,
            // or any tag on API 26 and above, comes back unchanged.
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && tag.length > 23) tag.substring(0, 23) else tag
        }

        @JvmStatic
        fun logWarning(tag: String, message: String) {
            val truncateTag = truncateTag(tag)
            if (shouldLog(truncateTag, Log.WARN)) {
                Log.w(truncateTag, message)
            }
        }

        @JvmStatic
        fun logWarning(tag: String, message: String, e: Throwable) {
            val truncateTag = truncateTag(tag)
            if (shouldLog(truncateTag, Log.WARN)) {
                Log.w(truncateTag, message, e)
            }
        }
    }
}
