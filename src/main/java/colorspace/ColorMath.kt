package colorspace

import com.badlogic.gdx.graphics.Color
import kotlin.math.pow

/**
 * Colour conversions for blending in a perceptual space: sRGB to linear RGB, linear RGB to
 * compressed cone responses (the LMS stage of IPT) and back.
 */
object ColorMath {
    // IPT's exponent for the cone responses.
    private const val EXPONENT = 0.43f

    val scratchColor = Color()
    val startComponents = FloatArray(3)
    val endComponents = FloatArray(3)

    /** Turns the sRGB channels of the color into linear ones, in place. */
    fun linearize(color: Color) {
        color.r = linearize(color.r)
        color.g = linearize(color.g)
        color.b = linearize(color.b)
    }

    private fun linearize(c: Float): Float =
        if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).pow(2.4f)

    /**
     * Linear RGB to cone responses (the inverse of the matrix SettingsApplicator turns them back
     * with), each compressed by the exponent.
     */
    fun toPerceptual(color: Color, out: FloatArray) {
        val l = 0.3139203f * color.r + 0.6394672f * color.g + 0.04659802f * color.b
        val m = 0.1516920f * color.r + 0.7482081f * color.g + 0.1000458f * color.b
        val s = 0.01775316f * color.r + 0.1094674f * color.g + 0.8729688f * color.b
        out[0] = l.pow(EXPONENT)
        out[1] = m.pow(EXPONENT)
        out[2] = s.pow(EXPONENT)
    }

    /** Undoes the compression of one component. */
    fun fromPerceptual(component: Float): Float = component.pow(1f / EXPONENT)

    /** A linear channel to sRGB. */
    fun gammaEncode(c: Float): Float =
        if (c <= 0.0031308f) c * 12.92f else 1.055f * c.pow(1f / 2.4f) - 0.055f
}
