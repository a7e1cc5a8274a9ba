/*
 * Reads the attributes of the tag an XMLReader is currently parsing into a name-to-value map, by
 * reading its private fields through reflection. Any throwable is wrapped as a Failure and passed
 * to reportFailure, and that outcome returns an empty map instead of propagating.
 */
package com.m360.android.forum.ui.mentions

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.reportFailure
import org.xml.sax.XMLReader

class XmlAttributesRetriever {

    fun retrieve(xmlReader: XMLReader): Map<String, String> {
        val outcome = try {
                    /*
                        Piecing untangling:

                        - xmlReader.theNewElement: Element
                        - xmlReader.theNewElement.theAtts: Attributes2Impl
                        - xmlReader.theNewElement.theAtts.data: Array<String>
                        - xmlReader.theNewElement.theAtts.length: Int

                        each five position in the array to retrieve the pair name/value

                        position: 0 [1]        2          3   [4]
                        value: uri | NAME | qualifiedName | type | VALUE
                    */

                    val theNewElement = xmlReader.getFieldValue("theNewElement")!!
                    val theAtts = theNewElement.getFieldValue("theAtts")!!
                    // A null data array or null length falls back to empty or zero, which produces
                    // an empty map.
                    val attributesRaw: Array<String> = theAtts.getFieldValue("data") as Array<String>? ?: emptyArray()
                    val length: Int = theAtts.getFieldValue("length") as Int? ?: 0

                    // Each attribute occupies five slots, with the name at offset 1 and the value
                    // at offset 4. For example, attribute 2 reads slots 11 and 14. If a name
                    // appears twice, toMap keeps the last value.
                    Success(
                        (0 until length)
                            .map { index -> index * 5 + 1 to index * 5 + 4 }
                            .map { (namePosition, valuePosition) ->
                                attributesRaw[namePosition] to attributesRaw[valuePosition]
                            }
                            .toMap()
                    )
                } catch (e: Throwable) {
                    Failure(e)
                }
        return when (val reported = outcome.reportFailure()) {
            is Either.First -> reported.value
            is Either.Second -> emptyMap()
        }
    }

    /**
     * Looks only at fields declared on the object's own class, not inherited ones, and makes
     * private fields readable before getting the value.
     */
    private fun Any.getFieldValue(fieldName: String) =
        javaClass.getDeclaredField(fieldName).apply { isAccessible = true }.get(this)

}
