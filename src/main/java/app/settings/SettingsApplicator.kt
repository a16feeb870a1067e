/*
 * Turns stored preferences and the device's battery state into the shared PaletteSettings values.
 * reset copies every preference into PaletteSettings and the four MultiColor fields, then calls
 * refresh with initializing set. update, reached through the FrameListener interface, counts down
 * the battery timers and calls refresh without that flag. refresh writes each MultiColor's current
 * color into its PaletteSettings target according to its type: a fixed color, a gradient that
 * follows battery level, or one of a pair chosen by charging state. Disabled secondary or tertiary
 * colors are then filled from the other colors.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.preference.PreferenceManager
import battery.BatteryMonitor
import colorspace.ColorMath
import com.tordevan.coveprefs.utils.MultiColor
import com.solrinia.neonmicrocosm.MainApplication
import com.solrinia.neonmicrocosmfree.R
import com.badlogic.gdx.graphics.Color
import kotlin.reflect.KClass

class SettingsApplicator(context: Context) : WallpaperScreen.FrameListener {

    private val prefs: SharedPreferences
    private val resources: Resources = context.resources

    private val batteryMonitor: BatteryMonitor

    // These should correspond to user settings. Others are disabled by the active definition.
    val bgColor: MultiColor
    val primaryColor: MultiColor
    val secondaryColor: MultiColor
    val tertiaryColor: MultiColor

    /**
     * Pairs each MultiColor with the PaletteSettings Color object that refresh writes into; mapOf
     * keeps insertion order, so the loop visits background, primary, secondary, then tertiary.
     */
    private val colorTargets: Map<MultiColor, Color>

    /**
     * Level and plug state seen by the previous refresh, used to detect a change on the next call;
     * startColor and endColor are scratch Colors reused by every gradient computation.
     */
    private var lastLevel = -1f
    private var wasPlugged = false
    private val startColor = Color()
    private val endColor = Color()

    init {
        prefs = PreferenceManager.getDefaultSharedPreferences(context)

        batteryMonitor = BatteryMonitor(context)

        val colorDefs = MainApplication.definitions

        bgColor = MultiColor(colorDefs.requiredDefinition)
        primaryColor = MultiColor(colorDefs.requiredDefinition)
        // Colors built on the optional definition have their type shifted down by one in refresh,
        // and type 0 is skipped there.
        secondaryColor = MultiColor(colorDefs.optionalDefinition)
        tertiaryColor = MultiColor(colorDefs.optionalDefinition)

        colorTargets = mapOf(
            bgColor to PaletteSettings.backgroundColor,
            primaryColor to PaletteSettings.primaryColor,
            secondaryColor to PaletteSettings.secondaryColor,
            tertiaryColor to PaletteSettings.tertiaryColor
        )
    }

    override fun update(delta: Float) {
        // Each frame counts both timers down by delta, so refresh re-reads the battery only once a
        // timer reaches zero: level every 10 and plug state every 0.5 of delta's units.
        batteryMonitor.levelTimer -= delta
        batteryMonitor.pluggedTimer -= delta
        refresh(false)
    }

    fun refresh(initializing: Boolean = false) {
        // Battery state is re-read only after its timer runs out
        if (batteryMonitor.levelTimer <= 0f) {
            batteryMonitor.levelTimer = 10f
            val intent = batteryMonitor.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
            // The sticky ACTION_BATTERY_CHANGED broadcast is read without a receiver; level is
            // normalised by scale, e.g. 40 of 100 gives 0.4, and missing extras give 50/100 = 0.5.
            batteryMonitor.level = intent.getIntExtra("level", 50).toFloat() / intent.getIntExtra("scale", 100)
        }
        val level = batteryMonitor.level
        if (batteryMonitor.pluggedTimer <= 0f) {
            batteryMonitor.pluggedTimer = 0.5f
            // Any nonzero plugged extra counts as charging, whatever the power source.
            batteryMonitor.isPlugged = batteryMonitor.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
                .getIntExtra("plugged", 0) != 0
        }
        val plugged = batteryMonitor.isPlugged

        // Initializing forces both flags true, so every color type is written during reset even
        // when the battery is unchanged.
        val levelChange = initializing || lastLevel != level
        val pluggedChange = initializing || wasPlugged != plugged

        lastLevel = level
        wasPlugged = plugged

        for ((multiColor, targetColor) in colorTargets) {
            // Required-definition colors use their type directly; optional ones map type 1 to
            // static, 2 to gradient and 3 to charge-dependent, while type 0 leaves the target
            // untouched.
            val targetType = if (multiColor.definition == MainApplication.definitions.requiredDefinition) {
                multiColor.type
            } else if (multiColor.type != 0) {
                multiColor.type - 1
            } else {
                continue
            }
            when (targetType) {
                0 -> { // Static
                    // Static colors never change with the battery, so they are written only on the
                    // reset pass.
                    if (initializing) {
                        Color.fromColorInt(targetColor, multiColor.values[0])
                    }
                }
                1 ->  { // Gradient
                    if (levelChange) {
                        Color.fromColorInt(startColor, multiColor.values[0])
                        Color.fromColorInt(endColor, multiColor.values[1])
                        // Interpolate in a perceptual color space, then convert back to gamma-encoded RGB
                        ColorMath.linearize(startColor)
                        val linearEnd = ColorMath.scratchColor
                        linearEnd.set(endColor)
                        ColorMath.linearize(linearEnd)
                        ColorMath.toPerceptual(startColor, ColorMath.startComponents)
                        ColorMath.toPerceptual(linearEnd, ColorMath.endComponents)
                        val components = ColorMath.startComponents
                        for (i in 0 until 3) {
                            // Each component moves from start toward end in proportion to level,
                            // e.g. start 0.2, end 0.7 and level 0.4 give 0.2 + 0.5 × 0.4 = 0.4.
                            components[i] = (ColorMath.endComponents[i] - components[i]) * level + components[i]
                        }
                        val c0 = ColorMath.fromPerceptual(components[0])
                        val c1 = ColorMath.fromPerceptual(components[1])
                        val c2 = ColorMath.fromPerceptual(components[2])
                        // The three weighted sums give linear r, g and b, each clamped to 0..1
                        // before gamma encoding so out-of-range results cannot reach the target.
                        startColor.r = (0.246257f * c2 + (5.432622f * c0 - 4.6791f * c1)).coerceIn(0f, 1f)
                        startColor.g = (2.311198f * c1 + -1.10517f * c0 - 0.20588f * c2).coerceIn(0f, 1f)
                        startColor.b = (c2 * 1.166325f + (c0 * 0.028104f - c1 * 0.19466f)).coerceIn(0f, 1f)
                        startColor.r = ColorMath.gammaEncode(startColor.r)
                        startColor.g = ColorMath.gammaEncode(startColor.g)
                        startColor.b = ColorMath.gammaEncode(startColor.b)
                        // Copies the result into the PaletteSettings Color, leaving startColor
                        // free to be reused for the next gradient in the loop.
                        targetColor.set(startColor)
                    }
                }
                2 -> { // Charge Dependant
                    if (pluggedChange) {
                        // values[0] is used while unplugged and values[1] while charging; it is
                        // rewritten only when the plug state changes.
                        Color.fromColorInt(targetColor, multiColor.values[if (plugged) 1 else 0])
                    }
                }
            }
        }

        val secondaryDisabled = secondaryColor.isDisabled
        val tertiaryDisabled = tertiaryColor.isDisabled
        // Both flags are captured first, so the fallbacks do not depend on each other: with only
        // secondary disabled it copies tertiary; with both disabled, both copy primary.
        if (secondaryDisabled) {
            PaletteSettings.secondaryColor.set(if (tertiaryDisabled) PaletteSettings.primaryColor else PaletteSettings.tertiaryColor)
        }
        if (tertiaryDisabled) {
            PaletteSettings.tertiaryColor.set(if (secondaryDisabled) PaletteSettings.primaryColor else PaletteSettings.secondaryColor)
        }

    }

    override fun reset() {
        PaletteSettings.tripleTap = get(R.string.key_tripleTap, Boolean::class)
        PaletteSettings.touchTrails = get(R.string.key_touch, Boolean::class)
        PaletteSettings.jitter = get(R.string.key_jitter, Boolean::class)
        PaletteSettings.depthOfField = get(R.string.key_depthOfField, Boolean::class)
        PaletteSettings.aberration = get(R.string.key_aberration, Boolean::class)
        // Stored inverted, so an unset key (false) turns bokeh off.
        PaletteSettings.bokehOff = !get(R.string.key_bokeh, Boolean::class)
        PaletteSettings.filmGrain = get(R.string.key_filmGrain, Boolean::class)
        PaletteSettings.vignette = get(R.string.key_vignette, Boolean::class)
        PaletteSettings.scanLines = get(R.string.key_scanLines, Boolean::class)
        PaletteSettings.staticBackground = get(R.string.key_staticBackground, Boolean::class)
        PaletteSettings.pseudoScrolling = get(R.string.key_pseudoScrolling, Boolean::class)
        PaletteSettings.trilinearFiltering = get(R.string.key_trilinearFiltering, Boolean::class)

        // Stored slider value becomes a per-unit speed, e.g. 0 gives 5 / 100000 = 0.00005 and 5
        // gives 0.0001.
        PaletteSettings.speed = (get(R.string.key_speed, Int::class) + 5) / 100_000f
        // Each stored step adds 100 cells to a base of 500, e.g. 3 gives 800.
        PaletteSettings.numberOfCells = get(R.string.key_numberOfCells, Int::class) * 100 + 500

        // Colors must be loaded from their stored strings before refresh reads their type and
        // values.
        bgColor.set(get(R.string.key_bgColor, String::class))
        primaryColor.set(get(R.string.key_primaryColor, String::class))
        secondaryColor.set(get(R.string.key_secondaryColor, String::class))
        tertiaryColor.set(get(R.string.key_tertiaryColor, String::class))

        // Reapplies every color immediately instead of waiting for a level or plug change.
        refresh(initializing = true)
    }

    // Reads a preference of the given type
    fun <T : Any> get(@StringRes keyStringResId: Int, type: KClass<T>): T {
        return when (type) {
            // Missing keys fall back to 0, false or an empty string; the cast to T is unchecked
            // and matches because the branch is chosen by the same KClass.
            Int::class -> prefs.getInt(resolveKey(keyStringResId), 0) as T
            Boolean::class -> prefs.getBoolean(resolveKey(keyStringResId), false) as T
            String::class -> prefs.getString(resolveKey(keyStringResId), "") as T
            Long::class -> prefs.getLong(resolveKey(keyStringResId), 0L) as T
            Float::class -> prefs.getFloat(resolveKey(keyStringResId), 0f) as T
            else -> throw IllegalStateException("Unsupported type")
        }
    }

    // Resolves a preference key from its string resource
    fun resolveKey(@StringRes keyStringResId: Int): String {
        // Preference keys are stored as string resources, so every read resolves the resource id
        // to its key text first.
        return resources.getString(keyStringResId)
    }
}
