/*
 * Checks RealmEnumMapper: lower-case names mapped back under a Turkish default locale, null mapped
 * to null, enum to string, and an unknown name rejected.
 */
package com.m360.android.core.utils.realm

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RealmEnumMapperTest {
    /**
     * Both names contain an i, which is the letter that Turkish case rules change.
     */
    private enum class Kind { QUIZ, INFO }

    @Test
    fun `maps lower-case names back whatever the default locale, null stays null, unknown throws`() {
        val previous = Locale.getDefault()
        // In Turkish, a lower-case i upper-cases to a dotted capital İ, so a default-locale
        // conversion of "quiz" would not match QUIZ.
        Locale.setDefault(Locale.forLanguageTag("tr"))
        try {
            assertEquals(Kind.QUIZ, RealmEnumMapper.lowerStringToEnum("quiz", Kind::class.java))
            assertEquals(Kind.INFO, RealmEnumMapper.lowerStringToEnum("info", Kind::class.java))
        } finally {
            // Restored in finally, so a failing assertion does not leave the Turkish locale set
            // for other tests.
            Locale.setDefault(previous)
        }
        assertNull(RealmEnumMapper.lowerStringToEnum(null, Kind::class.java))
        assertEquals("INFO", RealmEnumMapper.enumToString(Kind.INFO))
        // runCatching captures the throw; comparing javaClass requires exactly
        // IllegalArgumentException, not a subclass.
        val error = runCatching { RealmEnumMapper.stringToEnum("OTHER", Kind::class.java) }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, error?.javaClass)
    }
}
