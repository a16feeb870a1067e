/*
 * Checks the MultiColor text form used by colour preferences: a type number, a colon, then two
 * ARGB hex colours. Two definitions built from resource arrays are compared. The optional one has
 * a none entry and a label, accepts type 3 and treats its default value as disabled. The required
 * one rejects type 3 and reads the same default text as a static colour.
 */
package com.tordevan.coveprefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.tordevan.coveprefs.utils.MultiColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiColorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MultiColor.Definition required = new MultiColor.Definition(context, R.array.multicolor_definition);
    private final MultiColor.Definition optional =
            new MultiColor.Definition(context, R.array.multicolor_definition_with_none, R.string.noColorSelected);

    @Test
    public void preferenceValueRoundTrips() {
        // Alpha is kept as given, so 0x80405060 is written as #80405060.
        MultiColor gradient = new MultiColor(required, 1, 0xFF102030, 0x80405060);
        assertEquals("1:#FF102030,#80405060", gradient.toPreferenceValue());
        MultiColor read = new MultiColor(required, gradient.toPreferenceValue());
        assertEquals(1, read.type);
        assertArrayEquals(gradient.values, read.values);
        // A MultiColor built only from the optional definition is the none value, and its text
        // parses back disabled and writes the same text.
        MultiColor none = new MultiColor(optional, new MultiColor(optional).toPreferenceValue());
        assertTrue(none.isDisabled());
        assertEquals(new MultiColor(optional).toPreferenceValue(), none.toPreferenceValue());
        // the same text is a static colour under the required definition
        assertFalse(new MultiColor(required, none.toPreferenceValue()).isDisabled());
    }

    @Test
    public void parsesShortFormsAndKeepsColourOnBlank() {
        // Surrounding spaces are trimmed, a six-digit colour gains FF alpha, and one colour fills
        // both slots.
        MultiColor color = new MultiColor(optional, " 1:#102030 ");
        assertEquals(1, color.type);
        assertFalse(color.isDisabled());
        assertArrayEquals(new int[]{0xFF102030, 0xFF102030}, color.values);
        // Setting empty text keeps the current colours instead of throwing, unlike the constructor
        // in unreadableTextThrows.
        color.set("");
        assertEquals("1:#FF102030,#FF102030", color.toPreferenceValue());
    }

    @Test
    public void unreadableTextThrows() {
        // The cases are empty, blank, no type, no colour, a non-numeric type, a bad hex digit,
        // type 3 under the required definition and a negative type; each must throw
        // IllegalArgumentException.
        for (String text : new String[]{"", "  ", "#FF102030", "1:", "x:#FF102030", "0:#FF10203G", "3:#FF102030", "-1:#FF102030"}) {
            try {
                new MultiColor(required, text);
                fail("read \"" + text + "\"");
            } catch (IllegalArgumentException expected) {
            }
        }
        assertEquals(3, new MultiColor(optional, "3:#FF102030").type);
    }
}
