/*
 * Groups stateless helpers for HTTP client work and app process listing: writing and parsing
 * protocol names, deciding whether a response may be cached, telling end-to-end headers from
 * hop-by-hop ones, and copying a response without its U field. A suspend helper runs cleanups
 * gathered during an update and combines their failures. Instances implement several interfaces.
 * One rewraps registrar components with a new factory, another turns messages into strings, and
 * registerEncoders binds twelve classes to six encoder objects.
 */
package app.net

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import com.google.firebase.components.ComponentRegistrar
import java.io.IOException

class ProtocolUtils() : f8.p_2, u6.g_2, k4.f_2, h6.t_2, q7.b_2, q7.r_2, x7.f0_2 {
    companion object {
        /**
         * Eight companion instances are built by the no-argument constructor and hold no fields,
         * so any of them behaves the same as the others.
         */
        @JvmField
        val INSTANCE = ProtocolUtils()

        @JvmField
        val DEFAULT = ProtocolUtils()

        @JvmField
        val SHARED = ProtocolUtils()

        @JvmField
        val COMMON = ProtocolUtils()

        @JvmField
        val BASE = ProtocolUtils()

        @JvmField
        val MAIN = ProtocolUtils()

        @JvmField
        val GLOBAL = ProtocolUtils()

        @JvmField
        val STANDARD = ProtocolUtils()

        // Runs the update, then every collected cleanup; cleanup failures are combined and rethrown
        @JvmStatic
        suspend fun runAllSuspend(stmts: List<*>, collector: p1.d0_2) {
            // Cleanups are added to this list by the p1.g_2 work handed to collector.a, so they
            // run only after that suspend call returns, in the order they were added.
            val jobs = ArrayList<suspend () -> Unit>()
            collector.a(p1.g_2(stmts, jobs, null))
            var cause: Throwable? = null
            jobs.forEach { job ->
                try {
                    job()
                } catch (t: Throwable) {
                    // The first failure becomes the exception that is thrown and later ones are
                    // attached to it as suppressed, so one failing cleanup never stops the rest
                    // from running.
                    if (cause == null) {
                        cause = t
                    } else {
                        cause!!.addSuppressed(t)
                    }
                }
            }
            // Nothing is thrown when the list is empty or every job succeeds.
            cause?.let { throw it }
        }

        @JvmStatic
        fun appendQuotedKey(out: StringBuilder, key: String) {
            // Only line feed, carriage return and double quote are replaced with percent codes, so
            // a"b is written as "a%22b"; backslash and percent pass through unchanged.
            out.append('"')
            for (element in key) {
                when (element) {
                    '\n' -> out.append("%0A")
                    '\r' -> out.append("%0D")
                    '"' -> out.append("%22")
                    else -> out.append(element)
                }
            }
            out.append('"')
        }

        @JvmStatic
        fun newDefaultAddress(
            processName: String?,
            pid: Int = 0,
            importance: Int = 0
        ): s4.u0_2 = h.h_2(18).apply {
            // Q is always false here, while getAppProcesses sets it by comparing process names;
            // pid and importance default to 0.
            this.N = processName
            this.O = pid
            this.P = importance
            this.Q = false
        }.n()

        @JvmStatic
        fun stripResponseBody(response: q7.o0_2?): q7.o0_2? {
            // A response is copied through q7.n0_2 with g cleared only when its U is non-null; a
            // null response, or one whose U is null, is returned unchanged.
            return if (response?.U != null) {
                q7.n0_2(response).apply { g = null }.a()
            } else {
                response
            }
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<q7.i0_2>): ByteArray {
            // Each name is written as its length through a0 and then its text through g0, so
            // ["h2", "http/1.1"] gives 2, h2, 8, http/1.1; R(O) then reads back the buffer's whole
            // content.
            val data = d8.g_2()
            val value = toProtocolNames(protocols)
            value.forEach {
                data.a0(it.length)
                data.g0(it)
            }
            return data.R(data.O)
        }

        @JvmStatic
        fun toProtocolNames(protocols: List<q7.i0_2>): ArrayList<String> {
            // HTTP_1_0 is dropped and the remaining protocols keep their order as their N strings.
            return protocols.filter { it != q7.i0_2.HTTP_1_0 }.mapTo(ArrayList()) { it.N }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): q7.i0_2 {
            // Any other string raises IOException, so a caller never gets null.
            return when (protocol) {
                "http/1.0" -> q7.i0_2.HTTP_1_0
                "http/1.1" -> q7.i0_2.HTTP_1_1
                "h2_prior_knowledge" -> q7.i0_2.H2_PRIOR_KNOWLEDGE
                "h2" -> q7.i0_2.HTTP_2
                "spdy/3.1" -> q7.i0_2.SPDY_3
                "quic" -> q7.i0_2.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }

        @JvmStatic
        fun getAppProcesses(context: Context): ArrayList<s4.u0_2> {
            // Only processes with this app's uid are kept, and Q marks the one whose name equals
            // the application's processName.
            val myUid = context.applicationInfo.uid
            val processEntryName = context.applicationInfo.processName
            val titles = ArrayList<s4.u0_2>()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // A missing ActivityManager or a null process list gives an empty result.
            for (info in activityManager?.runningAppProcesses.orEmpty().filterNotNull()) {
                if (info.uid == myUid) {
                    titles.add(
                        h.h_2(18).apply {
                            N = info.processName ?: throw NullPointerException("Null processName")
                            O = info.pid
                            P = info.importance
                            Q = info.processName == processEntryName
                        }.n()
                    )
                }
            }
            return titles
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun isCacheable(request: u4.b_2, response: q7.o0_2): Boolean {
            // Any status outside the two listed groups returns false at once.
            when (response.R) {
                // Cacheable by default
                200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {
                }
                // Temporary redirects are cacheable only with explicit freshness information
                302, 307 -> if (q7.o0_2.t(response, "Expires") == null
                    && response.d().c == -1
                    && !response.d().f
                    && !response.d().e
                ) {
                    return false
                }
                else -> return false
            }

            // A status that passes still fails when b is set in the response's d() or the
            // request's h(); for example, a 302 with an Expires header reaches this check, but a
            // 302 with no Expires, c of -1 and both f and e false has already returned false.
            return !response.d().b && !request.h().b
        }

        @JvmStatic
        fun isEndToEndHeader(header: String): Boolean {
            // False for the eight header names listed here and true for any other name, as matched
            // by i7.i_2.U.
            return !i7.i_2.U(
                "Connection",
                header
            ) && !i7.i_2.U("Keep-Alive", header)
                    && !i7.i_2.U("Proxy-Authenticate", header)
                    && !i7.i_2.U("Proxy-Authorization", header)
                    && !i7.i_2.U("TE", header) && !i7.i_2.U("Trailers", header)
                    && !i7.i_2.U("Transfer-Encoding", header)
                    && !i7.i_2.U("Upgrade", header)
        }
    }

    constructor(values: IntArray, animator: ValueAnimator) : this()

    /**
     * Each component with a non-null a becomes a copy whose factory is an l5.e_2 built from the
     * original component and a, while its other fields carry over; components without a are
     * returned as they are.
     */
    override fun b(registrar: ComponentRegistrar): List<k4.b_2<*>> {
        return registrar.getComponents().map { c ->
            val mapper = c.a
            if (mapper != null) {
                val factory = l5.e_2(1, c, mapper)
                k4.b_2(mapper, c.b, c.c, c.d, c.e, factory, c.g)
            } else {
                c
            }
        }
    }

    override fun c(msg: Any): Any {
        return msg.toString()
    }

    fun registerEncoders(encoderConfig: b5.a_2) {
        // The cast throws ClassCastException for any b5.a_2 that is not a c5.d_2.
        encoderConfig as c5.d_2
        // Each encoder object serves two classes, for example m2.p_2 and m2.j_2 both use m2.c_2.a.
        encoderConfig.a(m2.p_2::class.java, m2.c_2.a)
        encoderConfig.a(m2.j_2::class.java, m2.c_2.a)
        encoderConfig.a(m2.t_2::class.java, m2.f_2.a)
        encoderConfig.a(m2.m_2::class.java, m2.f_2.a)
        encoderConfig.a(m2.r_2::class.java, m2.d_2.a)
        encoderConfig.a(m2.k_2::class.java, m2.d_2.a)
        encoderConfig.a(m2.a_2::class.java, m2.b_2.a)
        encoderConfig.a(m2.i_2::class.java, m2.b_2.a)
        encoderConfig.a(m2.s_2::class.java, m2.e_2.a)
        encoderConfig.a(m2.l_2::class.java, m2.e_2.a)
        encoderConfig.a(m2.w_2::class.java, m2.g_2.a)
        encoderConfig.a(m2.o_2::class.java, m2.g_2.a)
    }
}
