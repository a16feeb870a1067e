/*
 * Walks a preference tree lazily: the sequence builder hands its scope to a recursive suspend
 * helper that descends into every nested group and yields only the leaf preferences, in iteration
 * order.
 */
package app.preferences

import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.iterator
import kotlin.sequences.SequenceScope

// All non-group preferences nested anywhere under this group, depth-first.
fun PreferenceGroup.asFlatSequence(): Sequence<Preference> = sequence {
    flattenPreferences(this@asFlatSequence)
}

private suspend fun SequenceScope<Preference>.flattenPreferences(
        preferenceGroup: PreferenceGroup
) {
    for (preference in preferenceGroup) {
        // Groups themselves are never yielded, and an empty group adds nothing.
        if (preference is PreferenceGroup) {
            flattenPreferences(preference)
        } else {
            yield(preference)
        }
    }
}
