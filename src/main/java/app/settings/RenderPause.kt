package app.settings

/**
 * Requests to hold the particles: while any is pending they are neither advanced nor drawn.
 */
object RenderPause {
    @JvmField
    val requests: MutableSet<Any> = HashSet()
}
