package com.fenberex.models

import com.fenberex.models.downloadcreatepdf.DataConverter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The PDF download queue keeps each row's image paths as JSON text and reads them back in order. */
class DataConverterTest {
    @Test
    fun imagePathsSurviveTheRoundTrip() {
        val converter = DataConverter()
        val paths = listOf("https://files.example/a.png", "https://files.example/b c.jpg")
        val json = converter.listToJson(paths)
        assertEquals("[\"https://files.example/a.png\",\"https://files.example/b c.jpg\"]", json)
        assertEquals(paths, converter.jsonToList(json))
        assertEquals(emptyList<String>(), converter.jsonToList(converter.listToJson(emptyList())))
    }
}
